/*
 * Adapts the table widget for use inside React Native. It caps its own height under AT_MOST
 * measure specs and asks its parent not to intercept touches. It turns pointer-wheel scrolling
 * into vertical matrix scrolling. It owns a FlipStrategy, built in every constructor, that callers
 * use for page flips; the strategy is released when the view detaches.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.sankuai.ng.common.posui.widgets.flip.FlipStrategy;
import com.sankuai.ng.widget.form.core.SmartTable;

public class ReactSmartTable<T> extends SmartTable<T> {

    /**
     * Never null after construction, since all three constructors call initFlipStrategy.
     */
    private FlipStrategy flipStrategy;

    public ReactSmartTable(Context context) {
        super(context);
        initFlipStrategy();
    }

    public ReactSmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFlipStrategy();
    }

    public ReactSmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFlipStrategy();
    }

    private void initFlipStrategy() {
        flipStrategy = new FlipStrategy(this);
    }

    public FlipStrategy getFlipStrategy() {
        return flipStrategy;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 高度为AT_MOST时，取父布局允许的高度与表格自身高度中较小的一个
        if (MeasureSpec.AT_MOST == heightMode) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // measureHeight gives the table's own content height, and the smaller value wins: a
            // limit of 800 with content of 300 yields 300, while content of 1200 stops at 800.
            int innerH = measureHeight(heightMeasureSpec);
            setMeasuredDimension(measureWidth(widthMeasureSpec), Math.min(heightSize, innerH));
        } else {
            // EXACTLY and UNSPECIFIED specs keep the base widget's sizing.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * 将MotionEvent交由父类处理，同时通知父布局不要拦截事件
     *
     * @param event MotionEvent
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 通知父布局不要拦截Touch事件
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Only wheel scroll from pointer-class devices moves the table; other generic motion is
        // left untouched.
        if (event.getAction() == MotionEvent.ACTION_SCROLL
                && (event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            final float vscroll;
            vscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            // The axis value is negated and scaled by 12: a vscroll of 1.0 gives deltaY -12, and
            // -2.0 gives 24. The int cast drops any fraction toward zero.
            int deltaY = (int) (-vscroll * 12.0);
            getMatrixHelper().scrollBy(0, deltaY);
        }
        // Returns false even after scrolling, so the event is still reported to the view system as
        // unhandled.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the strategy after the base class has detached.
        flipStrategy.release();
    }

}
