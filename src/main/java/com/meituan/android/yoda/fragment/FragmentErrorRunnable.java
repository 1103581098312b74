/*
 * Runnable that later reports a stored text and Error through handleError, with false fixed as the
 * third argument.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.retrofit.Error;

final class FragmentErrorRunnable implements Runnable {

    private final BaseFragment fragment;
    private final String text;
    private final Error error;

    private FragmentErrorRunnable(BaseFragment fragment, String text, Error error) {
        this.fragment = fragment;
        this.text = text;
        this.error = error;
    }

    public static Runnable create(BaseFragment fragment, String text, Error error) {
        return new FragmentErrorRunnable(fragment, text, error);
    }

    @Override
    public void run() {
        // Checked at run time, not create time, since the page may have become invalid while the
        // runnable waited; an invalid page gets no call at all.
        if (!fragment.isPageInvalid()) {
            fragment.handleError(text, error, false);
        }
    }

}
