/*
 * Fills a vertical LinearLayout with one TextView per entry of a string-array resource and colours
 * one line to mark the current step. With more than one entry, each line gets a numbered prefix
 * and a hanging indent as wide as that prefix, and the first line starts in the link colour;
 * setSelect later moves that colour to another line. A single entry is shown plain in the title
 * colour.
 */
package com.sankuai.ng.common.posui.widgets.gif;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

/**
 * gif帮助文本指导控件
 */
public class GuideHighlightView extends LinearLayout {

    private int titleColor;
    private int linkColor;

    public GuideHighlightView(Context context) {
        this(context, null);
    }

    public GuideHighlightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideHighlightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        titleColor = ContextCompat.getColor(getContext(), R.color.widgetTitleColor);
        linkColor = ContextCompat.getColor(getContext(), R.color.widgetLinkColor);
    }

    /**
     * 传入String的数组资源id, 将其format成文本
     * @param textArrayId 指导文案String数组id
     */
    public void setText(@ArrayRes int textArrayId) {
        // Rebuilds from scratch, so repeated calls replace the lines rather than append to them.
        removeAllViews();
        String[] texts = getResources().getStringArray(textArrayId);
        boolean enumerate = texts.length > 1;
        for (int i = 0; i < texts.length; i++) {
            String item = texts[i];
            TextView v = createItemView();
            v.setTextColor(i == 0 && enumerate ? linkColor : titleColor);
            if (enumerate) {
                String prefix = (i + 1) + ". ";
                SpannableString str = new SpannableString(prefix + item);
                // Wrapped lines start at the prefix width, rounded to the nearest pixel, so they
                // align under the text and not under the number; e.g. a 30.6 px prefix gives 31.
                str.setSpan(new LeadingMarginSpan.Standard(0,
                                (int) (v.getPaint().measureText(prefix) + 0.5f)),
                        0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                v.setText(str);
            } else {
                v.setText(item);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // Spacing goes between entries only, never above the first.
                lp.topMargin = getResources().getDimensionPixelSize(R.dimen.yn16);
            }
            addView(v, lp);
        }
    }

    @NonNull
    private TextView createItemView() {
        TextView v = new TextView(getContext());
        // The size is set in raw pixels straight from the dimension, bypassing sp scaling.
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.yn20));
        v.setLineSpacing(getResources().getDimensionPixelSize(R.dimen.yn14), v.getLineSpacingMultiplier());
        v.setIncludeFontPadding(false);
        return v;
    }

    /**
     * 设置指导文案中某一条的高亮效果
     * @param position 第几条指导,position 从０开始
     */
    public void setSelect(int position) {
        int count = getChildCount();
        // Zero or one child, or an out-of-range position, changes nothing; every child is a
        // TextView added by setText.
        if (count <= 1 || position < 0 || position >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            TextView v = (TextView) getChildAt(i);
            // Here enumerate means this child is the selected one.
            boolean enumerate = i == position;
            v.setTextColor(enumerate ? linkColor : titleColor);
        }
    }
}
