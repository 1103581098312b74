/*
 * Animator listener that LoadingView gives its RippleHelper in touch mode. An ended or cancelled
 * animation reports false to the view's backPressListener, and start and repeat do nothing.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;

class LoadingAnimationListener implements Animator.AnimatorListener {
    final LoadingView loadingView;

    LoadingAnimationListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Posting runs the callback later on the view's queue, so the null check then sees the
        // listener after any detach has cleared it.
        loadingView.post(this::notifyFinished);
    }

    final void notifyFinished() {
        if (loadingView.backPressListener != null) {
            loadingView.backPressListener.call(false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        loadingView.post(this::notifyCancelled);
    }

    final void notifyCancelled() {
        if (loadingView.backPressListener != null) {
            loadingView.backPressListener.call(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // ignore
    }
}
