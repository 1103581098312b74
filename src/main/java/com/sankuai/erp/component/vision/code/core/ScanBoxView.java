package com.sankuai.erp.component.vision.code.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The square scan frame drawn over the camera preview: the area outside it is dimmed and only the
 * part of a frame inside it is decoded. Its side is three fifths of the view's width, its top
 * the offset the page sets (default: centred).
 */
public class ScanBoxView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private int mTopOffset = -1;
    private boolean mShowRect = true;

    public ScanBoxView(Context context) {
        super(context);
    }

    /**
     * The side of the scan frame in pixels; 0 before the view is laid out.
     */
    public int getRectHeight() {
        return getWidth() * 3 / 5;
    }

    /**
     * Distance of the frame's top from the view's top, in pixels.
     */
    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        invalidate();
    }

    public void setShowRect(boolean showRect) {
        mShowRect = showRect;
        invalidate();
    }

    /**
     * The frame in view coordinates.
     */
    public Rect getFramingRect() {
        int side = getRectHeight();
        int left = (getWidth() - side) / 2;
        int top = mTopOffset >= 0 ? mTopOffset : (getHeight() - side) / 2;
        mFramingRect.set(left, top, left + side, top + side);
        return mFramingRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowRect || getWidth() == 0) {
            return;
        }
        Rect frame = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(CORNER_COLOR);
        canvas.drawRect(frame, mPaint);
    }
}
