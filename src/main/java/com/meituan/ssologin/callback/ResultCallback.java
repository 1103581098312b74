/*
 * Reports an operation's outcome as a message, through either a success or a failure method.
 */
package com.meituan.ssologin.callback;

public interface ResultCallback {
    void onSuccess(String msg);
    void onFailure(String msg);
}
