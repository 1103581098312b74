/*
 * Adds per-edge fade control and a settable fade color to a horizontal scroll view by forwarding
 * every IFadingEdge call to a ViewFadingEdge built in the constructor. That delegate reads the
 * layout attributes, turns on the fading axes and keeps the edge mask and color. The four strength
 * getters check the mask and return 0 for any edge outside it. Otherwise they return the
 * platform's own strength. The solid color and padding offsets also come from the delegate, so the
 * fade is painted in the chosen color across the padding.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Description: 能够控制滚动边缘以及边缘渐变的效果的HorizontalScrollView
 */

public class FadingEdgeHorizontalScrollView extends HorizontalScrollView implements IFadingEdge {

    /**
     * Set once in the three-argument constructor, which the other constructors reach through
     * this(...). All overrides read it, directly or through isFadingEdge.
     */
    private IFadingEdge delegate;

    public FadingEdgeHorizontalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public FadingEdgeHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super(...) so the view is fully built before attach reads attributes and
        // changes its fading settings. The interface's setFadingEdgeLength is met by the public
        // View method inherited here.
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
        // With the mask set to RIGHT only, this returns 0, so no left fade appears even when
        // content is scrolled past the left edge.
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
