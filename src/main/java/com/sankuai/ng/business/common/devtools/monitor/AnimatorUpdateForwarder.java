/*
 * Forwards every update reported by a ValueAnimator, unchanged, to the FloatWindow.AnimationTarget
 * given at construction, so that target's onAnimationUpdate runs on each animation frame.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.animation.ValueAnimator;

class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    private final FloatWindow.AnimationTarget target;

    public AnimatorUpdateForwarder(FloatWindow.AnimationTarget target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.onAnimationUpdate(animation);
    }
}
