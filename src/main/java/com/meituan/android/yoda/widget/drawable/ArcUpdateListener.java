/*
 * Forwards each animator frame to an ArcLoadingDrawable. The animated float, 0 to 360, becomes its
 * rotationAngle, and invalidating makes draw() repaint at that angle.
 */
package com.meituan.android.yoda.widget.drawable;

import android.animation.ValueAnimator;

final class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ArcLoadingDrawable owner;

    private ArcUpdateListener(ArcLoadingDrawable owner) {
        this.owner = owner;
    }

    public static ValueAnimator.AnimatorUpdateListener create(ArcLoadingDrawable owner) {
        return new ArcUpdateListener(owner);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.owner.rotationAngle = (Float) animator.getAnimatedValue();
        this.owner.invalidateSelf();
    }
}
