/*
 * Adapts a float ValueAnimator to corner-radius changes during expandPanel: it keeps the panel's
 * GradientDrawable and the StateListDrawable, and on every frame hands both with the animator to
 * PadDishCartAnimatorUtils.updateCornerRadii.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class FirstCornerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final GradientDrawable cornerDrawable;
    private final StateListDrawable stateDrawable;

    public FirstCornerUpdateListener(GradientDrawable cornerDrawable, StateListDrawable stateDrawable) {
        this.cornerDrawable = cornerDrawable;
        this.stateDrawable = stateDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateCornerRadii(cornerDrawable, stateDrawable, animator);
    }
}
