/*
 * An image view that clips everything it draws to a rounded rectangle with 5 dp corners,
 * rebuilding the clip path from the current size on each draw.
 */
package com.gj.GuaJiu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final float mRadius;

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5 dp converted to pixels, e.g. 15 px at density 3.0.
        mRadius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
