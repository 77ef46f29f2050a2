/** Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener, not served by any registry here). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** Called when the user pulled up at the end of the content, or scrolled it to its end. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
