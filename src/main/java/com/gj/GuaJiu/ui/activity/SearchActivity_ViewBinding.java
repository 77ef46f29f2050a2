package com.gj.GuaJiu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View viewImgBack;

    private View viewIvClear;

    private View viewTvTitleRight;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_search_fire, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'click'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.llSearchFire = Utils.findRequiredViewAsType(source, R.id.ll_search_fire, "field 'llSearchFire'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);

        viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        viewTvTitleRight = Utils.findRequiredView(source, R.id.tv_title_right, "method 'click'");
        viewTvTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagFlowLayout = null;
        target.etSearch = null;
        target.ivClear = null;
        target.llSearchFire = null;
        target.mSmartRefreshLayout = null;
        target.rvGoods = null;

        viewIvClear.setOnClickListener(null);
        viewIvClear = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;

        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
    }
}
