/*
 * Passes one text string to the implementer through a single method.
 */
package com.sankuai.ng.member.sdk.callback;

public interface ToastCallback {

    /**
     * 提示回调
     */
    void onToast(String toastTxt);
}
