/*
 * Lets a caller register a nested callback that reports either success or failure.
 */
package com.sankuai.ng.member.verification.common;

public interface VerificationCallbackHolder {

    void setCallback(VerificationCallback callback);

    interface VerificationCallback {

        void onSuccess();

        void onFailure();
    }
}
