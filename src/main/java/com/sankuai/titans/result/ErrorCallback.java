/*
 * Callback used by the picture helpers to report an error message or a bare failure.
 */
package com.sankuai.titans.result;

public interface ErrorCallback {
    void onError(String error);
    void onFailure();
}
