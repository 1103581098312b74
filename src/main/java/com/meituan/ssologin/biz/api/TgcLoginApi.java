package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.response.TgcLoginResponse;

import io.reactivex.z;

/**
 * Both calls take the same request type; only the endpoint differs.
 */
public interface TgcLoginApi {

    z<TgcLoginResponse> getSsoId2(TgcLoginRequest tgcLoginRequest);

    z<TgcLoginResponse> getSsoIdAuth2(TgcLoginRequest tgcLoginRequest);
}
