/*
 * TextView that draws a line under each non-empty line of its text. Attributes read in init set
 * the line's colour, stroke width, gap below the baseline and visibility. The overridden
 * setPadding adds that gap and width to the bottom padding so the last line has room. onDraw takes
 * each text line's horizontal extent from the Layout and draws the stroke before the text itself.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.sankuai.ng.common.widget.mobile.R;

public class UnderLineTextView extends AppCompatTextView {

    private Paint paint;

    private int underLineColor;

    private Rect bounds;

    private float underlineWidth;

    private float density;

    /**
     * Gap in pixels between a text line's baseline and its underline; also used as extra line
     * spacing.
     */
    private float topMargin = 0;

    private boolean showUnderline = true;

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NwUnderlinedTextView, defStyleAttr, 0);
        underLineColor = typedArray.getColor(R.styleable.NwUnderlinedTextView_nwUnderlineColor, 0xffff0000);
        // Width and gap both default to 2 dp, converted to pixels through the display density.
        underlineWidth = typedArray.getDimension(R.styleable.NwUnderlinedTextView_nwUnderlineWidth, 2 * density);
        topMargin = typedArray.getDimension(R.styleable.NwUnderlinedTextView_nwUnderlineTopMargin, 2 * density);
        showUnderline = typedArray.getBoolean(R.styleable.NwUnderlinedTextView_nwShowUnderline, true);
        // Adds topMargin to the spacing between lines and multiplies the spacing by 1.5, leaving
        // room for each underline between lines.
        setLineSpacing(topMargin, 1.5f);
        // Re-applies the current padding so the overridden setPadding adds topMargin and
        // underlineWidth to the bottom.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        typedArray.recycle();

        bounds = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(underLineColor);
        paint.setStrokeWidth(underlineWidth);
    }

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setShowUnderline(boolean showUnderline) {
        this.showUnderline = showUnderline;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showUnderline) {
            int count = getLineCount();
            Layout layout = getLayout();
            for (int i = 0; i < count; i++) {
                // getLineBounds returns the line's baseline y.
                int baseline = getLineBounds(i, bounds);
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                // Lines with no characters get no underline.
                if (lineEnd <= lineStart) {
                    continue;
                }
                float startX = layout.getPrimaryHorizontal(lineStart);
                // Distance from the first character to the second stands in for one character
                // width. It is added to the last character's start x so the line reaches past that
                // character; startX 0, second char at 12 and last char at 48 give endX 60.
                float shiftX = layout.getPrimaryHorizontal(lineStart + 1) - startX;
                float endX = layout.getPrimaryHorizontal(lineEnd - 1);
                endX = endX + shiftX;
                int y = baseline;
                // Drawn at baseline plus gap plus stroke width.
                canvas.drawLine(startX, y + topMargin + underlineWidth, endX, y + topMargin + underlineWidth, paint);
            }
        }
        // super.onDraw runs after the line is drawn so the text paints over it.
        super.onDraw(canvas);
    }

    public int getUnderLineColor() {
        return underLineColor;
    }

    public void setUnderLineColor(int underLineColor) {
        this.underLineColor = underLineColor;
        paint.setColor(underLineColor);
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every call adds the gap and stroke width, each truncated to int, so getPaddingBottom
        // returns the caller's value plus these extras.
        super.setPadding(left, top, right, bottom + (int) topMargin + (int) underlineWidth);
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    public void setUnderlineWidth(float underlineWidth) {
        // Strips the extras added for the old width to recover the caller's bottom padding, then
        // setPadding adds them back for the new width. Bottom 10, gap 4 and width 4 are stored as
        // 18; a new width of 6 gives 18 - 8 = 10, then 10 + 4 + 6 = 20.
        int bottom = getPaddingBottom() - (int) topMargin - (int) this.underlineWidth;
        this.underlineWidth = underlineWidth;
        paint.setStrokeWidth(underlineWidth);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
        invalidate();
    }
}
