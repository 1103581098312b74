/*
 * Handler.Callback that ignores the Message and returns fragment.handOverOnError for the captured
 * Error. Unlike NineDiagramMessageCallback, which calls handOver, it routes through the on-error
 * variant.
 */
package com.meituan.android.yoda.fragment;

import android.os.Handler;
import android.os.Message;

import com.meituan.android.yoda.retrofit.Error;

final class NineDiagramErrorCallback implements Handler.Callback {

    private final NineDiagramDialogFragment fragment;

    private final Error error;

    private NineDiagramErrorCallback(NineDiagramDialogFragment fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Handler.Callback create(NineDiagramDialogFragment fragment, Error error) {
        return new NineDiagramErrorCallback(fragment, error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The boolean result goes back to the Handler, and true there means the message counts as
        // handled.
        return fragment.handOverOnError(error);
    }
}
