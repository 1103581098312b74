/*
 * Runnable that calls dismissDialog on its NineDiagramDialogFragment when it runs. It carries no
 * error and no other state.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramFinishRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramFinishRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramFinishRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.dismissDialog();
    }
}
