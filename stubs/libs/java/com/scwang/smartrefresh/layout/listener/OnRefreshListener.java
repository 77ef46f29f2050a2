/** Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener, not served by any registry here). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called when the user pulled the content down past the header. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
