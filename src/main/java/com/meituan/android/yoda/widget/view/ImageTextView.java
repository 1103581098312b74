/*
 * Draws its text on one line with a bitmap icon inserted at a character index. The text is split
 * around that index, and onDraw lays out the leading text, a margin, a square icon as tall as a
 * reference line of text, a margin, then the trailing text, all centred horizontally. setText
 * re-splits with the last index, while setContent also replaces the icon and requests layout.
 * Measuring counts the whole text, the icon and its margins, plus 2 px on every side.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.TextPainter;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;

/**
 * {@link android.view.View} that renders text with
 * an {@link android.graphics.Bitmap} icon inserted into the middle of the text.
 */
public class ImageTextView extends BaseTextView {

    private static final int DEFAULT_SPACING = 2;
    private final Rect textBounds = new Rect();
    private TextPaint textPaint;
    private TextPainter textRenderer;

    private Bitmap bitmap;
    private Rect bitmapSrcRect = new Rect();
    private RectF bitmapDestRect = new RectF();

    private String fullText;
    private String leadingText;
    private String trailingText;
    /**
     * Clamped to the text length in splitText. 0 puts all the text after the icon.
     */
    private int splitIndex = 0;     // text split point
    private int iconMargin = 0;     // margin of image

    private int textWidth;      // measured content width
    private int textHeight;     // measured content height

    public ImageTextView(Context context) {
        this(context, null, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    private void initText() {
        fullText = getText().toString();
        // All text starts as trailing. leadingText keeps whatever setText produced during
        // construction, which is empty because the index is still 0.
        trailingText = fullText;
        initPaint();
    }

    /**
     * Set view content and request layout
     */
    public void setContent(String text, Bitmap bitmap, int position, @IntRange(from = 0) int iconMargin) {
        setText(text);
        updateBitmap(bitmap, position, iconMargin);
        requestLayout();
    }

    /**
     * Update the icon and split the text at the given index
     */
    private void updateBitmap(Bitmap bitmap, int splitIndex, @IntRange(from = 0) int iconMargin) {
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.iconMargin = iconMargin;
            bitmapSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The split runs on the text already set, so setContent must call setText first. With
            // a null bitmap the previous split is kept.
            splitText(getText().toString(), splitIndex);
        } else {
            this.bitmap = null;
            bitmapSrcRect.set(0, 0, 0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from a fixed reference string, not from the content, so it does not vary
        // with the text; the icon is drawn as a square of this height.
        textHeight = ViewUtils2.measureTextHeight(textPaint, YodaUtils.getString2(R.string.yoda_verify_common_text1), textBounds);
        textWidth = 0;
        if (fullText != null) {
            textWidth += textPaint.measureText(fullText);
        }
        if (bitmap != null) {
            // The icon adds its side (the text height) plus a margin on each side. For example,
            // text 100 px wide, height 30 and margin 4 give 100 + 30 + 8 = 138; the padding below
            // makes it 142 wide and 34 high.
            textWidth += textHeight + 2 * iconMargin;
        }

        // 四周各留 2 像素
        textHeight += 2 * 2;
        textWidth += 2 * 2;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST returns the content size, capped at the limit. Only EXACTLY uses the spec
        // size.
        int width = widthMode == MeasureSpec.UNSPECIFIED
                ? textWidth : widthMode == MeasureSpec.AT_MOST ? Math.min(textWidth, widthSize) : widthSize;

        // Height ignores an AT_MOST cap and uses the content height; only EXACTLY takes the spec
        // size.
        int height = heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED
                ? textHeight : heightSize;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textRenderer == null) {
            // Built once, with half the height at the first draw; a later height change is not
            // picked up.
            textRenderer = new TextPainter(textPaint, getHeight() / 2.0F, false);
        }

        // Integer halving of the spare width. When the content is wider than the view the offset
        // goes negative, e.g. -3 >> 1 = -2, so drawing starts left of the edge.
        float xOffset = (getWidth() - textWidth) >> 1;

        if (!TextUtils.isEmpty(leadingText)) {
            textRenderer.drawText(leadingText, xOffset, canvas);
            xOffset += textPaint.measureText(leadingText);
        }

        if (bitmap != null) {
            xOffset += iconMargin;
            // Removes the 4 px of padding added in onMeasure to get back the icon side.
            int iconSize = textHeight - 2 * 2;
            // Subtraction binds before >>, so this is (height - iconSize) / 2. Height 50 and
            // iconSize 30 give top 10 and bottom 40.
            bitmapDestRect.set(xOffset, getHeight() - iconSize >> 1,
                    xOffset + iconSize, getHeight() + iconSize >> 1);
            canvas.drawBitmap(bitmap, bitmapSrcRect, bitmapDestRect, null);
            // A margin on both sides of the icon matches the 2 * iconMargin counted in onMeasure.
            xOffset += iconSize + iconMargin;
        }

        if (!TextUtils.isEmpty(trailingText)) {
            textRenderer.drawText(trailingText, xOffset, canvas);
        }
    }

    private void initPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.BLACK);
            textPaint.setDither(true);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // The TextView's text size is copied once; a later setTextSize does not reach this
            // paint.
            textPaint.setTextSize(getTextSize());
        }
    }

    private void splitText(String fullTextTmp, int splitIndexTmp) {
        if (fullTextTmp == null) {
            fullTextTmp = "";
        }

        // Returns early when both the text and the index are unchanged. A null fullText marks the
        // first call, so it always splits.
        if (fullText == null || splitIndexTmp != splitIndex || !fullTextTmp.equals(fullText)) {
            splitIndex = splitIndexTmp;
            fullText = fullTextTmp;
        } else {
            return;
        }

        // split original string at the split index
        int trailingStartIndex = splitIndex;
        if (trailingStartIndex > fullText.length()) {
            trailingStartIndex = fullText.length();
        }
        leadingText = fullText.substring(0, trailingStartIndex);
        trailingText = fullText.substring(trailingStartIndex, fullText.length());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Every text change re-splits with the current index; null text becomes empty.
        splitText(text != null ? text.toString() : "", splitIndex);
    }

}
