/*
 * Handler.Callback that ignores the Message it receives. It returns whatever
 * fragment.onRetryMessage reports for the fragment's requestCode and the Error captured at
 * creation.
 */
package com.meituan.android.yoda.fragment;

import android.os.Handler;
import android.os.Message;

import com.meituan.android.yoda.retrofit.Error;

final class NewImgSelectionMessageCallback implements Handler.Callback {

    private final NewImgSelectionVerifyFragment fragment;

    private final Error error;

    private NewImgSelectionMessageCallback(NewImgSelectionVerifyFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Handler.Callback create(NewImgSelectionVerifyFragment fragment, Error error) {
        return new NewImgSelectionMessageCallback(fragment, error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Under the Handler.Callback contract, returning true marks the message as handled, so the
        // Handler's own handleMessage is skipped. Returning false lets the Handler handle it too.
        return fragment.onRetryMessage(fragment.requestCode, error);
    }
}
