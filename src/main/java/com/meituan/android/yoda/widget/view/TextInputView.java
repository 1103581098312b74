package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.interfaces.ValueCallback2;

/**
 * The cell input of the verification pages (code, ID digits, card digits, password): a
 * TextSuccessInputView whose cells the page styles itself (cell size and spacing, line and border
 * widths, colours, underlined cells or one box). Chained setters return this view.
 */
public class TextInputView extends TextSuccessInputView {

    /** 0: one box around the cells; 1: a line under each cell. */
    private int itemStyle = 0;
    private int inputTextColor = Color.BLACK;
    private int boxColor = Color.TRANSPARENT;
    private float focusedBorderWidth = -1;
    private boolean showCursor = true;
    private boolean clearable = false;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextInputView(Context context) {
        super(context);
    }

    public TextInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colour of the cell lines while cells are empty (the frame colour).
     */
    public TextInputView setHintColor(int color) {
        return setBorderColor(color);
    }

    public TextInputView setBorderColor(int color) {
        frameColor = color;
        if (framePaint != null) {
            framePaint.setColor(color);
        }
        invalidate();
        return this;
    }

    public TextInputView setInputTextColor(int color) {
        inputTextColor = color;
        if (textPaint != null) {
            textPaint.setColor(color);
        }
        invalidate();
        return this;
    }

    public TextInputView setLineWidth(float width) {
        return setBorderWidth(width);
    }

    public TextInputView setBorderWidth(float width) {
        strokeWidth = width;
        if (framePaint != null) {
            framePaint.setStrokeWidth(width);
        }
        invalidate();
        return this;
    }

    /**
     * Border width while the input has the focus; the normal width otherwise.
     */
    public TextInputView setFocusedBorderWidth(float width) {
        focusedBorderWidth = width;
        return this;
    }

    /**
     * Fill colour behind the cells.
     */
    public TextInputView setBoxColor(int color) {
        boxColor = color;
        invalidate();
        return this;
    }

    public TextInputView setItemSpacing(float spacing) {
        charSpacing = spacing;
        requestLayout();
        return this;
    }

    public TextInputView setItemWidth(float width) {
        charWidth = width;
        requestLayout();
        return this;
    }

    public TextInputView setItemHeight(float height) {
        boxHeight = height;
        requestLayout();
        return this;
    }

    public TextInputView setInputTextSize(float size) {
        textSize = size;
        if (textPaint != null) {
            textPaint.setTextSize(size);
        }
        requestLayout();
        return this;
    }

    /**
     * 0: one box around the cells; 1: a line under each cell.
     */
    public TextInputView setItemStyle(int style) {
        itemStyle = style;
        invalidate();
        return this;
    }

    public TextInputView setShowCursor(boolean show) {
        showCursor = show;
        invalidate();
        return this;
    }

    /**
     * With clearable set, a long press empties the input.
     */
    public TextInputView setClearable() {
        clearable = true;
        setOnLongClickListener(v -> {
            if (clearable) {
                clearInput();
                return true;
            }
            return false;
        });
        return this;
    }

    public TextInputView setInputEnabled(boolean enabled) {
        setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        return this;
    }

    @Override
    public TextInputView setInputCount(int length) {
        super.setInputCount(length);
        build();
        return this;
    }

    @Override
    public TextInputView setInputMode(int inputType) {
        super.setInputMode(inputType);
        return this;
    }

    @Override
    public TextInputView setPrefix(String text) {
        super.setPrefix(text);
        return this;
    }

    @Override
    public TextInputView setSuffix(String text) {
        super.setSuffix(text);
        return this;
    }

    @Override
    public TextInputView setTextChangeListener(ValueCallback2<String> listener) {
        super.setTextChangeListener(listener);
        return this;
    }

    @Override
    public TextInputView setInputCompleteListener(ValueCallback2<Boolean> listener) {
        super.setInputCompleteListener(listener);
        return this;
    }

    @Override
    public TextInputView setKeyEnterListener(CompleteListener listener) {
        super.setKeyEnterListener(listener);
        return this;
    }

    @Override
    public TextInputView setAutoFocus(boolean autoFocus) {
        super.setAutoFocus(autoFocus);
        return this;
    }

    @Override
    public TextInputView enablePassword() {
        super.enablePassword();
        return this;
    }

    @Override
    public TextInputView refresh() {
        super.refresh();
        return this;
    }

    @Override
    public TextInputView build() {
        super.build();
        textPaint.setColor(inputTextColor);
        textPaint.setTextSize(textSize);
        framePaint.setColor(frameColor);
        framePaint.setStrokeWidth(strokeWidth);
        return this;
    }

    @Override
    public TextInputView clearInput() {
        super.clearInput();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (framePaint == null || inputChars == null) {
            super.onDraw(canvas);
            return;
        }
        framePaint.setStrokeWidth(focusedBorderWidth > 0 && isFocused() ? focusedBorderWidth : strokeWidth);
        if (cursorPaint != null) {
            cursorPaint.setColor(showCursor ? cursorColor : Color.TRANSPARENT);
        }
        // The cell geometry below is that of TextSuccessInputView when no prefix is shown: the
        // cells are centred, after a leading charSpacing gap.
        float left = (getWidth() - contentWidth) / 2;
        float top = (getHeight() - contentHeight) / 2;
        float boxWidth = charWidth * inputChars.length + charSpacing * 2;
        boolean plainCells = prefixChars == null;
        if (boxColor != Color.TRANSPARENT && plainCells) {
            fillPaint.setColor(boxColor);
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(left, top, left + boxWidth, top + boxHeight, cornerRadius, cornerRadius, fillPaint);
        }
        if (itemStyle == 1 && plainCells) {
            int frame = framePaint.getColor();
            framePaint.setColor(Color.TRANSPARENT);
            super.onDraw(canvas);
            framePaint.setColor(frame);
            float gap = charWidth / 8;
            float cellLeft = left + charSpacing;
            for (int i = 0; i < inputChars.length; i++) {
                canvas.drawLine(cellLeft + gap, top + boxHeight, cellLeft + charWidth - gap, top + boxHeight, framePaint);
                cellLeft += charWidth;
            }
        } else {
            super.onDraw(canvas);
        }
    }
}
