/*
 * Runnable that calls loadNineDiagram on its fragment. Its run body is identical to
 * NineDiagramReloadRunnable's.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramRefreshRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramRefreshRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadNineDiagram();
    }
}
