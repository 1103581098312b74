package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.retrofit.IBaseView;

/**
 * onError carries the numeric error code together with the message.
 */
public interface LoginView extends IBaseView {
    void getAssistCode(String message);

    void getRequesetCode(String message, int type);

    void onDeviceAuthSuccess(LoginResponse response);

    void onLoginSuccess(LoginResponse response);

    void onNeedCheckTodo(String message);

    void onError(int errorCode, String msg);

}
