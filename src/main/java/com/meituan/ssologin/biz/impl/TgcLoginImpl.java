/*
 * Implements TgcLoginApi by sending the same unchanged TgcLoginRequest to one of two SSO host
 * endpoints, getSsoId or getSsoIdAuth.
 */
package com.meituan.ssologin.biz.impl;

import com.meituan.ssologin.biz.api.BaseApi;
import com.meituan.ssologin.biz.api.TgcLoginApi;
import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.response.TgcLoginResponse;

import io.reactivex.Observable;

public class TgcLoginImpl extends BaseApi implements TgcLoginApi {


    @Override
    public Observable getSsoId2(TgcLoginRequest tgcLoginRequest) {
        return getService2().getSsoId(tgcLoginRequest);
    }

    @Override
    public Observable<TgcLoginResponse> getSsoIdAuth2(TgcLoginRequest tgcLoginRequest) {
        // Differs from getSsoId2 only in the endpoint called.
        return getService2().getSsoIdAuth(tgcLoginRequest);
    }


}
