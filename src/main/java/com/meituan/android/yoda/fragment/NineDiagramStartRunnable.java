/*
 * Runnable that makes the fragment's touchView accept touches again via setTouchable(true). It
 * undoes NineDiagramPauseRunnable.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramStartRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramStartRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramStartRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.touchView.setTouchable(true);
    }
}
