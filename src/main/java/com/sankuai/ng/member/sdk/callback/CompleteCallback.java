/*
 * Two-outcome hook with no payload for either success or failure.
 */
package com.sankuai.ng.member.sdk.callback;

public interface CompleteCallback {

    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 失败回调
     */
    void onFailure();
}
