/*
 * Draws a vertical column of index strings and reports which one a finger moves over. The height
 * is split into 27 equal rows and the strings are centred as a block, so onSizeChanged and
 * setIndexList both recompute the top offset that drawing and touch mapping share. Move events
 * pick a row, and release or cancel tells the listener the touch has ended.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.ssologin.R;
import com.meituan.ssologin.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LetterIndexView extends View {
    public interface LetterListener {
        void onLetterSelected(String letter);

        void onLetterReleased();
    }

    private LetterListener letterListener;
    private List<String> letters = new ArrayList<>();
    private Paint paint;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private float itemHeight = 0;
    private float topOffset = 0;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setTextSize(CommonUtils.sp2px(14, getResources().getDisplayMetrics()));
        paint.setColor(getResources().getColor(R.color.color_333333));
    }

    public void setOnLetterListener(LetterListener listener) {
        this.letterListener = listener;
    }

    public void setIndexList(List<String> letters) {
        this.letters = letters;
        // Before the first size change the height and row height are 0, so the offset stays 0
        // until onSizeChanged recomputes it.
        topOffset = (viewHeight - itemHeight * letters.size()) / 2;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Rows are a 27th of the height whatever the list size. For example 540 px gives 20 px
        // rows, and 26 strings give an offset of (540 - 520) / 2 = 10.
        itemHeight = viewHeight / 27.0f;
        topOffset = (viewHeight - itemHeight * letters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        if (canvas != null) {
            for (int i = 0; i < letters.size(); i++) {
                String letter = letters.get(i);
                // Each string is centred horizontally and its baseline put half its text height
                // below the row centre, so its glyph bounds sit about in the middle of row i.
                canvas.drawText(letter, viewWidth / 2.0f - measureTextWidth(letter) / 2.0f,
                        itemHeight / 2.0f + measureTextHeight(letter) / 2.0f + i * itemHeight + topOffset, paint);
            }
        }
    }

    private float measureTextWidth(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private float measureTextHeight(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // With 20 px rows and offset 10, y = 55 gives (55 - 10) / 20 = 2.25, so index 2;
                // only move events select, so a tap without movement selects nothing.
                int index = (int) ((event.getY() - topOffset) / itemHeight);
                if (index >= 0 && index < letters.size()) {
                    if (letterListener != null) {
                        letterListener.onLetterSelected(letters.get(index));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (letterListener != null) {
                    letterListener.onLetterReleased();
                }
                break;
            default:
                break;
        }
        // Consuming every event, the down included, keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
