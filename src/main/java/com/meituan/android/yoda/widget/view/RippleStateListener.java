/*
 * Animator listener that turns the end or cancellation of a RippleRelativeLayout ripple into one
 * ClickCallback call. Each handler acts only when a listener is set and released is false. It then
 * marks the press released, removes any queued clickRunnable from the layout, and posts a method
 * that calls onClick.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;

class RippleStateListener implements Animator.AnimatorListener {
    final RippleRelativeLayout rippleLayout;

    RippleStateListener(RippleRelativeLayout rippleLayout) {
        this.rippleLayout = rippleLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // ignore
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ACTION_DOWN is the only place released is cleared, so a second end or cancel for the
        // same press is ignored.
        if (rippleLayout.listener != null && !rippleLayout.released) {
            rippleLayout.released = true;
            rippleLayout.removeCallbacks(rippleLayout.clickRunnable);
            rippleLayout.post(this::onRippleDone);
        }
    }

    /**
     * This runs after a post and rechecks listener, which can be null by then if the
     * layout was detached.
     */
    final void onRippleDone() {
        if (rippleLayout.listener != null) {
            rippleLayout.listener.onClick();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (rippleLayout.listener != null && !rippleLayout.released) {
            rippleLayout.released = true;
            rippleLayout.removeCallbacks(rippleLayout.clickRunnable);
            rippleLayout.post(this::onRippleCancelled);
        }
    }

    final void onRippleCancelled() {
        if (rippleLayout.listener != null) {
            rippleLayout.listener.onClick();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // ignore
    }
}
