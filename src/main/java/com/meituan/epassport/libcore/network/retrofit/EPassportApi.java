/*
 * Declares the account service's HTTP endpoints, which Retrofit turns into RxJava Observables:
 * login, signup, SMS and voice codes, password reset, account lookup, sub-account edits, logout,
 * token refresh and a captcha. Most calls take a string map that the caller builds, sent as form
 * fields for POST or as query parameters for GET, so this interface fixes no field names for them.
 * Each JSON reply is wrapped in BizApiResponse with a typed payload; only captcha returns the raw
 * body. Every path starts with a slash, so Retrofit resolves it against the host root of the base
 * URL and drops any base path.
 */
package com.meituan.epassport.libcore.network.retrofit;

import com.meituan.epassport.libcore.network.bean.SubAccountBean;
import com.meituan.epassport.modules.bindphone.model.BizInfoResult;
import com.meituan.epassport.base.login.model.LogoutResult;
import com.meituan.epassport.modules.login.model.RefreshToken;
import com.meituan.epassport.modules.login.model.SendSmsResult;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.modules.password.model.SmsCodeVerifyResult;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.FieldMap;
import com.sankuai.meituan.retrofit2.http.FormUrlEncoded;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Headers;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Query;
import com.sankuai.meituan.retrofit2.http.QueryMap;

import java.util.Map;

import rx.Observable;

public interface EPassportApi {

    /**
     * Several operations exist in numbered versions side by side (loginv5 and loginv3, signupv3
     * and signupv4, sendSmsCode and sendSmsCodeV2). Each method is bound to its own path, so
     * choosing a method chooses the server version.
     */
    @FormUrlEncoded
    @POST("/bizapi/loginv5")
    Observable<BizApiResponse<User>> loginWithAccountV2(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/loginv3")
    Observable<BizApiResponse<User>> loginWithAccount(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/mobileloginv3")
    Observable<BizApiResponse<User>> loginWithMobile(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendMobileLoginSms")
    Observable<BizApiResponse<SendSmsResult>> sendMobileLoginSms(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/signupv3")
    Observable<BizApiResponse<User>> signUp(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/signupv4")
    Observable<BizApiResponse<User>> signUpV2(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/mobilesignup")
    Observable<BizApiResponse<User>> mobileSignUp(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendSmsCode")
    Observable<BizApiResponse<PhoneResult>> sendSmsCode(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendSmsCodeV2")
    Observable<BizApiResponse<PhoneResult>> sendSmsCodeV2(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/verifySmsCode")
    Observable<BizApiResponse<PhoneResult>> verifySmsCode(@FieldMap Map<String, String> apiArgs);

    /**
     * The edits to an existing account here and below (modifysub, bizmodify, bizapi/resetpassword,
     * resetlogin) each return only an IntResult, not account data.
     */
    @FormUrlEncoded
    @POST("/bizapi/modifysub")
    Observable<BizApiResponse<IntResult>> modifySub(@FieldMap Map<String, String> apiArgs);

    /**
     * Unlike the other sub-account calls, signup returns a SubAccountBean that holds both the new
     * account record and a verification step.
     */
    @FormUrlEncoded
    @POST("/bizapi/signupsub")
    Observable<BizApiResponse<SubAccountBean>> signUpSub(@FieldMap Map<String, String> apiArgs);


    @FormUrlEncoded
    @POST("/bizapi/bizmodify")
    Observable<BizApiResponse<IntResult>> modifySensetive(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/resetpassword")
    Observable<BizApiResponse<IntResult>> changePassword(@FieldMap Map<String, String> apiArgs);

    /**
     * Marked deprecated; getMaskMobileV2 takes the same query map and returns the same PhoneInfo
     * type from its own V2 path.
     */
    @GET("/findaccount/maskmobile")
    @Deprecated
    Observable<BizApiResponse<PhoneInfo>> getMaskMobile(@QueryMap Map<String, String> apiArgs);

    @GET("/findaccount/maskmobileV2")
    Observable<BizApiResponse<PhoneInfo>> getMaskMobileV2(@QueryMap Map<String, String> apiArgs);


    @GET("/findaccount/listbymobile")
    Observable<BizApiResponse<AccInfo>> getListByMobile(@QueryMap Map<String, String> apiArgs);

    /**
     * Shares the resetpassword name with changePassword but sits under /findaccount and returns a
     * PhoneResult instead of an IntResult.
     */
    @FormUrlEncoded
    @POST("/findaccount/resetpassword")
    Observable<BizApiResponse<PhoneResult>> resetPassword(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/verifyAccountSmsCode")
    Observable<BizApiResponse<PhoneResult>> verifySmsPassword(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendAccountSmsCode")
    Observable<BizApiResponse<PhoneResult>> sendSmsForPassword(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendAccountSmsV2")
    Observable<BizApiResponse<PhoneResult>> sendSmsForPasswordV2(@FieldMap Map<String, String> apiArgs);

    /**
     * Takes no arguments and sends no body, although it declares a JSON content type; this
     * interface adds no session data to the request.
     */
    @Headers("Content-type:application/json")
    @POST("/bizapi/logout")
    Observable<BizApiResponse<LogoutResult>> logout();

    /**
     * The rms paths form a separate group of login, password and verification endpoints under
     * /bizapi/rms, each with its own result type.
     */
    @FormUrlEncoded
    @POST("/bizapi/rms/login")
    Observable<BizApiResponse<User>> loginWithRms(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/rms/findpassword")
    Observable<BizApiResponse<PhoneResult>> findPasswordByMobile(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/resetlogin")
    Observable<BizApiResponse<IntResult>> changeAccount(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/rms/acctverify")
    Observable<BizApiResponse<SmsCodeVerifyResult>> ngVerifySmsCode(@FieldMap Map<String, String> apiArgs);

    /**
     * Takes no arguments, so the GET carries no query parameters from this interface.
     */
    @GET("/bizapi/bizinfo")
    Observable<BizApiResponse<BizInfoResult>> getCurrentAccountInfo();

    @FormUrlEncoded
    @POST("/bizapi/bindmobile")
    Observable<BizApiResponse<PhoneResult>> bindMobile(@FieldMap Map<String, String> apiArgs);

    /**
     * A third SMS send-and-verify pair on its own paths, separate from the mobile-login pair and
     * the account pair above.
     */
    @FormUrlEncoded
    @POST("/bizverify/verifyLoggedInAccountSmsCode")
    Observable<BizApiResponse<PhoneResult>> verifyLoggedInAccountSmsCode(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendLoggedInAccountSmsCode")
    Observable<BizApiResponse<PhoneResult>> sendLoggedInAccountSmsCode(@FieldMap Map<String, String> apiArgs);

    /**
     * Unlike the map-based calls, this one sends two named query parameters, loginToken and id;
     * the id is passed as a string, not the int that the bean stores.
     */
    @GET("/bizapi/getsubinfo")
    Observable<BizApiResponse<SubAccountBean.BizAcctInfoTOBean>> querySubAccInfo(@Query("loginToken") String mToken, @Query("id") String dpIdc);

    @FormUrlEncoded
    @POST("/bizapi/refreshtoken")
    Observable<BizApiResponse<RefreshToken>> refreshToken(@FieldMap Map<String, String> apiArgs);

    /**
     * Voice-code send and voice login mirror sendMobileLoginSms and loginWithMobile, and the login
     * path carries a V2 suffix.
     */
    @FormUrlEncoded
    @POST("/bizverify/sendMobileLoginVoiceCode")
    Observable<BizApiResponse<SendSmsResult>> mobileVoiceVerify(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizapi/mobileLoginViaVoiceV2")
    Observable<BizApiResponse<User>> mobileLoginViaVoice(@FieldMap Map<String, String> apiArgs);

    @FormUrlEncoded
    @POST("/bizverify/sendMobileLoginSmsV2")
    Observable<BizApiResponse<SendSmsResult>> sendMobileLoginSmsV2(@FieldMap Map<String, String> apiArgs);

    /**
     * Returns the raw ResponseBody instead of a BizApiResponse, so no JSON conversion runs and the
     * caller must read and close the body; verifyEvent is sent as its decimal text.
     */
    @GET("/bizverify/captcha")
    Observable<ResponseBody> captcha(@Query("captcha_v_token") String captchaToken, @Query("verify_event") int verifyEvent);
}
