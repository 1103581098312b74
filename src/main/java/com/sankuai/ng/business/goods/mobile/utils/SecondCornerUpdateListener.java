/*
 * Adapts a float ValueAnimator to corner-radius changes during collapsePanel: it keeps the two
 * background drawables and on every frame hands them with the animator to
 * PadDishCartAnimatorUtils.updateCornerRadiiAlt.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class SecondCornerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final GradientDrawable cornerDrawable;
    private final StateListDrawable stateDrawable;

    public SecondCornerUpdateListener(GradientDrawable cornerDrawable, StateListDrawable stateDrawable) {
        this.cornerDrawable = cornerDrawable;
        this.stateDrawable = stateDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateCornerRadiiAlt(cornerDrawable, stateDrawable, animator);
    }
}
