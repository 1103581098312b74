/*
 * Frame listener for expandPanel's widthAnimator1: on every frame it passes the view and the int
 * animator to updateViewWidth, which sets the view's width.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.view.View;

class FirstWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public FirstWidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateViewWidth(view, animator);
    }
}
