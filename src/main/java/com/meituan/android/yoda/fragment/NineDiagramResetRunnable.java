/*
 * Runnable that calls clear on the fragment's touchView. touchView is read at run time, so it acts
 * on the view the fragment holds then.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramResetRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramResetRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramResetRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.touchView.clear();
    }
}
