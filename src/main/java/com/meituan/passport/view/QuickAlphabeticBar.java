/*
 * Draws a vertical column of index labels and reports which label a finger is on. setAlphas
 * supplies the labels and triggers a new measure. onMeasure fixes the per-label height and text
 * size from the view height and letterCount, and widens the view to fit the widest label. onDraw
 * spreads the labels evenly down the height, and onTouchEvent maps the touch height to a label
 * index for the listener. Until labels are set nothing is drawn or reported, although touches are
 * still consumed.
 */
package com.meituan.passport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class QuickAlphabeticBar extends View {
    // 是否回调触屏事件
    private boolean touchEnabled = true;

    private String[] alphabets;
    private OnTouchingLetterChangedListener listener;
    private Paint paint;

    private float textSize = 0;// 单个字母大小
    private float letterHeight = 0;// 单个字母占的高度
    private int viewHeight;// 当前view的高度

    // 字母表中字母个数,用于计算单个字母占的高度
    private int letterCount = 26;

    /**
     * Receives the index under the finger on press and on move, and a separate call when the
     * finger lifts.
     */
    public interface OnTouchingLetterChangedListener {

        public void onTouchingLetterChanged(int position);

        public void onTouchingLetterReleased();
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public QuickAlphabeticBar(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.rgb(0x77, 0x77, 0x77));
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == alphabets) {
            return;
        }

        // 获取字母之间的间距
        float margin = 0;
        // Spare height is split into equal gaps, one after each label; with a height of 520, a
        // label height of 20 and 10 labels, the gap is (520 - 200) / 10 = 32. An empty array skips
        // the division.
        if (alphabets.length > 0) {
            margin = (viewHeight - (letterHeight * alphabets.length)) / (alphabets.length);
        }

        final int textCenter = getWidth() / 2;
        for (int i = 0; i < alphabets.length; i++) {
            final float x = textCenter - paint.measureText(alphabets[i]) / 2;
            // Label i's baseline is the bottom of its slot, raised by a tenth of a label height;
            // with the numbers above, label 0 sits at 18 and label 1 at 70.
            final float y = letterHeight * (i + 1) + margin * i - letterHeight * 0.1f;
            canvas.drawText(alphabets[i], x, y, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null == alphabets) {
            return;
        }
        int width = getMeasuredWidth();
        // 当前view设置的高度
        viewHeight = getMeasuredHeight();

        // Label height and text size are computed only while unset, so the first measure with
        // labels fixes them and later height changes do not redo them; a height of 520 with 26
        // letters gives a label height of 20 and a text size of 16.
        if (letterHeight <= 0) {
            letterHeight = viewHeight / (float) letterCount;
        }

        if (textSize <= 0) {
            textSize = 0.8f * letterHeight;
        }

        paint.setTextSize(textSize);

        // 获取当前view实际需要的宽度
        for (int i = 0; i < alphabets.length; i++) {
            // Width grows to fit the widest label but never drops below what the parent measured.
            final int measureText = (int) paint.measureText(alphabets[i]);
            if (width < measureText) {
                width = measureText;
            }
        }

        // 设置当前view的实际大小
        setMeasuredDimension(width, viewHeight);
    }

    /**
     * 点击点的位置
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == alphabets) {
            return true;
        }

        final int ACTION = event.getAction();
        float y = event.getY();

        OnTouchingLetterChangedListener listener = QuickAlphabeticBar.this.listener;

        // 点击时的位置，触屏位置相对于alphabets有多少个元素
        final int position = (int) (y / getHeight() * alphabets.length);

        switch (ACTION) {
            case MotionEvent.ACTION_DOWN:
                if (null == listener) {
                    break;
                }
                if (touchEnabled && position >= 0 && position < alphabets.length) {
                    listener.onTouchingLetterChanged(position);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (null == listener) {
                    break;
                }
                if (touchEnabled && position >= 0 && position < alphabets.length) {
                    listener.onTouchingLetterChanged(position);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (null == listener) {
                    break;
                }
                // Release is reported wherever the finger lifts, even outside the bar.
                if (touchEnabled) {
                    listener.onTouchingLetterReleased();
                }
                break;
            default:
                break;
        }

        invalidate();

        // Every event is consumed, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 设置字母符号数组
     */
    public void setAlphas(String[] alphabets) {
        this.alphabets = alphabets;

        invalidate();
        // A new layout is needed because the labels decide the measured width.
        requestLayout();
    }

    /**
     * 设置字母颜色和数量
     */
    public void setTextSizeAndColor(int color, int letterCount) {
        // letterCount only affects the label height while it is still unset, that is, before the
        // first measure with labels; neither change triggers a redraw on its own.
        paint.setColor(color);
        this.letterCount = letterCount;
    }

    public void setOnTouchingLetterChangedListener(
        OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

}
