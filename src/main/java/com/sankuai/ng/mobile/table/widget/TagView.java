/*
 * Draws a row of text labels from left to right, each centred in a rounded rectangle filled by
 * bgPaint, with tagSpacing between rectangles. All rectangles share one height, taken from the
 * tallest text bounds among every tag. onDraw shows at most three tags when expanded and four
 * otherwise. If the first tag would run past the right edge, it is ellipsized to fit and nothing
 * after it is drawn. Measurement sizes the view for every tag, not only the ones drawn, and
 * setTags and addTag both trigger layout and redraw.
 */
package com.sankuai.ng.mobile.table.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.mobile.table.R;

import java.util.ArrayList;
import java.util.List;

public class TagView extends View {
    private static final String TAG = "TagView";

    /**
     * 要绘制的文字列表
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * 背景画笔
     */
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 文字画笔
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 文本字号
     */
    private int textSize = this.getTextSize();
    /**
     * 水平方向padding
     */
    private int horizontalPadding = this.getHorizontalPadding();
    /**
     * 垂直方向padding
     */
    private int verticalPadding = this.getVerticalPadding();
    /**
     * 标签之间的间隔
     */
    private int tagSpacing = (int) this.getContext().getResources().getDimension(R.dimen.dp_5);
    /**
     * 圆角半径
     */
    private int cornerRadius = (int) this.getContext().getResources().getDimension(R.dimen.dp_half_3);
    /**
     * 标签的背景矩形区域
     */
    private RectF tagRect = new RectF();

    /**
     * 单个标识文字的尺寸
     */
    private Rect textBounds = new Rect();

    /**
     * 是否展开显示，不定长度
     */
    private boolean expanded;

    public TagView(Context context) {
        super(context);
        this.initPaints(context);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initPaints(context);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints(context);
    }

    /**
     * 设置背景画笔和文字画笔颜色值
     *
     * @param bgColor   背景色
     * @param textColor 字体颜色
     */
    public void setPaintColor(@ColorRes int bgColor, @ColorRes int textColor) {
        // Both are color resource IDs resolved at once, replacing the white background and brand
        // text color set in initPaints.
        this.bgPaint.setColor(this.getResources().getColor(bgColor));
        this.textPaint.setColor(this.getResources().getColor(textColor));
    }

    /**
     * @param tags     标签文字列表
     * @param expanded 是否展开显示，不定长度
     */
    public void setTags(@NonNull List<String> tags, boolean expanded) {
        this.tags.clear();
        this.tags.addAll(tags);
        this.expanded = expanded;
        this.requestLayout();
        this.invalidate();
    }

    /**
     * 添加新的标签
     */
    public void addTag(String tag) {
        // Keeps the current expanded flag; only the list grows.
        this.tags.add(tag);
        this.requestLayout();
        this.invalidate();
    }

    private void initPaints(Context context) {
        this.bgPaint.setColor(Color.WHITE);

        this.textPaint.setColor(this.getResources().getColor(R.color.NcBrandColor));
        this.textPaint.setTextSize(this.textSize);
        // CENTER alignment makes the x passed to drawText the text's horizontal centre, which
        // onDraw relies on.
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 文本字号getter
     *
     * @return 文本字号
     */
    protected int getTextSize() {
        // Called while the field initializers run during construction, so a subclass override runs
        // before that subclass's own fields are set.
        return (int) this.getContext().getResources().getDimension(R.dimen.dp_12);
    }

    /**
     * 水平方向padding
     *
     * @return 水平方向padding
     */
    protected int getHorizontalPadding() {
        return (int) this.getContext().getResources().getDimension(R.dimen.dp_3);
    }

    /**
     * 垂直方向padding
     *
     * @return 垂直方向padding
     */
    protected int getVerticalPadding() {
        return (int) this.getContext().getResources().getDimension(R.dimen.dp_2);
    }

    /**
     * 绘制文字
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rectLeft = this.getPaddingLeft();
        int tagsTextHeight = this.getTagsTextHeight();

        boolean tooBig = false;
        for (int i = 0; i < this.tags.size() && !tooBig; i++) {
            // 做最显示数量限制，展开显示时最多展示前三个，不展开显示时最多展示前四个
            if (this.expanded && i == 3 || !this.expanded && i == 4) {
                break;
            }

            String tagName = this.tags.get(i);
            this.textPaint.getTextBounds(tagName, 0, tagName.length(), this.textBounds);
            // Width comes from the tight glyph bounds, not the advance width, so the rectangle
            // hugs the ink.
            int textWidth = this.textBounds.right - this.textBounds.left;
            // text baseLine方法 Y坐标调整使文字绘制在背景的正中央
            Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
            // (top + bottom) / 2 is the font's vertical centre relative to the baseline;
            // subtracting it below puts that centre at the rectangle's middle.
            float baseline = (fontMetrics.top + fontMetrics.bottom) / 2f;
            // 使用getPaddingTop作为顶部
            this.tagRect.top = this.getPaddingTop();
            this.tagRect.bottom = this.getPaddingTop() + tagsTextHeight + this.verticalPadding * 2;
            this.tagRect.left = rectLeft;
            this.tagRect.right = textWidth + rectLeft + this.horizontalPadding * 2;

            // 当第一个标签文字特别长时把文字末尾进行省略
            if (i == 0 && this.tagRect.right > this.getWidth() - this.horizontalPadding) {
                int availableWidth = this.getWidth() - this.horizontalPadding * 2;
                tagName = TextUtils.ellipsize(tagName, this.textPaint, availableWidth, TextUtils.TruncateAt.END).toString();
                tooBig = true;
                this.tagRect.right = this.getWidth() - this.horizontalPadding;
                this.textPaint.getTextBounds(tagName, 0, tagName.length(), this.textBounds);
                textWidth = this.textBounds.right - this.textBounds.left;
            }

            canvas.drawRoundRect(this.tagRect, this.cornerRadius, this.cornerRadius, this.bgPaint);
            // x is the rectangle's left edge plus padding plus half the text width, matching the
            // CENTER alignment.
            canvas.drawText(tagName,
                    (float) (rectLeft + textWidth / 2d + this.horizontalPadding),
                    (float) (tagsTextHeight / 2d + this.verticalPadding - baseline) + this.getPaddingTop(),
                    this.textPaint);
            // The next tag starts one spacing after this rectangle's right edge.
            rectLeft = this.tagRect.right + this.tagSpacing;
        }
    }

    /**
     * Maximum text-bounds height over all tags, including ones the draw limit hides; 0 for an
     * empty list.
     */
    private int getTagsTextHeight() {
        int height = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            String tagName = this.tags.get(i);
            this.textPaint.getTextBounds(tagName, 0, tagName.length(), this.textBounds);
            height = height > (this.textBounds.bottom - this.textBounds.top) ? height : (this.textBounds.bottom - this.textBounds.top);
        }
        return height;
    }

    /**
     * 测量自定义view的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.measureWidth(widthMeasureSpec);
        int height = this.measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthMeasureSpec) {
        final int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Width counts every tag, so with more tags than onDraw shows, the measured width runs
            // past the drawn content.
            int desiredWidth = this.calculateContentWidth() + this.getPaddingLeft() + this.getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desiredWidth, size);
            } else {
                size = desiredWidth;
            }
        }
        return size;
    }

    private int measureHeight(int heightMeasureSpec) {
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // One row of rectangles plus top and bottom padding.
            int desiredHeight = this.calculateContentHeight() + this.getPaddingTop() + this.getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desiredHeight, size);
            } else {
                size = desiredHeight;
            }
        }
        return size;
    }

    /**
     * 计算内容宽度
     */
    private int calculateContentWidth() {
        // Each tag adds its text width, twice horizontalPadding and one spacing, and the trailing
        // spacing is removed. Tags 20 and 30 px wide with padding 3 and spacing 5 give 31 + 41 - 5
        // = 67.
        float desiredWidth = 0;
        Rect rect = new Rect();
        for (int i = 0; i < this.tags.size(); i++) {
            String tagName = this.tags.get(i);
            this.textPaint.getTextBounds(tagName, 0, tagName.length(), rect);
            desiredWidth += (rect.right - rect.left + this.horizontalPadding * 2 + this.tagSpacing);
        }
        return this.tags.isEmpty() ? 0 : (int) desiredWidth - this.tagSpacing;
    }

    /**
     * 计算内容高度
     */
    private int calculateContentHeight() {
        float desiredHeight = 0;
        if (!this.tags.isEmpty()) {
            // Height comes from the tallest text among all tags, as drawn. An empty list gives 0
            // before padding.
            desiredHeight += this.getTagsTextHeight() + this.verticalPadding * 2;
        }
        return (int) desiredHeight;
    }
}
