/*
 * Sends one piece of data and returns a result that reports success.
 */
package com.meituan.android.common.locate.mtbf.spec;

public interface RequestSender<Data, Response extends RequestSender.SendResult> {
    Response send(Data data);

    interface SendResult {
        boolean isSuccess();
    }
}
