/*
 * Makes a nested scroll view fade only on chosen edges and in a chosen color by handing the
 * IFadingEdge calls to a ViewFadingEdge made in the constructor. The delegate owns the edge mask
 * and color and switches on the host's fading axes from XML attributes. The strength getters
 * consult that mask first and return 0 for edges it excludes, otherwise deferring to the base
 * class. The solid-color and padding-offset hooks are answered by the delegate too, so the
 * framework paints the fade with that color out to the padded bounds.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Description: 能够控制滚动边缘以及边缘渐变的效果的 NestedScrollView
 */

public class FadingEdgeNestedScrollView extends NestedScrollView implements IFadingEdge {

    /**
     * Never reassigned after construction. Every override below, including the strength getters
     * through isFadingEdge, depends on it.
     */
    private IFadingEdge delegate;

    public FadingEdgeNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public FadingEdgeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must follow super(...) because attach alters the view's fading settings. The inherited
        // View.setFadingEdgeLength already satisfies that interface method, so it is not
        // overridden.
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
        // A zero strength here suppresses the top fade, whatever the scroll position.
        if (!isFadingEdge(TOP)) {
            return 0;
        }
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getRightFadingEdgeStrength() {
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
