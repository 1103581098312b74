/*
 * One-method callback that hands a message string to its receiver.
 */
package com.sankuai.ng.checkout.service.common.interfaces;

/**
 * Description :字符串回调
 */
public interface StringCallback {
    void onMessage(String message);
}
