/*
 * Declares two calls that each send a TgcLoginRequest and get back a TgcLoginResponse, through
 * separate endpoints.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.response.TgcLoginResponse;

import io.reactivex.Observable;

public interface TgcLoginApi {

    Observable<TgcLoginResponse> getSsoId2(TgcLoginRequest tgcLoginRequest);

    Observable<TgcLoginResponse> getSsoIdAuth2(TgcLoginRequest tgcLoginRequest);
}
