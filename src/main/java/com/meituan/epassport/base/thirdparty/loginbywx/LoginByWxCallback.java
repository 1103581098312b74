/*
 * Callback that a WeChat login target reports to, on top of ActivityHost: start, success with a
 * token model, error, received code and status text.
 */
package com.meituan.epassport.base.thirdparty.loginbywx;

import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.ActivityHost;

public interface LoginByWxCallback extends ActivityHost {
    void onLoginStart();

    void onLoginSuccess(TokenBaseModel tokenModel);

    void onLoginError(Throwable throwable);

    void onCodeReceived(String code);

    void onLoginStatus(String status, boolean showStatus);
}
