/*
 * Animation names that AnimationHandler compares against and returns when it reverses an
 * animation.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

public interface AnimationNames {
    String SLIDE_LEFT="slideLeft";
    String SLIDE_RIGHT="slideRight";
    String SLIDE_UP="slideUp";
    String SLIDE_DOWN="slideDown";

    String FADE_IN="fadeIn";
    String FADE_OUT="fadeOut";
}
