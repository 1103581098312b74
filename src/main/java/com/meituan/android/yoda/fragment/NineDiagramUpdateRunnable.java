/*
 * Runnable that calls highlightFirstPath on the fragment's touchView. The field is read at run
 * time rather than captured at creation.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramUpdateRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramUpdateRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramUpdateRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.touchView.highlightFirstPath();
    }
}
