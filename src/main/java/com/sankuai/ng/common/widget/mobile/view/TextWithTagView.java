/*
 * Lays out one row of four single-line text views, left to right: a start tag, a bold title, a
 * subtitle and an end tag. setData fills each one from tag lists or strings and hides any whose
 * input is empty. onMeasure sums the visible children's widths and takes the tallest child for the
 * height. onLayout places the children in order and shrinks title and subtitle in proportion when
 * space runs short. Whatever still does not fit is given an empty rectangle. Sizes and colours
 * come from XML attributes and can be changed with setters.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class TextWithTagView extends FrameLayout {

    /**
     * 向上对齐
     */
    public static final int ALIGNMENT_TOP = 1;

    /**
     * 竖向居中对齐(默认)
     */
    public static final int ALIGNMENT_CENTER = 2;

    protected Context context;

    /**
     * Text size in pixels, also given to both tag views, which read it only when they are created.
     */
    protected float titleSize;

    @ColorInt
    protected int titleColor;

    protected float subTitleSize;

    @ColorInt
    protected int subTitleColor;

    /**
     * 对齐模式，支持ALIGNMENT_TOP 和 ALIGNMENT_CENTER
     */
    protected int alignment = ALIGNMENT_CENTER;

    protected TextView startTagView;

    protected TextView titleView;

    protected TextView subTitleView;

    protected TextView endTagView;

    /**
     * Attributes are read before the children are created, since createViews uses the sizes and
     * colours; with null attrs they keep their zero defaults.
     */
    public TextWithTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        createViews();
    }

    public TextWithTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        createViews();
    }

    /**
     * 控制View内元素对齐方式
     */
    public void setAlignment(int alignment) {
        // Takes effect on the next layout; no layout is requested here.
        this.alignment = alignment;
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextWithTagView);

        // Sizes are pixels from getDimension with sp_14 as fallback; alignment falls back to
        // centred.
        titleSize = a.getDimension(R.styleable.TextWithTagView_size, ResourceUtils.getDimension(R.dimen.sp_14));
        subTitleSize = a.getDimension(R.styleable.TextWithTagView_subSize, ResourceUtils.getDimension(R.dimen.sp_14));
        titleColor = a.getColor(R.styleable.TextWithTagView_color, ResourceUtils.getColor(R.color.NcTitleColor));
        subTitleColor = a.getColor(R.styleable.TextWithTagView_subColor, ResourceUtils.getColor(R.color.NcSubTitleColor));
        alignment = a.getInt(R.styleable.TextWithTagView_alignment, ALIGNMENT_CENTER);

        a.recycle();
    }

    private void createViews() {
        startTagView = new TextView(context);
        // No text colour is set on the tag views here, only the title size.
        startTagView.setSingleLine();
        startTagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(startTagView, layoutParams);

        titleView = new TextView(context);
        titleView.setSingleLine();
        // A middle ellipsis keeps both ends of a long title visible when onLayout shrinks it.
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextColor(titleColor);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, layoutParams);

        subTitleView = new TextView(context);
        subTitleView.setSingleLine();
        subTitleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
        subTitleView.setTextColor(subTitleColor);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(subTitleView, layoutParams);

        endTagView = new TextView(context);
        endTagView.setSingleLine();
        endTagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(endTagView, layoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures the children first; its own size is then replaced by the row size
        // below, which does not include padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int startTagWidth = startTagView.getVisibility() == GONE ? 0 : startTagView.getMeasuredWidth();
        int titleWidth = titleView.getVisibility() == GONE ? 0 : titleView.getMeasuredWidth();
        int subTitleWidth = subTitleView.getVisibility() == GONE ? 0 : subTitleView.getMeasuredWidth();
        int endTagWidth = endTagView.getVisibility() == GONE ? 0 : endTagView.getMeasuredWidth();

        int startTagHeight = startTagView.getVisibility() == GONE ? 0 : startTagView.getMeasuredHeight();
        int titileHeight = titleView.getVisibility() == GONE ? 0 : titleView.getMeasuredHeight();
        int subTitileHeight = subTitleView.getVisibility() == GONE ? 0 : subTitleView.getMeasuredHeight();
        int endTagHeight = endTagView.getVisibility() == GONE ? 0 : endTagView.getMeasuredHeight();

        // Example: tags 40 and 30, title 120 and subtitle 80 give 270. resolveSizeAndState then
        // caps this under an AT_MOST spec or replaces it under an EXACTLY one.
        int measuredWidth = startTagWidth + titleWidth + subTitleWidth + endTagWidth;
        int measuredHeight = Math.max(Math.max(Math.max(startTagHeight, titileHeight), subTitileHeight), endTagHeight);
        setMeasuredDimension(resolveSizeAndState(measuredWidth, widthMeasureSpec, 0),
                resolveSizeAndState(measuredHeight, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed left to right from the left padding. Only the tag views follow
        // alignment; title and subtitle are always centred vertically.
        int currentLeft = getPaddingLeft();
        int dataWidth = startTagView.getVisibility() == GONE ? 0 : startTagView.getMeasuredWidth();
        int dataHeight = startTagView.getVisibility() == GONE ? 0 : startTagView.getMeasuredHeight();
        int dataTop;

        if (alignment == ALIGNMENT_TOP) {
            dataTop = getPaddingTop();
        } else {
            // Centred on the full height before the top padding is added: height 48, tag 20 and
            // padding 0 give a top of 14.
            dataTop = getPaddingTop() + (bottom - top - dataHeight) / 2;
        }

        startTagView.layout(currentLeft, dataTop, currentLeft + dataWidth, dataTop + dataHeight);

        currentLeft += dataWidth;

        //boundary check
        if (currentLeft >= (right - left - getPaddingRight())) {
            // No room is left after the start tag, so the other three get an empty rectangle and
            // draw nothing.
            titleView.layout(0, 0, 0, 0);
            subTitleView.layout(0, 0, 0, 0);
            endTagView.layout(0, 0, 0, 0);
            return;
        }

        int titleWidth = titleView.getVisibility() == GONE ? 0 : titleView.getMeasuredWidth();
        int titleHeight = titleView.getVisibility() == GONE ? 0 : titleView.getMeasuredHeight();
        int subTitleWidth = subTitleView.getVisibility() == GONE ? 0 : subTitleView.getMeasuredWidth();
        int subTitleHeight = subTitleView.getVisibility() == GONE ? 0 : subTitleView.getMeasuredHeight();

        // The earlier check makes this positive, so the width sum compared below is positive too
        // and the ratios never divide by zero.
        int leftWidth = right - left - getPaddingRight() - currentLeft;
        if (leftWidth < (titleWidth + subTitleWidth)) {
            float oldTitleWidth = titleWidth;
            float oldSubTitleWidth = subTitleWidth;
            // Both views shrink by the overflow in proportion to their widths. Example: title 120,
            // subtitle 80 and 150 left give an overflow of 50. The title loses 30 to reach 90 and
            // the subtitle loses 20 to reach 60, and each is re-measured at exactly that width.
            int widthDis = (titleWidth + subTitleWidth) - leftWidth;
            titleWidth = (int) (oldTitleWidth - widthDis * (oldTitleWidth / (oldTitleWidth + oldSubTitleWidth)));
            subTitleWidth = (int) (oldSubTitleWidth - widthDis * (oldSubTitleWidth / (oldTitleWidth + oldSubTitleWidth)));
            int widthSpec = MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY);
            titleView.measure(widthSpec, titleView.getMeasuredHeightAndState());
            widthSpec = MeasureSpec.makeMeasureSpec(subTitleWidth, MeasureSpec.EXACTLY);
            subTitleView.measure(widthSpec, subTitleView.getMeasuredHeightAndState());
        }

        // Centred on the full height whatever the alignment.
        int titleTop = getPaddingTop() + ((bottom - top) - titleHeight) / 2;
        titleView.layout(currentLeft, titleTop, currentLeft + titleWidth, titleTop + titleHeight);

        int subTitleTop = getPaddingTop() + ((bottom - top) - subTitleHeight) / 2;
        subTitleView.layout(currentLeft + titleWidth, subTitleTop, currentLeft + titleWidth + subTitleWidth, subTitleTop + subTitleHeight);

        currentLeft += (titleWidth + subTitleWidth);

        int endTagWidth = endTagView.getVisibility() == GONE ? 0 : endTagView.getMeasuredWidth();
        int endTagHeight = endTagView.getVisibility() == GONE ? 0 : endTagView.getMeasuredHeight();
        int endTagTop;
        if (alignment == ALIGNMENT_TOP) {
            endTagTop = getPaddingTop();
        } else {
            endTagTop = getPaddingTop() + (bottom - top - endTagHeight) / 2;
        }
        // The end tag is shown whole or not at all: when it is wider than the space left, it gets
        // an empty rectangle instead of being clipped.
        if (endTagWidth > right - left - getPaddingRight() - currentLeft) {
            endTagView.layout(0, 0, 0, 0);
        } else {
            endTagView.layout(currentLeft, endTagTop, currentLeft + endTagWidth, endTagTop + endTagHeight);
        }
    }

    public void setTitleSize(float titleSize) {
        // Only the title view changes; the tag views keep the size they were created with.
        this.titleSize = titleSize;
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    }

    public void setSubTitleSize(float subTitleSize) {
        this.subTitleSize = subTitleSize;
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
    }

    public void setSize(float size) {
        setTitleSize(size);
        setSubTitleSize(size);
    }

    public void setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        titleView.setTextColor(this.titleColor);
    }

    public void setSubTitleColor(@ColorInt int subTitleColor) {
        this.subTitleColor = subTitleColor;
        subTitleView.setTextColor(this.subTitleColor);
    }

    public void setColor(@ColorInt int color) {
        setTitleColor(color);
        setSubTitleColor(color);
    }

    /**
     * 给标题栏设置数据
     *
     * @param startTags 左侧标签
     * @param str1      标题
     * @param str2      子标题
     * @param endTags   右侧标签
     */
    public void setData(@Nullable List<TagItem> startTags, @Nullable String str1, @Nullable String str2, @Nullable List<TagItem> endTags) {
        // A part with empty input is set GONE and its text cleared, so measure and layout count it
        // as zero; tag lists are turned into text by TagFormatter.
        if (!CollectionUtils.isEmpty(startTags)) {
            startTagView.setText(TagFormatter.create(startTags).build());
            startTagView.setVisibility(VISIBLE);
        } else {
            startTagView.setVisibility(GONE);
            startTagView.setText(null);
        }

        if (!TextUtils.isEmpty(str1)) {
            titleView.setText(str1);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
            titleView.setText(null);
        }

        if (!TextUtils.isEmpty(str2)) {
            subTitleView.setText(str2);
            subTitleView.setVisibility(VISIBLE);
        } else {
            subTitleView.setVisibility(GONE);
            subTitleView.setText(null);
        }
        if (!CollectionUtils.isEmpty(endTags)) {
            endTagView.setText(TagFormatter.create(endTags).build());
            endTagView.setVisibility(VISIBLE);
        } else {
            endTagView.setVisibility(GONE);
            endTagView.setText(null);
        }
    }

    /**
     * The getters expose the children directly; visibility changed through them is respected by
     * measure and layout.
     */
    public TextView getStartTagTv() {
        return startTagView;
    }

    public TextView getTitleTv() {
        return titleView;
    }

    public TextView getSubTitleTv() {
        return subTitleView;
    }

    public TextView getEndTagTv() {
        return endTagView;
    }
}
