/** Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api, not served by any registry here): the layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {

    /** The layout view itself. */
    @NonNull
    ViewGroup getLayout();

    /** Ends a running refresh and brings the content back. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and brings the content back. */
    RefreshLayout finishLoadMore();

    /** Marks that there is (no) more data to load; while set, load-more does not fire. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Same as {@code setNoMoreData(false)}. */
    RefreshLayout resetNoMoreData();
}
