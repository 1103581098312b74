/*
 * Declares the HTTP calls behind the account-management flows: password change and recovery,
 * account and login-name edits, phone binding and phone change by SMS code, and customer-account
 * lookup with qualification, license, password and legal-person checks. Each method maps to one
 * POST path under gw and returns an rx Observable of an EPassportApiResponse whose type argument
 * is that call's payload model. Every call except uploadFile is form-encoded, either from a
 * caller-built map or from a single named field. ManagerApiService implements this interface by
 * forwarding each call to a Retrofit-built proxy of it.
 */
package com.meituan.epassport.manage.network;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.manage.customer.model.CheckPhoneInfo;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.model.LegalPersonInfo;
import com.meituan.epassport.manage.customer.model.LegalPersonResultInfo;
import com.meituan.epassport.manage.customer.model.QualificationTypesInfo;
import com.meituan.epassport.manage.customer.model.RecognizeLicenseInfo;
import com.meituan.epassport.manage.customer.model.SubmitInfo;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.sankuai.meituan.retrofit2.MultipartBody;
import com.sankuai.meituan.retrofit2.http.Field;
import com.sankuai.meituan.retrofit2.http.FieldMap;
import com.sankuai.meituan.retrofit2.http.FormUrlEncoded;
import com.sankuai.meituan.retrofit2.http.Multipart;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Part;

import java.util.Map;

import rx.Observable;

/**
 * Retrofit builds the working implementation from these annotations, so the path, the encoding
 * annotation and each field name form the wire contract; renaming a Java method or parameter
 * changes nothing on the wire, while editing an annotation value changes the request.
 */
public interface IManagerApi {

    /**
     * encoded = true tells Retrofit that the map's keys and values are already URL-encoded and
     * must be sent as given, so callers of this and the other encoded = true methods must encode
     * values first, or a raw & or = inside a value would split the form into extra fields.
     */
    @FormUrlEncoded
    @POST("gw/account/merchantModifyPassword")
    Observable<EPassportApiResponse<NormalResponse>> resetPassword(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/modify/info")
    Observable<EPassportApiResponse<NormalResponse>> modifyAccountInfo(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/modify/name")
    Observable<EPassportApiResponse<NormalResponse>> modifyName(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/reset/login")
    Observable<EPassportApiResponse<NormalResponse>> resetLoginName(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/mobileBind")
    Observable<EPassportApiResponse<NormalResponse>> mobileBind(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/bindPhone/sendSmsCode")
    Observable<EPassportApiResponse<NormalResponse>> sendBindSmsCode(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * The only form field sent is named accessToken; the parameter's own spelling plays no part in
     * the request.
     */
    @FormUrlEncoded
    @POST("/gw/account/getAcctInfoV2")
    Observable<EPassportApiResponse<BizAccountInfo>> getCurrentAccountInfo(@Field("accessToken") String accesToken);

    /**
     * Unlike the account calls above, the four modifyPhone calls use a plain FieldMap, so Retrofit
     * percent-encodes raw values itself; a value passed in already encoded would be encoded twice,
     * for example %40 becoming %2540.
     */
    @FormUrlEncoded
    @POST("/gw/modifyPhone/oldPhone/sendSmsCode")
    Observable<EPassportApiResponse<NormalResponse>> sendOldMobileSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/modifyPhone/oldPhone/verifySmsCode")
    Observable<EPassportApiResponse<NormalResponse>> verifyOldMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/modifyPhone/newPhone/sendSmsCode")
    Observable<EPassportApiResponse<NormalResponse>> sendNewMobileSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/modifyPhone/submit")
    Observable<EPassportApiResponse<NormalResponse>> verifyNewMobile(@FieldMap Map<String, String> params);

    //找回密码
    @FormUrlEncoded
    @POST("/gw/account/merchantfindPassword/sendSmsCode")
    Observable<EPassportApiResponse<NormalResponse>> findPasswordSendSms(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantfindPassword/verifySmsCode")
    Observable<EPassportApiResponse<NormalResponse>> findPasswordVerifySms(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * The only find-password call whose payload is PhoneInfo; the other three calls in this group
     * yield NormalResponse.
     */
    @FormUrlEncoded
    @POST("/gw/account/merchantfindPassword/maskMobile")
    Observable<EPassportApiResponse<PhoneInfo>> findPasswordGetMaskMobile(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantfindPassword")
    Observable<EPassportApiResponse<NormalResponse>> findPasswordResetPassword(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantfindAccount/sendSmsCode")
    Observable<EPassportApiResponse<NormalResponse>> findAccAndPasswordSendSms(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * The only call in the find-account group that yields an AccInfo payload rather than
     * NormalResponse.
     */
    @FormUrlEncoded
    @POST("gw/account/merchantfindAccount")
    Observable<EPassportApiResponse<AccInfo>> findAccAndPasswordGetAccountList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/account/merchantfindPasswordByTicket")
    Observable<EPassportApiResponse<NormalResponse>> findAccAndPasswordResetPassword(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/getCustomerAcctInfos")
    Observable<EPassportApiResponse<CustomerAccountInfo>> getCustomerAcctInfos(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/getCustomerAcctInfosByAcct")
    Observable<EPassportApiResponse<CustomerAccountInfo>> getCustomerAcctInfosByAcc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/getQualificationTypes")
    Observable<EPassportApiResponse<QualificationTypesInfo>> getQualificationTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gw/customerAcctFind/getRequestCode")
    Observable<EPassportApiResponse<CustomerAccountInfo>> getRequestCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/checkPhone")
    Observable<EPassportApiResponse<CheckPhoneInfo>> checkPhone(@FieldMap Map<String, String> params);

    @Multipart
    @POST("/gw/upload/native")
    Observable<EPassportApiResponse<UploadFileInfo>> uploadFile(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/recognizeBusinessLicense")
    Observable<EPassportApiResponse<RecognizeLicenseInfo>> recognizeLicense(@FieldMap Map<String, String> params);

    /**
     * Values are typed Object, and Retrofit turns each one into a string when it builds the form;
     * a null value in any FieldMap here makes Retrofit throw when the call is created, instead of
     * sending an empty field.
     */
    @FormUrlEncoded
    @POST("/gw/customerAcctFind/submit")
    Observable<EPassportApiResponse<SubmitInfo>> infoSubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/gw/customerAcctFind/checkPasswordLegal")
    Observable<EPassportApiResponse<CustomerAccountInfo>> verifyPassword(@FieldMap Map<String, String> params);

    /**
     * Sends its token under the field name token, not accessToken as getCurrentAccountInfo does,
     * and yields the TokenBaseModel from the base network package.
     */
    @FormUrlEncoded
    @POST("/gw/login/getBizAccount")
    Observable<EPassportApiResponse<TokenBaseModel>> getBgSources(@Field("token") String token);

    /**
     * Takes only the requestCode field, while the other customerAcctFind calls take a full map.
     */
    @FormUrlEncoded
    @POST("/gw/customerAcctFind/getLegalPersonInfo")
    Observable<EPassportApiResponse<LegalPersonInfo>> getLegalPersonInfo(@Field("requestCode") String requestCode);

    /**
     * Yields LegalPersonResultInfo, a different model from the LegalPersonInfo that
     * getLegalPersonInfo returns, so each of the two legal-person calls has its own payload type.
     */
    @FormUrlEncoded
    @POST("/gw/customerAcctFind/verifyLegalPersonInfo")
    Observable<EPassportApiResponse<LegalPersonResultInfo>> verifyLegalPersonInfo(@FieldMap Map<String, String> params);

}
