/*
 * Reports a logout outcome: success, or failure with a message string.
 */
package com.meituan.epassport.base.network;

/**
 * Des: 登出的回调
 */
public interface LogoutCallback {

    void onSuccess();

    void onFailure(String message);

}
