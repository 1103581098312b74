/*
 * Holds optional maximum width and height for a view and rewrites the measure specs it receives so
 * the view measures no larger than those limits. Limits come from the posui_layout_maxHeight and
 * posui_layout_maxWidth attributes through obtain, or from the setters, which also request a new
 * layout. UNSET (-1) means no limit, and any larger value, including 0, is a limit. A hosting view
 * passes its onMeasure specs through constrainMeasureSpecs and measures with the result.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.posui.R;

/**
 * 视图宽、高属性的辅助类，应用到任意`View`子类中运行时约束宽高的最大值，默认不约束宽高边界
 *
 */
public class MaxDimensionHelper {

    public static final int UNSET = -1;

    private View view;
    private int maxHeight = UNSET;
    private int maxWidth = UNSET;
    /**
     * Reused output buffer: every call to constrainMeasureSpecs overwrites and returns this same
     * array, so read it before the next call.
     */
    private final int[] measured = new int[2];

    public MaxDimensionHelper(View v) {
        this.view = v;
    }

    public static MaxDimensionHelper obtain(View v, @Nullable AttributeSet attrs, int defStyleAttr) {
        MaxDimensionHelper helper = new MaxDimensionHelper(v);
        TypedArray values = v.getContext().obtainStyledAttributes(attrs, R.styleable.PosUiMaxDimenAttr);
        // A missing attribute yields UNSET, leaving that dimension unconstrained.
        helper.maxHeight = values.getDimensionPixelSize(R.styleable.PosUiMaxDimenAttr_posui_layout_maxHeight, MaxDimensionHelper.UNSET);
        helper.maxWidth = values.getDimensionPixelSize(R.styleable.PosUiMaxDimenAttr_posui_layout_maxWidth, MaxDimensionHelper.UNSET);
        values.recycle();
        return helper;
    }

    /**
     * 限制高度最大值
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        view.requestLayout();
    }

    /**
     * 限制宽度最大值
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        view.requestLayout();
    }

    /**
     * 计算经过约束后的MeasureSpec，返回计算后的宽高测量属性，包含宽和高的测量属性值。
     */
    int[] constrainMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        measured[0] = widthMeasureSpec;
        measured[1] = heightMeasureSpec;

        if (maxHeight > UNSET) {//高度真实值大于最大允许值时，限制最大值
            final int measureSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            final int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            // Only AT_MOST and UNSPECIFIED specs are narrowed; an EXACTLY spec is left alone.
            // Example: maxHeight 300 turns AT_MOST 500 into AT_MOST 300, while AT_MOST 200 stays
            // as it is.
            if ((measureSpecMode == View.MeasureSpec.AT_MOST || measureSpecMode == View.MeasureSpec.UNSPECIFIED)
                && parentHeight > maxHeight) {
                measured[1] = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }


        if (maxWidth > UNSET) {
            final int measureSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            final int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            if ((measureSpecMode == View.MeasureSpec.AT_MOST || measureSpecMode == View.MeasureSpec.UNSPECIFIED)
                && parentWidth > maxWidth) {
                measured[0] = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
            }
        }

        return measured;
    }
}
