/**
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, not served by any registry here):
 * a ViewGroup around one content child. Pulling the content down (when it is at its top) by more than
 * twice the header's height (the drag moves the content by half the finger's distance) and letting go
 * calls {@link OnRefreshListener#onRefresh}; pulling up at the content's end the same way, or scrolling
 * the content to its end, calls {@link OnLoadMoreListener#onLoadMore}, unless load-more is disabled or
 * no-more-data is set. The header and footer are plain TextViews.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;

    private float mDownX;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;
    private int mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = dp(50);
        mFooterHeight = dp(50);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = makeText(context);
        mFooter = makeText(context);
        addView(mHeader);
        addView(mFooter);
        updateTexts();
    }

    private TextView makeText(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- API ----

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        updateTexts();
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            setSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            setSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateTexts();
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // ---- content child ----

    private boolean isContent(View child) {
        return child != mHeader && child != mFooter;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && isContent(child)) {
            mContent = child;
            child.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    onContentScrolled(v, y - oldY);
                }
            });
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            child.setOnScrollChangeListener(null);
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (isContent(getChildAt(i))) {
                    onViewAdded(getChildAt(i));
                    break;
                }
            }
        }
    }

    private void onContentScrolled(View v, int dy) {
        if (dy > 0 && mDragging == 0 && canStartLoadMore() && !v.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        mHeader.measure(w, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(w, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mFooterHeight);
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                super.dispatchTouchEvent(ev);
                return true; // keep the gesture even if no child takes it
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    checkStartDrag(ev);
                }
                if (mDragging != 0) {
                    moveSpinner(ev.getY() - mDownY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging == 0) {
                    checkStartDrag(ev);
                }
                if (mDragging != 0) {
                    moveSpinner(ev.getY() - mDownY);
                    release();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    mDragging = 0;
                    setSpinner(restingSpinner());
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkStartDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        if (dy > 0 && canStartRefresh() && !canScroll(mContent, -1, mDownX - mContent.getLeft()
                - mContent.getTranslationX(), mDownY - mContent.getTop() - mContent.getTranslationY(), true)) {
            mDragging = 1;
        } else if (dy < 0 && canStartLoadMore() && !canScroll(mContent, 1, mDownX - mContent.getLeft()
                - mContent.getTranslationX(), mDownY - mContent.getTop() - mContent.getTranslationY(), true)) {
            mDragging = -1;
        }
        if (mDragging != 0) {
            // the pull is ours from here on: the children lose the gesture
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
    }

    /** Whether {@code v} or a descendant under the point (in v's coordinates) can scroll that way. */
    private static boolean canScroll(View v, int direction, float x, float y, boolean root) {
        if (!root && (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight())) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction,
                        x + v.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + v.getScrollY() - child.getTop() - child.getTranslationY(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canStartRefresh() {
        return mEnableRefresh && mState == STATE_NONE;
    }

    private boolean canStartLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mState == STATE_NONE;
    }

    private void moveSpinner(float fingerDistance) {
        int spinner = Math.round(fingerDistance * DRAG_RATE);
        if (mDragging > 0) {
            spinner = Math.max(0, Math.min(spinner, mHeaderHeight * 3));
        } else {
            spinner = Math.min(0, Math.max(spinner, -mFooterHeight * 3));
        }
        setSpinner(spinner);
    }

    private void release() {
        int dragging = mDragging;
        mDragging = 0;
        if (dragging > 0 && mSpinner >= mHeaderHeight) {
            startRefresh();
        } else if (dragging < 0 && -mSpinner >= mFooterHeight) {
            startLoadMore();
        } else {
            setSpinner(restingSpinner());
        }
    }

    private int restingSpinner() {
        if (mState == STATE_REFRESHING) {
            return mHeaderHeight;
        }
        return mState == STATE_LOADING ? -mFooterHeight : 0;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        setSpinner(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        setSpinner(-mFooterHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    /**
     * The header, footer and content jump to the new offset at once. SmartRefreshLayout animates
     * these moves instead, for example when finishRefresh or finishLoadMore returns the content to
     * rest.
     */
    private void setSpinner(int spinner) {
        mSpinner = spinner;
        mHeader.setTranslationY(spinner);
        mFooter.setTranslationY(spinner);
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        updateTexts();
    }

    private void updateTexts() {
        if (mState == STATE_REFRESHING) {
            mHeader.setText("正在刷新...");
        } else {
            mHeader.setText(mSpinner >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
        }
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == STATE_LOADING) {
            mFooter.setText("正在加载...");
        } else {
            mFooter.setText(-mSpinner >= mFooterHeight ? "释放立即加载" : "上拉加载更多");
        }
        mFooter.setVisibility(mEnableLoadMore ? VISIBLE : INVISIBLE);
    }
}
