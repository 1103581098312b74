/*
 * Declares the password reset call; ResetPasswordImpl sends it through the common gateway, not the
 * SSO host.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.ResetPasswordRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;

import io.reactivex.Observable;

public interface ResetPasswordApi {

    /**
     * 重置密码
     */
    Observable<IamBaseResponse> resetPassword2(ResetPasswordRequest resetPasswordRequest);
}
