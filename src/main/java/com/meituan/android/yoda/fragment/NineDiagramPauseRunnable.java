/*
 * Runnable that makes the fragment's touchView stop accepting touches via setTouchable(false).
 * NineDiagramStartRunnable reverses it by passing true.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramPauseRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramPauseRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramPauseRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.touchView.setTouchable(false);
    }
}
