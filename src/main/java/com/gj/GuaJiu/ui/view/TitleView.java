/*
 * A title bar inflated from layout_title: a back icon, a centred title and, on the right, either a
 * text or an icon. The title and right text come from XML attributes at construction and can be
 * changed later by setters. Tapping back closes the hosting Activity unless a back listener has
 * been set. Right-side taps go to a listener passed together with the choice of text or icon.
 */
package com.gj.GuaJiu.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gj.GuaJiu.R;

/**
 * 标题栏：返回、标题、右侧文字或图标
 */
public class TitleView extends FrameLayout {

    private final RelativeLayout rlBg;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView imgRight;
    private listerBack mBack;

    public interface listerRight {
        void onClick();
    }

    public interface listerBack {
        void onClick();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title, this, true);
        rlBg = findViewById(R.id.rl_bg);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_title_right);
        imgRight = findViewById(R.id.img_title_right);
        // The right text is visible only when the attribute gives non-empty text, because
        // setTvRight hides it with GONE otherwise.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        tvTitle.setText(a.getString(R.styleable.TitleView_title));
        setTvRight(a.getString(R.styleable.TitleView_right_text));
        a.recycle();
        // If getContext() is a wrapper rather than the Activity itself, the instanceof check
        // fails, and a tap with no listener does nothing.
        findViewById(R.id.img_back).setOnClickListener(v -> {
            if (mBack != null) mBack.onClick();
            else if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
    }

    /**
     * 右侧点击，isImage 为 true 时点图标，否则点文字
     */
    public void rightLister(boolean isImage, listerRight lister) {
        View right = isImage ? imgRight : tvRight;
        // Only the chosen view is made visible here; calling again with the other flag leaves both
        // shown, each with its own listener.
        right.setVisibility(VISIBLE);
        right.setOnClickListener(v -> lister.onClick());
    }

    /**
     * 返回键点击，替换默认的关闭页面
     */
    public void setLister(listerBack lister) {
        mBack = lister;
    }

    public void setBgColor(int color) {
        rlBg.setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
        tvRight.setTextColor(color);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvRight(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
