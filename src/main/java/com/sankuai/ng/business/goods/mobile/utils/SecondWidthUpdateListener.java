/*
 * Frame listener for expandPanel's dp_88 to dp_150 animator: each frame it passes the view and the
 * int animator to updateViewWidthAlt.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.animation.ValueAnimator;
import android.view.View;

class SecondWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public SecondWidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PadDishCartAnimatorUtils.updateViewWidthAlt(view, animator);
    }
}
