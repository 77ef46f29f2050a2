/*
 * Shows a web page in an X5WebView with a progress bar, an error panel and, for logged-in users, a
 * share button. Load progress drives the bar, and a main-frame error reveals the panel, whose
 * reload button hides it and loads mUrl again. The share button asks the presenter for a poster.
 * onSuccess opens a ShareDialog whose two share actions both call ShareUtil.openWeixinQRCode and
 * whose save action passes the poster filename to savePoster.
 */
package com.gj.GuaJiu.ui.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.mvp.contract.WebContract;
import com.gj.GuaJiu.mvp.presenter.WebPresenter;
import com.gj.GuaJiu.tool.FileUtil;
import com.gj.GuaJiu.tool.SharedConstants;
import com.gj.GuaJiu.tool.ShareUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.dialog.ShareDialog;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gj.GuaJiu.ui.view.X5WebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 网页：传入 url 与 title，登录后可分享海报
 */
public class WebActivity extends BaseMvpActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.webview)
    X5WebView mWebView;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.layout_load)
    LinearLayout layoutLoad;
    @BindView(R.id.layout_share_friend)
    RelativeLayout layoutShare;

    /**
     * The intent's url is kept so that the reload button can load the same page again.
     */
    private String mUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        mPresenter = new WebPresenter(this);
        mPresenter.attachView(this);
        mUrl = getIntent().getStringExtra("url");
        mTitleView.setTitle(getIntent().getStringExtra("title"));
        // A token of "-1" is treated as not logged in, so the share bar is hidden.
        layoutShare.setVisibility("-1".equals(SharedConstants.getToken()) ? View.GONE : View.VISIBLE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar is hidden once progress reaches 100 and shown for any lower value.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the main page show the error panel; a failed image or script on
                // a loaded page is ignored.
                if (request.isForMainFrame()) layoutLoad.setVisibility(View.VISIBLE);
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @OnClick({R.id.tv_reload, R.id.tv_share_friend})
    void click(View view) {
        if (view.getId() == R.id.tv_reload) {
            layoutLoad.setVisibility(View.GONE);
            mWebView.loadUrl(mUrl);
        } else {
            // Any other click is the share button, which fetches the poster before the dialog
            // appears.
            mPresenter.getSharePoster();
        }
    }

    @Override
    public void onSuccess(ShareEntity entity) {
        new ShareDialog(this, new ShareDialog.Callback() {
            @Override
            public void onShareFriend() {
                ShareUtil.openWeixinQRCode(WebActivity.this);
            }

            @Override
            public void onShareCircle() {
                ShareUtil.openWeixinQRCode(WebActivity.this);
            }

            @Override
            public void onSave() {
                savePoster(entity.getFilename());
            }
        }).show();
    }

    /**
     * 把海报图片存到相册目录
     */
    private void savePoster(String url) {
        // A null or empty filename returns without any toast.
        if (TextUtils.isEmpty(url)) return;
        // Glide's blocking get cannot run on the main thread, so download and saving happen on a
        // worker thread.
        new Thread(() -> {
            File file = null;
            try {
                Bitmap bitmap = Glide.with(this).asBitmap().load(url).submit().get();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Saved in the app-specific Pictures directory. The millisecond timestamp keeps
                // the names of successive saves apart.
                file = FileUtil.write2FileFromInput(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(),
                        "poster_" + System.currentTimeMillis() + ".png", new ByteArrayInputStream(out.toByteArray()));
            } catch (Exception e) {
                // 下载失败，下面提示
            }
            // Copied into an effectively final variable so that the UI-thread lambda can capture
            // it.
            File saved = file;
            // Toasts are posted back to the UI thread. A null file means either the download or
            // the write failed.
            runOnUiThread(() -> ToastUtil.showMsg(this, saved != null ? "已保存到 " + saved.getAbsolutePath() : "保存失败"));
        }).start();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }
}
