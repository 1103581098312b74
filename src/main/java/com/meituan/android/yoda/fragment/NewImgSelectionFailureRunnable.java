/*
 * Runnable bound to a NewImgSelectionVerifyFragment and an Error. When run, it calls
 * dismissWithError with the captured error and the fragment's requestCode, exactly as
 * NewImgSelectionErrorRunnable does.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class NewImgSelectionFailureRunnable implements Runnable {

    private final NewImgSelectionVerifyFragment fragment;

    private final Error error;

    private NewImgSelectionFailureRunnable(NewImgSelectionVerifyFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(NewImgSelectionVerifyFragment fragment, Error error) {
        return new NewImgSelectionFailureRunnable(fragment, error);
    }

    @Override
    public void run() {
        // requestCode is read when the runnable runs, not when it is created.
        fragment.dismissWithError(fragment.requestCode, error);
    }
}
