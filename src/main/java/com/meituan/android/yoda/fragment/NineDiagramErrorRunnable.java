/*
 * Runnable that calls dismissWithError on its NineDiagramDialogFragment with the Error captured at
 * creation. Unlike the image-selection runnables, it passes no request code.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class NineDiagramErrorRunnable implements Runnable {

    private final NineDiagramDialogFragment fragment;

    private final Error error;

    private NineDiagramErrorRunnable(NineDiagramDialogFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(NineDiagramDialogFragment fragment, Error error) {
        return new NineDiagramErrorRunnable(fragment, error);
    }

    @Override
    public void run() {
        fragment.dismissWithError(error);
    }
}
