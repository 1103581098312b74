/*
 * Runnable that calls loadNineDiagram on its fragment. Its run body is identical to
 * NineDiagramRefreshRunnable's.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramReloadRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramReloadRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramReloadRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadNineDiagram();
    }
}
