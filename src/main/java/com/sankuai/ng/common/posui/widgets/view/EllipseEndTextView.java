/*
 * Draws one line of text on a plain View and shortens it to the content width with an ellipsis.
 * setText only stores the text and clears the cached displayText; onDraw rebuilds that cache
 * through ellipsizeMiddle whenever it is empty. ellipsizeMiddle hands over to ellipsizeEnd when
 * the offset leaves no head or the tail alone is too wide. Every width comes from
 * getMeasuredWidth, so the result follows the size measured at draw time.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * <p>
 * description:尾和中间省略文本
 **/

public class EllipseEndTextView extends View {

    private static final String ELLIPSIS_TEXT = "...";

    private TextPaint textPaint = new TextPaint();
    private String text;// 文本内容
    private String displayText;// 显示的文本,省略后
    /**
     * Read from the ellipsizeOffset attribute, default 0; ellipsizeMiddle uses it to set where the
     * head ends.
     */
    private int ellipsizeOffset;// 从后算
    
    public EllipseEndTextView(Context context) {
        this(context, null);
    }

    public EllipseEndTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EllipseEndTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EllipseEndTextView);
        textPaint.setTextSize(
                a.getDimensionPixelSize(R.styleable.EllipseEndTextView_android_textSize, getResources().getDimensionPixelOffset(R.dimen.yn18)));
        textPaint.setColor(a.getColor(R.styleable.EllipseEndTextView_android_textColor, ContextCompat.getColor(getContext(), R.color.widgetTitleColor)));

        ellipsizeOffset = a.getInt(R.styleable.EllipseEndTextView_ellipsizeOffset, 0);

        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
    }

    public void setText(String text) {
        this.text = text;
        // 下次绘制时重新计算显示的文本
        displayText = null;
    }

    /**
     * 中间省略
     * <ul>
     * <li>1.保留末尾 ellipsizeOffset 个字符,在其前插入"..."
     * <li>2.从前半部分的末尾移除字符,直到可以显示
     * <li>3.宽度不足时改为 {@link #ellipsizeEnd()}
     */
    private void ellipsizeMiddle() {
        if (StringUtils.isEmpty(text)) {
            displayText = "";
            return;
        }
        // Available width is the measured width minus horizontal padding; text that already fits
        // is shown unchanged.
        float maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float measureTextWidth = textPaint.measureText(text);
        if (measureTextWidth <= maxWidth) {
            displayText = text;
            return;
        }
        
        int end = text.length() - 1;// 末尾索引

        // Example: a 10-character text with offset 3 gives end 9 and preEnd 6, so the head is
        // characters 0–5 and the tail is the ellipsis plus characters 7–9. An offset of end or
        // more leaves no head, so the end-ellipsis path is taken.
        int preEnd = end - ellipsizeOffset;// 前面的末尾索引,
        if (preEnd <= 0) {// 不足,强制从尾处省略
            ellipsizeEnd();
            return;
        }

        StringBuilder sb = new StringBuilder(text.substring(0, preEnd));
        String tail = ELLIPSIS_TEXT + text.substring(preEnd + 1, text.length());
        measureTextWidth = textPaint.measureText(tail);
        // Width left for the head once the ellipsis and tail are reserved; a negative value means
        // the tail alone does not fit.
        maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - measureTextWidth;
        if (maxWidth < 0) {// 不足以显示尾部,强制尾处省略
            ellipsizeEnd();
            return;
        }
        // Exactly zero leaves no room for any head character, so only the tail is shown.
        if (maxWidth == 0) {
            displayText = tail;
            return;
        }
        
        float preTextWidth = textPaint.measureText(sb.toString());
        // Drops head characters one at a time and remeasures after each, until head plus tail fit;
        // the head may end up empty.
        while (preTextWidth > maxWidth && sb.length() > 0) {
            sb = sb.deleteCharAt(sb.length() - 1);
            preTextWidth = textPaint.measureText(sb.toString());
        }

        displayText = sb.append(tail).toString();
    }

    /**
     * 尾部截断
     * <ul>
     * <li>1.移除尾部字符,直到加上省略号后的宽度合适
     * <li>2.将省略号"..."放在剩余内容的前面作为显示的文本
     */
    private void ellipsizeEnd() {

        float etWidth = textPaint.measureText(ELLIPSIS_TEXT);
        // Reserves the ellipsis width first, then trims characters from the end of the text until
        // the rest fits in what remains.
        float maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - etWidth;
        StringBuilder sb = new StringBuilder(text);
        float measureText = textPaint.measureText(sb.toString());
        while (measureText > maxWidth && sb.length() > 0) {
            sb = sb.deleteCharAt(sb.length() - 1);
            measureText = textPaint.measureText(sb.toString());
        }

        displayText = ELLIPSIS_TEXT + sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty cache triggers a recompute, whether setText cleared it or the text itself is
        // empty; empty text is therefore recomputed on every draw.
        if (StringUtils.isEmpty(displayText)) {
            ellipsizeMiddle();
        }
        float baseLine =
                computeBaseline((getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2f, textPaint.getFontMetrics());
        canvas.drawText(displayText, getPaddingStart(), baseLine, textPaint);
    }

    private float computeBaseline(float dy, Paint.FontMetrics fontMetrics) {
        // The font's top is negative and its bottom positive, so subtracting their average places
        // the glyphs' vertical middle at dy.
        return dy - fontMetrics.top / 2 - fontMetrics.bottom / 2;
    }


    /**
     * Takes a color resource id, unlike the textColor attribute, and changes only the paint.
     */
    public void setTextColor(@ColorRes int color) {
        textPaint.setColor(ContextCompat.getColor(getContext(), color));
    }
}
