/*
 * Runnable whose run body matches SliderErrorRunnable's. It calls onVerifyError with the
 * fragment's requestCode, read at run time, and the captured Error.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class SliderRetryRunnable implements Runnable {

    private final SliderDialogFragment fragment;

    private final Error error;

    private SliderRetryRunnable(SliderDialogFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(SliderDialogFragment fragment, Error error) {
        return new SliderRetryRunnable(fragment, error);
    }

    @Override
    public void run() {
        fragment.onVerifyError(fragment.requestCode, error);
    }
}
