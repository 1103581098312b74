/*
 * Implements ResetPasswordApi by forwarding the caller-built request to the common gateway
 * service, the only host this class uses.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.ResetPasswordApi;
import com.meituan.ssologin.entity.request.ResetPasswordRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;

import io.reactivex.Observable;

public class ResetPasswordImpl extends BaseApi implements ResetPasswordApi {

    @Override
    public Observable<IamBaseResponse> resetPassword2(ResetPasswordRequest resetPasswordRequest) {
        // Goes through getCommonService(), unlike the login calls.
        return getCommonService().resetPassword(resetPasswordRequest);
    }
}
