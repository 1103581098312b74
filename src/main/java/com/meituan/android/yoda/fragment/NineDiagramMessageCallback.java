/*
 * Handler.Callback that ignores the Message and returns fragment.handOver for the captured Error.
 * The result tells the Handler whether the message was handled.
 */
package com.meituan.android.yoda.fragment;

import android.os.Handler;
import android.os.Message;

import com.meituan.android.yoda.retrofit.Error;

final class NineDiagramMessageCallback implements Handler.Callback {

    private final NineDiagramDialogFragment fragment;

    private final Error error;

    private NineDiagramMessageCallback(NineDiagramDialogFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Handler.Callback create(NineDiagramDialogFragment fragment, Error error) {
        return new NineDiagramMessageCallback(fragment, error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return fragment.handOver(error);
    }
}
