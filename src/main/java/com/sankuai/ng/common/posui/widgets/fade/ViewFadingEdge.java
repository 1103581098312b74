/*
 * Holds the fading state shared by the scroll view wrappers: the host view, the bit mask of fading
 * edges and the fade color. attach builds it from the host's XML attributes, falling back to
 * length yn10, no edges and widgetDividerLineColor. It also enables the host's fading axes as
 * required. The host forwards its IFadingEdge calls and several View drawing hooks here.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.ng.common.posui.R;

/**
 * Description: 使一个View能够控制滚动边缘以及边缘渐变的效果的通用类
 *
 * <p>用法示例：</p>
 *  <p>扩展一个 View 实现 IFadingEdge，只需要同样的用法或者下面的样子即可：</p>
 *  <p>private IFadingEdge delegate;</p>
 *
 * <p>@Override</p>
 * <p>public void setFadingEdges(int fadingEdges) {</p>
 * <p>    delegate.setFadingEdges(fadingEdges);</p>
 * <p>}</p>
 * <p>@Override</p>
 * <p>public void setFadingColor(@ColorInt int color) {</p>
 * <p>    delegate.setFadingColor(color);</p>
 * <p>}</p>
 */

public class ViewFadingEdge implements IFadingEdge {

    private View view;

    /**
     * Bit mask of LEFT, TOP, RIGHT and BOTTOM that isFadingEdge tests. NONE means no edge fades.
     */
    private int fadingEdges;

    @ColorInt
    private int fadingColor;

    /**
     * 将ViewFadingEdge附其属于target上，使其支持实现 IFadingEdge 接口的功能
     */
    public static IFadingEdge attach(@NonNull View target, @NonNull Context context, @Nullable AttributeSet attrs) {
        return new ViewFadingEdge(target, context, attrs);
    }

    private ViewFadingEdge(@NonNull View target, @NonNull Context context, @Nullable AttributeSet attrs) {
        this.view = target;
        // Clears the will-not-draw flag so the host's own draw pass runs, which is where View
        // paints fading edges.
        this.view.setWillNotDraw(false);

        // The TypedArray is recycled only after all three attributes are read, so it must not be
        // used after arr.recycle().
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeView);
        int length = arr.getDimensionPixelSize(R.styleable.FadingEdgeView_posui_fadingLength, context.getResources().getDimensionPixelSize(R.dimen.yn10));
        setFadingEdgeLength(length);

        int fadingEdges = arr.getInt(R.styleable.FadingEdgeView_posui_fadingEdges, IFadingEdge.NONE);
        setFadingEdges(fadingEdges);

        // Assigned directly rather than through setFadingColor; both simply store the value.
        fadingColor = arr.getColor(R.styleable.FadingEdgeView_posui_fadingColor, ContextCompat.getColor(context, R.color.widgetDividerLineColor));

        arr.recycle();
    }

    @Override
    public void setFadingEdges(@FadingEdges int fadingEdges) {
        // This records the mask and enables the matching axis on the view.
        this.fadingEdges = fadingEdges;
        // Axes are only ever switched on here. Passing NONE later leaves an enabled axis on, and
        // the hosts' strength overrides then return 0 for the edges missing from the mask.
        if ((fadingEdges & IFadingEdge.TOP) != 0 || (fadingEdges & IFadingEdge.BOTTOM) != 0) {
            this.view.setVerticalFadingEdgeEnabled(true);
        }
        if ((fadingEdges & IFadingEdge.LEFT) != 0 || (fadingEdges & IFadingEdge.RIGHT) != 0) {
            this.view.setHorizontalFadingEdgeEnabled(true);
        }
    }

    @Override
    public void setFadingColor(@ColorInt int color) {
        this.fadingColor = color;
    }

    @Override
    public void setFadingEdgeLength(@Px int fadingLength) {
        this.view.setFadingEdgeLength(fadingLength);
    }

    @Override
    public boolean isFadingEdge(int fadingEdge) {
        // Any shared bit counts. With mask 0x5 (LEFT|RIGHT), TOP (0x2) gives 0, which is false,
        // while LEFT|TOP (0x3) gives 0x1, which is true.
        return (fadingEdge & fadingEdges) != IFadingEdge.NONE;
    }

    @Override
    public int getSolidColor() {
        // When this is non-zero, View paints the fade as a gradient of this color.
        return fadingColor;
    }

    @Override
    public int getLeftPaddingOffset() {
        // A negative left offset and a positive right offset push the fade region outward by the
        // padding, so it reaches the view's outer bounds.
        return -this.view.getPaddingLeft();
    }

    @Override
    public int getRightPaddingOffset() {
        return this.view.getPaddingRight();
    }

    @Override
    public boolean isPaddingOffsetRequired() {
        // Always true, so View applies the left and right offsets above.
        return true;
    }
}
