/**
 * Stand-in for LinePagerIndicator (net.lucode.hackware.magicindicator, not served by any registry here):
 * a rounded line drawn along the bottom edge that slides between the titles as the pager scrolls.
 * In MODE_EXACTLY the line is lineWidth wide and centred under the title; otherwise it spans the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's LinePagerIndicator also has MODE_WRAP_CONTENT, x and y offsets, and start and end
 * interpolators. This stub has none of them and moves both line edges linearly with
 * positionOffset.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title width. */
    private static final int MODE_MATCH_TITLE = 0;
    /** The line is exactly lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<Rect> mPositions = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();

    private int mMode = MODE_MATCH_TITLE;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;

    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        mPositions.clear();
        mPositions.addAll(positions);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPositions.isEmpty()) {
            return;
        }
        int last = mPositions.size() - 1;
        Rect current = mPositions.get(Math.max(0, Math.min(mPosition, last)));
        Rect next = mPositions.get(Math.max(0, Math.min(mPosition + 1, last)));

        float left;
        float right;
        if (mMode == MODE_EXACTLY) {
            float center = lerp(current.exactCenterX(), next.exactCenterX(), mPositionOffset);
            left = center - mLineWidth / 2f;
            right = center + mLineWidth / 2f;
        } else {
            left = lerp(current.left, next.left, mPositionOffset);
            right = lerp(current.right, next.right, mPositionOffset);
        }
        float bottom = getHeight();
        mLineRect.set(left, bottom - mLineHeight, right, bottom);

        int color = Color.BLACK;
        if (!mColors.isEmpty()) {
            // Only the colour at mPosition is used, so the colour jumps when the page changes. The
            // library's LinePagerIndicator blends the colours of the current and next positions by
            // positionOffset.
            Integer c = mColors.get(Math.max(0, mPosition) % mColors.size());
            if (c != null) {
                color = c;
            }
        }
        mPaint.setColor(color);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }
}
