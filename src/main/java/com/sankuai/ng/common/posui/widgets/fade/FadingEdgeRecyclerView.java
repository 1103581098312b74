/*
 * Gives a recycler view selectable fading edges and a custom fade color by delegating all
 * IFadingEdge calls to a ViewFadingEdge created during construction. The delegate parses the XML
 * attributes into an edge mask, length and color, and enables the needed fading axes on this view.
 * Each strength getter returns 0 for edges missing from the mask and the inherited strength
 * otherwise. The solid color and the padding-offset answers also come from the delegate, which
 * governs the color and extent of the painted fade.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Description: 能够控制滚动边缘以及边缘渐变的效果的RecyclerView
 */

public class FadingEdgeRecyclerView extends RecyclerView implements IFadingEdge {

    /**
     * Assigned in the three-argument constructor, the path all constructors take. The overrides
     * assume it is non-null.
     */
    private IFadingEdge delegate;

    public FadingEdgeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FadingEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Placed after super(...) so attach works on a constructed view. The interface's
        // setFadingEdgeLength is covered by the inherited public View method.
        delegate = ViewFadingEdge.attach(this, context, attrs);
    }

    @Override
    public void setFadingEdges(int fadingEdges) {
        delegate.setFadingEdges(fadingEdges);
    }

    @Override
    public void setFadingColor(@ColorInt int color) {
        delegate.setFadingColor(color);
    }

    @Override
    public boolean isFadingEdge(int fadingEdge) {
        return delegate.isFadingEdge(fadingEdge);
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        if (!isFadingEdge(LEFT)) {
            return 0;
        }
        return super.getLeftFadingEdgeStrength();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        if (!isFadingEdge(TOP)) {
            return 0;
        }
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        // Mask gate. For example, with TOP|BOTTOM only, the right edge returns 0.
        if (!isFadingEdge(RIGHT)) {
            return 0;
        }
        return super.getRightFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (!isFadingEdge(BOTTOM)) {
            return 0;
        }
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public int getSolidColor() {
        return delegate.getSolidColor();
    }

    @Override
    public boolean isPaddingOffsetRequired() {
        return delegate.isPaddingOffsetRequired();
    }

    @Override
    public int getLeftPaddingOffset() {
        return delegate.getLeftPaddingOffset();
    }

    @Override
    public int getRightPaddingOffset() {
        return delegate.getRightPaddingOffset();
    }
}
