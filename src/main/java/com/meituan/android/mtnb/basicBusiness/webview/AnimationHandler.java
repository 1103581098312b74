/*
 * Decides which animation to use when a page closes. WebViewPlugin passes in the last opened
 * animation through setAnimation before execute runs. execute uses the animation from the request
 * data if there is one, otherwise the reverse of the passed-in one. It always returns the params
 * with status 10, and NavigationHandler then hands them to close.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

public class AnimationHandler extends BaseCommand {

    /**
     * Set by WebViewPlugin.getCommand from the key of the most recent open command; it may be
     * null.
     */
    String animation;

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    @Override
    protected Object execute(JsRequest request) {
        AnimationParams animationParams = null;
        try {
            animationParams = new Gson().fromJson(this.request.getData(), AnimationParams.class);
        } catch (Exception e) {
        }

        // Data that is empty or can't be parsed still yields params, so a close never fails at
        // this step.
        if (animationParams == null) {
            animationParams = new AnimationParams();
        }
        if (TextUtils.isEmpty(animationParams.getAnimation())) {
            animationParams.setAnimation(reverseAnimation(animation));
        }
        request.setStatus(10);
        return animationParams;
    }

    /**
     * Maps an opening animation to its opposite, ignoring letter case and accepting both swipe and
     * slide spellings. "SWIPEUP" gives slideDown and fadeIn gives fadeOut; null, empty or unknown
     * names give slideRight.
     */
    private String reverseAnimation(String animation) {
        String res = "slideRight";
        if (!TextUtils.isEmpty(animation)) {
            if (animation.equalsIgnoreCase("swipeLeft") || animation.equalsIgnoreCase(AnimationNames.SLIDE_LEFT)) {
                res = AnimationNames.SLIDE_RIGHT;
            } else if (animation.equalsIgnoreCase("swipeRight") || animation.equalsIgnoreCase(AnimationNames.SLIDE_RIGHT)) {
                res = AnimationNames.SLIDE_LEFT;
            } else if (animation.equalsIgnoreCase("swipeUp") || animation.equalsIgnoreCase(AnimationNames.SLIDE_UP)) {
                res = AnimationNames.SLIDE_DOWN;
            } else if (animation.equalsIgnoreCase("swipeDown") || animation.equalsIgnoreCase(AnimationNames.SLIDE_DOWN)) {
                res = AnimationNames.SLIDE_UP;
            } else if (animation.equalsIgnoreCase(AnimationNames.FADE_IN)) {
                res = AnimationNames.FADE_OUT;
            } else if (animation.equalsIgnoreCase(AnimationNames.FADE_OUT)) {
                res = AnimationNames.FADE_IN;
            }
        }
        return res;
    }

    public static class AnimationParams {
        String animation;

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public String getAnimation() {
            return animation;
        }

    }
}
