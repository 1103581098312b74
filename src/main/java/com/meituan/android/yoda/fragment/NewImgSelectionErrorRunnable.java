/*
 * Runnable bound to a NewImgSelectionVerifyFragment and an Error. When run, it calls
 * dismissWithError with the captured error and the fragment's requestCode.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class NewImgSelectionErrorRunnable implements Runnable {

    private final NewImgSelectionVerifyFragment fragment;

    private final Error error;

    private NewImgSelectionErrorRunnable(NewImgSelectionVerifyFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(NewImgSelectionVerifyFragment fragment, Error error) {
        return new NewImgSelectionErrorRunnable(fragment, error);
    }

    @Override
    public void run() {
        // requestCode is read when the runnable runs, not when it is created.
        fragment.dismissWithError(fragment.requestCode, error);
    }
}
