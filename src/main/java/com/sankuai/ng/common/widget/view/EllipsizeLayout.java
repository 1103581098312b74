/*
 * Before the normal LinearLayout measure, it measures the visible children once and sums their
 * widths plus margins. If that sum exceeds the inner width, it lowers the maxWidth of the single
 * ellipsizing TextView by the overflow, so the other children keep their room. If any child has a
 * weight, more than one child ellipsizes, none does, or the sum is zero, it changes nothing and
 * measures as usual.
 */
package com.sankuai.ng.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 具有省略功能的 LinearLayout
 * <pre>
 * 1、如果包含 weight 属性，保持 LinearLayout 原有的功能；
 * 2、根据 TextView 指定的 ellipsize 属性结合左右布局情况动态改变 TextView.maxWidth，
 *    只支持 1 个 ellipsize 生效的 TextView，存在多个时保持 LinearLayout 原有的功能。
 * </pre>
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 仅在水平方向且宽度确定时调整省略 TextView 的最大宽度
        if (getOrientation() == HORIZONTAL
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            boolean hasWeight = false;
            int totalWidth = 0;
            int textSmallViewIndex = -1;
            // The loop stops early once a fallback condition is found, so totalWidth may then be
            // partial.
            for (int i = 0; i < childCount && !hasWeight; i++) {
                View child = getChildAt(i);
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    if (textView.getEllipsize() != null) {
                        if (textSmallViewIndex == -1) {
                            textSmallViewIndex = i;
                            // 这里需要保持原计划赋值无穷大，方便下面计算总宽度时比较取值
                            textView.setMaxWidth(Integer.MAX_VALUE);
                        } else {
                            // A second ellipsizing TextView is treated like a weight and forces
                            // the fallback.
                            hasWeight = true;
                        }
                    }
                }
                // Children of a LinearLayout carry LinearLayout.LayoutParams, so the cast holds.
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                if (layoutParams.weight > 0) {
                    hasWeight = true;
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                totalWidth += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            hasWeight = hasWeight || textSmallViewIndex == -1 || totalWidth == 0;
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            if (!hasWeight && totalWidth > width) {
                final View child = getChildAt(textSmallViewIndex);
                // Example: inner width 300, total 360, text measured at 150 gives maxWidth 90; a
                // negative result is clamped to 0.
                int newWidth = child.getMeasuredWidth() - (totalWidth - width);
                ((TextView) child).setMaxWidth(newWidth < 0 ? 0 : newWidth);
            }
        }
        // Measures again with the new maxWidth; on fallback, the ellipsizing view keeps the
        // unlimited maxWidth set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
