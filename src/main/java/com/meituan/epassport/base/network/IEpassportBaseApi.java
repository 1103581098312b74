/*
 * Retrofit interface for the account gateway: each method is a form-encoded POST to a fixed path
 * that returns an rx Observable of an EPassportApiResponse wrapping a typed model. Paths are
 * resolved against the base URL set in RetrofitManager2.
 */
package com.meituan.epassport.base.network;

import com.meituan.epassport.base.login.model.LogoutResult;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NoSecretDataModel;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.RefreshToken;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.sankuai.meituan.retrofit2.http.Field;
import com.sankuai.meituan.retrofit2.http.FieldMap;
import com.sankuai.meituan.retrofit2.http.FormUrlEncoded;
import com.sankuai.meituan.retrofit2.http.POST;

import java.util.Map;

public interface IEpassportBaseApi {
    @FormUrlEncoded
    @POST("/gw/login/password")
    rx.Observable<EPassportApiResponse<TokenBaseModel>> accountLogin(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantsignup")
    rx.Observable<EPassportApiResponse<TokenBaseModel>> accountSignUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/login/mobile")
    rx.Observable<EPassportApiResponse<MobileSwitchResponse>> mobileLogin(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/login/sendSmsCode")
    rx.Observable<EPassportApiResponse<NormalResponse>> sendLoginSmsCode(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantsignup/sendSmsCode")
    rx.Observable<EPassportApiResponse<NormalResponse>> sendSignUpSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/login/sendVoiceCode")
    rx.Observable<EPassportApiResponse<NormalResponse>> sendLoginVoiceCode(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/token/refresh")
    rx.Observable<EPassportApiResponse<RefreshToken>> refreshToken(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/logout")
    rx.Observable<EPassportApiResponse<LogoutResult>> logout(@FieldMap Map<String, String> params);

    /**
     * Posts a single token field and returns a whole TokenBaseModel; BgSourcesFetcher picks
     * bgSources out of its bizAcct.
     */
    @FormUrlEncoded
    @POST("/gw/login/getBizAccount")
    rx.Observable<EPassportApiResponse<TokenBaseModel>> getBgSources(@Field("token") String token);


    @FormUrlEncoded
    @POST("gw/account/getAcctInfoV2")
    rx.Observable<EPassportApiResponse<NoSecretDataModel>> noSecretLoginAccountInfo(@Field("accessToken") String accessToken);

}
