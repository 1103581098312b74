/*
 * Single confirmation hook with no arguments, so it carries no result data.
 */
package com.sankuai.ng.member.sdk.callback;

public interface IdentityCheckCallback {

    /**
     * 身份验证回调
     */
    void onConfirm();
}
