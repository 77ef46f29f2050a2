/**
 * Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by any registry here):
 * a full-screen black popup with a ViewPager over the image list, opened at the given
 * position, each page loaded by the app's XPopupImageLoader, with an "n/total" indicator.
 * Paging tells the OnSrcViewUpdateListener; a tap on an image (or back) closes the viewer.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages per image in infinite mode, on either side of the start page. */
    private static final int LOOPS = 200;

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private boolean isInfinite;
    /**
     * Only stored here, and swapped by updateSrcView, and never read by this stub, whereas
     * XPopup's viewer uses the source view to animate the viewer open from the tapped image and
     * back into it when it closes.
     */
    private ImageView srcView;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /** The source view (the image tapped in the app) and the position it shows. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** The app hands over the source view matching the page now shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    private boolean looping() {
        return isInfinite && urls.size() > 1;
    }

    private int realPosition(int page) {
        return urls.isEmpty() ? 0 : page % urls.size();
    }

    private void updateIndicator(int realPos) {
        if (indicator != null) {
            indicator.setText((realPos + 1) + "/" + urls.size());
            indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        }
    }

    @Override
    View createContentView() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (getResources().getDisplayMetrics().density * 24);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = pad;
        root.addView(indicator, indicatorLp);

        int start = Math.max(0, Math.min(position, urls.size() - 1));
        pager.setCurrentItem(looping() ? urls.size() * LOOPS + start : start, false);
        updateIndicator(start);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                int realPos = realPosition(page);
                position = realPos;
                updateIndicator(realPos);
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, realPos);
                }
            }
        });
        return root;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return looping() ? urls.size() * LOOPS * 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            int realPos = realPosition(page);
            // Each page is a plain ImageView with no pinch-to-zoom, unlike XPopup, whose pages are
            // zoomable photo views.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (imageLoader != null && realPos < urls.size()) {
                imageLoader.loadImage(realPos, urls.get(realPos), imageView);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    }
}
