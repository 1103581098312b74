/*
 * Callback with two hooks that a login step invokes to dismiss or cancel the loading indicator.
 */
package com.sankuai.ng.account.login.processor;

/**
 * 登陆回调
 */
public interface LoginCallback {
    void onDismiss();

    void onCancel();
}
