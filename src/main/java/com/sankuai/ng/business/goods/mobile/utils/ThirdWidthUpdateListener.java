/*
 * Frame listener for collapsePanel's widthAnimator1, which runs from dp_250 to cartWidth: each
 * frame it passes the view and the animator to updateViewWidthThird.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.view.View;

class ThirdWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public ThirdWidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateViewWidthThird(view, animator);
    }
}
