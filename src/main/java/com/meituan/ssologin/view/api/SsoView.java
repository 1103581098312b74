/*
 * Callbacks for obtaining an SSO id: success with a TgcLoginResponse, failure with or without a
 * code, a demand for further authentication with methods and factors, or TGC expiry.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.entity.response.TgcLoginResponse;
import com.meituan.ssologin.retrofit.IBaseView;

import java.util.List;

public interface SsoView extends IBaseView {
    void getSsoIdSuccess(TgcLoginResponse response);

    void getSsoIdFailed(int code, String msg);

    void getSsoIdFailed(String msg);

    void onLoginAuth(int status, String alterTitle, String t, List<String> method, String mobile, String email, List<AuthFactor> factors);

    void tgcExpires(String message);
}
