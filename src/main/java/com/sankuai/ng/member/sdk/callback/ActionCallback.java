/*
 * Single no-argument hook that the caller invokes when the action happens.
 */
package com.sankuai.ng.member.sdk.callback;

public interface ActionCallback {

    /**
     * 操作回调
     */
    void onAction();
}
