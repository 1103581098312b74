/*
 * Receives an upload's outcome; `DbLogAppender` deletes the sent rows in `onSuccess` and only logs
 * in `onFailure`.
 */
package com.dianping.codelog.Utils;

public interface UploadCallback {
    void onSuccess();
    void onFailure();
}
