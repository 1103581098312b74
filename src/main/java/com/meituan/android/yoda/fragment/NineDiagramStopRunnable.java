/*
 * Runnable that sets the fragment's isSubmitting field to false when run. Nothing here ever sets
 * the field back to true.
 */
package com.meituan.android.yoda.fragment;

final class NineDiagramStopRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private NineDiagramStopRunnable(NineDiagramDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NineDiagramDialogFragment fragment) {
        return new NineDiagramStopRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.isSubmitting = false;
    }
}
