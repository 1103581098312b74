/*
 * Declares the HTTP endpoints the SDK calls for its login flows: password, SMS code, yoda,
 * assisted login, TGC exchange, IAM captcha and password reset, logout, the degraded switch, and
 * trusted devices. Retrofit turns each method into a call relative to the base URL given to
 * RetrofitManager.getService. Query, path, header and body arguments are filled from the annotated
 * parameters, with bodies serialized by Gson. Each method returns an RxJava Observable whose JSON
 * body is parsed into the declared response type, and every call passes through the shared
 * client's signing and cache interceptors when that client exists.
 */
package com.meituan.ssologin.retrofit;

import com.meituan.ssologin.entity.request.AssociateAssistedRequestCodeRequestDTO;
import com.meituan.ssologin.entity.request.CaptchaRequest;
import com.meituan.ssologin.entity.request.CheckTodoRequest;
import com.meituan.ssologin.entity.request.CheckedPhoneAndMisRequest;
import com.meituan.ssologin.entity.request.LoginUserVO;
import com.meituan.ssologin.entity.request.LogoutRequest;
import com.meituan.ssologin.entity.request.NativeCommonSmsCodeRequestDTO;
import com.meituan.ssologin.entity.request.NativeTrustedDeviceDTO;
import com.meituan.ssologin.entity.request.PwdAuthRequest;
import com.meituan.ssologin.entity.request.PwdLoginRequest;
import com.meituan.ssologin.entity.request.ResetPasswordRequest;
import com.meituan.ssologin.entity.request.SendIamSmsCaptchaRequest;
import com.meituan.ssologin.entity.request.SendSmsCodeRequest;
import com.meituan.ssologin.entity.request.SmsLoginRequest;
import com.meituan.ssologin.entity.request.TgcLoginRequest;
import com.meituan.ssologin.entity.request.VerifyIamImgCaptchaRequest;
import com.meituan.ssologin.entity.request.VerifyIamSmsCaptchaRequest;
import com.meituan.ssologin.entity.request.VerifySmsCaptchaRequest;
import com.meituan.ssologin.entity.response.AssociateAssistedRequestCodeResponseVO;
import com.meituan.ssologin.entity.response.CheckCaptchaResponse;
import com.meituan.ssologin.entity.response.CheckedPhoneAndMisResponse;
import com.meituan.ssologin.entity.response.DegradedResponse;
import com.meituan.ssologin.entity.response.DeleteDeviceResponse;
import com.meituan.ssologin.entity.response.DeviceBaseResponse;
import com.meituan.ssologin.entity.response.DeviceListResponse;
import com.meituan.ssologin.entity.response.EncryptionKeyResponse;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.entity.response.IamImgCaptchaResponse;
import com.meituan.ssologin.entity.response.LoginImgCaptchaResponse;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.entity.response.LoginWaysResponse;
import com.meituan.ssologin.entity.response.SendSmsCodeResponse;
import com.meituan.ssologin.entity.response.TgcLoginResponse;
import com.meituan.ssologin.entity.response.YodaCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * These Observables are cold, so nothing is sent until one is subscribed, for example with a
 * KNetObserver, whose onStart receives the Disposable that cancels the call. Java parameter names
 * do not reach the wire; for example, checkCaptcha sends loginName as the query key account.
 * checkedPhoneAndMis uses PUT, and deleteDevice substitutes deviceId into the {deviceId} path
 * segment. logout parses its body into a plain Object. The two xa/device calls take the whole
 * Cookie header string from the caller and add X-Requested-With.
 */
public interface NetService {

    /**
     * 验证图形验证码结果
     */
    @GET("native/login/captcha/check")
    Observable<CheckCaptchaResponse> checkCaptcha(@Query("account") String loginName, @Query("deviceId") String deviceId, @Query("captcha") String captcha);

    /**
     * 获取图形验证码
     */
    @POST("native/login/captcha")
    Observable<LoginImgCaptchaResponse> getLoginImgCaptcha(@Body CaptchaRequest request);

    /**
     * 拿请求 yoda 参数
     */
    @POST("native/login/faceCode")
    Observable<YodaCodeResponse> getYodaRequestCode(@Body LoginUserVO request);

    /**
     * 获取加密 key
     */
    @POST("login/getEncryptionKey")
    Observable<EncryptionKeyResponse> getEncryptionKey(@Body PwdLoginRequest request);

    /**
     * 获取默认登录方式
     */
    @GET("native/login/defaultLoginWays")
    Observable<LoginWaysResponse> queryDefaultLoginWays();

    /**
     * 获取用户的登录方式
     */
    @GET("native/login/loginWays")
    Observable<LoginWaysResponse> queryLoginWays(@Query("mis") String mis);

    /**
     * 账号密码登录
     */
    @POST("native/mfa/login/pwd")
    Observable<LoginResponse> pwdLogin(@Body PwdLoginRequest request);

    /**
     * 二阶段密码验证
     */
    @POST("native/login/auth/pwd")
    Observable<LoginResponse> pwdAuth(@Body PwdAuthRequest request);

    /**
     * 手机号+验证码登录
     */
    @POST("native/mfa/login/smsCode")
    Observable<LoginResponse> smsLogin(@Body SmsLoginRequest request);

    /**
     * 获取短信验证码
     */
    @POST("native/login/sendSmsCode")
    Observable<SendSmsCodeResponse> sendLoginSmsCode(@Body SendSmsCodeRequest request);

    /**
     * 第二阶段短信拉验
     */
    @POST("native/login/auth/smsCode")
    Observable<LoginResponse> verifySmsCaptcha(@Body VerifySmsCaptchaRequest request);

    /**
     * 验证 yoda 结果
     */
    @POST("native/login/auth/faceVerify")
    Observable<LoginResponse> chechYodaResponse(@Body LoginUserVO request);

    /**
     * 二阶段协助登录
     */
    @POST("native/login/auth/associateAssisted")
    Observable<LoginResponse> loginAssistResponse(@Body LoginUserVO request);

    /**
     * 拿到 TGC 后的登录接口
     */
    @POST("native/oauth/tgcLogin")
    Observable<TgcLoginResponse> getSsoId(@Body TgcLoginRequest request);

    /**
     * 拿到 TGC 后的 MFA 登录接口
     *
     * @param request request
     */
    @POST("native/oauth/mfa/tgcLogin")
    Observable<TgcLoginResponse> getSsoIdAuth(@Body TgcLoginRequest request);

    /**
     * 检查手机和 MIS 是否存在
     */
    @PUT("native/login/checkMobile")
    Observable<CheckedPhoneAndMisResponse> checkedPhoneAndMis(@Body CheckedPhoneAndMisRequest request);

    /**
     * 获取待办登录
     */
    @POST("native/oauth/getAccessToken")
    Observable<LoginResponse> checkTodoLogin(@Body CheckTodoRequest request);

    /**
     * 发送普通短信验证码
     */
    @POST("native/send/smsCode")
    Observable<SendSmsCodeResponse> sendCommonSmsCode(@Body NativeCommonSmsCodeRequestDTO request);

    /**
     * This path sits directly under the base URL rather than under native/ or pass/. The DTO is
     * serialized by Gson as the POST body.
     */
    @POST("associateassisted/ticket")
    Observable<AssociateAssistedRequestCodeResponseVO> checkAssisted(@Body AssociateAssistedRequestCodeRequestDTO request);

    /**
     * 获取IAM图片验证码
     */
    @GET("pass/captcha")
    Observable<IamImgCaptchaResponse> getIamImgCaptcha(@Query("deviceId") String deviceId);

    /**
     * 验证IAM图片验证码
     */
    @POST("pass/captcha/verify")
    Observable<IamBaseResponse> verifyIamImgCaptcha(@Body VerifyIamImgCaptchaRequest request);

    /**
     * 发送IAM短信验证码
     */
    @POST("pass/actions/send-sms-code")
    Observable<IamBaseResponse> sendIamSmsCaptcha(@Body SendIamSmsCaptchaRequest request);

    /**
     * 验证IAM短信验证码
     */
    @POST("pass/actions/send-sms-code/verify")
    Observable<IamBaseResponse> verifyIamSmsCaptcha(@Body VerifyIamSmsCaptchaRequest request);

    /**
     * 重置密码
     */
    @POST("pass/actions/reset")
    Observable<IamBaseResponse> resetPassword(@Body ResetPasswordRequest request);

    /**
     * 登出接口
     */
    @POST("native/oauth/tgcLogout")
    Observable<Object> logout(@Body LogoutRequest request);

    /**
     * 获取降级配置
     */
    @GET("native/switch/h5")
    Observable<DegradedResponse> getDegradedMethod();

    /**
     * 设备查询接口
     */
    @GET("xa/device")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<DeviceBaseResponse<DeviceListResponse>> queryDevices(@Header("Cookie") String cookie);

    /**
     * 设备删除接口
     */
    @DELETE("xa/device/{deviceId}")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<DeviceBaseResponse<DeleteDeviceResponse>> deleteDevice(@Header("Cookie") String cookie, @Path("deviceId") String deviceId);

    /**
     * 验证可信设备 yoda 结果
     */
    @POST("native/trusted/device/auth/faceVerify")
    Observable<LoginResponse> chechDeviceYodaResponse(@Body LoginUserVO loginUserVO);

    /**
     * 校验可信设备验证码
     */
    @POST("native/trusted/device/auth/smsCode")
    Observable<LoginResponse> verifyCommonCaptcha(@Body NativeTrustedDeviceDTO nativeTrustedDeviceDTO);

}
