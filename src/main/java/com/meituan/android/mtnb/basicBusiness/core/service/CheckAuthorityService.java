/*
 * Retrofit interface for the authority check: a form-encoded POST to the relative auth path. Each
 * map entry becomes one form field, and the reply is decoded as CheckAuthHandler.SignResponse.
 */
package com.meituan.android.mtnb.basicBusiness.core.service;

import com.meituan.android.mtnb.basicBusiness.core.CheckAuthHandler;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.http.FieldMap;
import com.sankuai.meituan.retrofit2.http.FormUrlEncoded;
import com.sankuai.meituan.retrofit2.http.POST;

import java.util.Map;

public interface CheckAuthorityService {
    @FormUrlEncoded
    @POST("api/v1/auth")
    Call<CheckAuthHandler.SignResponse> getCheckAuthority(@FieldMap Map<String, String> options);
}
