/*
 * Lets a vertical scroll view fade only on selected edges, in a chosen color, by passing the
 * IFadingEdge calls to a ViewFadingEdge created in the constructor. The delegate stores the edge
 * mask and color, taken from XML attributes or setters, and enables the matching fading axes. The
 * strength getters drop to 0 for edges absent from the mask and otherwise use the base values.
 * getSolidColor and the padding-offset hooks are answered by the delegate, so the fade uses that
 * color and spans the padding.
 */
package com.sankuai.ng.common.posui.widgets.fade;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Description: 能够控制滚动边缘以及边缘渐变的效果的ScrollView
 */

public class FadingEdgeScrollView extends ScrollView implements IFadingEdge {

    /**
     * Created once during construction. Every override reads it, and the strength getters do so
     * through isFadingEdge.
     */
    private IFadingEdge delegate;

    public FadingEdgeScrollView(@NonNull Context context) {
        this(context, null);
    }

    public FadingEdgeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Comes after super(...) so attach can read attributes and change fading settings on a
        // ready view. The inherited View.setFadingEdgeLength fulfils that interface method.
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
        if (!isFadingEdge(RIGHT)) {
            return 0;
        }
        return super.getRightFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Returns 0 when BOTTOM is not in the mask, which hides the bottom fade.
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
