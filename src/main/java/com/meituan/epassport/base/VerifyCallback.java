/*
 * Callbacks for the outcome of a verification: cancellation, success, or a boolean result.
 */
package com.meituan.epassport.base;

public interface VerifyCallback {
    void onCancel2();
    void onSuccess();
    void onVerifyResult(boolean isSuccess);
}
