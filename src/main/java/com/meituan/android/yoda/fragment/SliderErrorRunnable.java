/*
 * Runnable that calls onVerifyError on its SliderDialogFragment with the captured Error and the
 * fragment's requestCode, which is read at run time.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class SliderErrorRunnable implements Runnable {

    private final SliderDialogFragment fragment;

    private final Error error;

    private SliderErrorRunnable(SliderDialogFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(SliderDialogFragment fragment, Error error) {
        return new SliderErrorRunnable(fragment, error);
    }

    @Override
    public void run() {
        fragment.onVerifyError(fragment.requestCode, error);
    }
}
