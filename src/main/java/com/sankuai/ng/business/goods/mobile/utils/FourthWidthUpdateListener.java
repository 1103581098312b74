/*
 * Frame listener for collapsePanel's dp_150 to dp_88 animator: each frame it passes the view and
 * the int animator to updateViewWidthFourth.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.view.View;

class FourthWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public FourthWidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateViewWidthFourth(view, animator);
    }
}
