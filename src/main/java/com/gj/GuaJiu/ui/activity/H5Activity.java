/*
 * Shows a web page whose address and title come from the intent, with JavaScript enabled. The
 * plain WebViewClient keeps link navigation inside this view. Back steps through the page history
 * before it closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.ui.view.TitleView;

/**
 * 网页：协议、政策等页面，传入 url 与 title
 */
public class H5Activity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        mTitleView.setTitle(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }
}
