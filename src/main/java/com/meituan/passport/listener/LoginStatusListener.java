package com.meituan.passport.listener;

import android.support.annotation.NonNull;

/**
 * description：登录提示回调【登录成功，登录失败，】
 */

public interface LoginStatusListener {

/**
 * 状态改变的通知，
 * @param loginType 当前的登录方式
 * @param isOauth 当前登录方式是否是OAuth登录
 */
    void onStatusChanged(String loginType ,Boolean isOauth);

/**
 * 鉴权登录的结果
 * @param loginType 当前的登录方式
 * @param msg 当前登录的详细回调信息，当返回false时，msg为错误信息
 * @param isSuccess 鉴权结果 true：鉴权成功，false鉴权失败，
 *                  失败情况下包括：用户未登录，用户取消登录，鉴权失败
 */
    void onAuthResult(String loginType,@NonNull String msg, Boolean isSuccess);

    /**
     * Called when the user cancels; no login type or message comes with it.
     */
    void onCancel() ;
}
