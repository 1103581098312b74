/*
 * Gives the account-management code one shared entry point to the endpoints declared in
 * IManagerApi. A lazily created singleton implements that interface: for each method it asks
 * RetrofitManager2 for the Retrofit proxy of IManagerApi, makes the same call with the same
 * arguments, and passes the resulting Observable through RxHelper2.withParamsUpdate before
 * returning it. No request state is kept here; the only field is the singleton reference, and
 * endpoint details live entirely in the interface annotations.
 */
package com.meituan.epassport.manage.network;

import com.meituan.epassport.base.network.RetrofitManager2;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.EpassportLogger;
import com.meituan.epassport.base.utils.RxHelper2;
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

import java.util.Map;

import rx.Observable;

public class ManagerApiService implements IManagerApi {
    /**
     * volatile so that a thread which finds a non-null instance in getInstance without taking the
     * lock also sees a fully constructed object, which double-checked locking relies on.
     */
    private static volatile ManagerApiService instance;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private ManagerApiService() {
    }

    public static ManagerApiService getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ManagerApiService.class) {
                if (instance == null) {
                    instance = new ManagerApiService();
                    // Runs only on the call that creates the instance, so this message is logged
                    // once per loaded class.
                    EpassportLogger.logMessage("ManagerApiService","sdk version name:7.2.2");
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on every call instead of being held in a field, so each request goes through
     * whatever service RetrofitManager2 returns at that moment.
     */
    private IManagerApi getManagerApi() {
        return RetrofitManager2.getInstance().getService(IManagerApi.class);
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> resetPassword(Map<String, String> params) {
        // Pattern shared by every method below: build the call on the proxy, then hand its
        // Observable to RxHelper2.withParamsUpdate, whose effect is defined in RxHelper2;
        // returning the proxy's Observable directly would make one method behave unlike its
        // siblings.
        return RxHelper2.withParamsUpdate(getManagerApi().resetPassword(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> modifyAccountInfo(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().modifyAccountInfo(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> modifyName(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().modifyName(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> resetLoginName(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().resetLoginName(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> mobileBind(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().mobileBind(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendBindSmsCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().sendBindSmsCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<BizAccountInfo>> getCurrentAccountInfo(String accesToken) {
        // The token goes straight into the single accessToken form field; under Retrofit's Field
        // rules a null token is left out of the form rather than causing a failure.
        return RxHelper2.withParamsUpdate(getManagerApi().getCurrentAccountInfo(accesToken));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendOldMobileSmsCode(Map<String, String> params) {
        // The map is forwarded untouched to a plain FieldMap method, so callers pass raw values
        // here and let the proxy encode them.
        return RxHelper2.withParamsUpdate(getManagerApi().sendOldMobileSmsCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> verifyOldMobile(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().verifyOldMobile(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> sendNewMobileSmsCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().sendNewMobileSmsCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> verifyNewMobile(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().verifyNewMobile(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> findPasswordSendSms(Map<String, String> params) {
        // Forwarded to an encoded = true method, so a value such as a+b must reach this call
        // already encoded as a%2Bb, or the server would read the plus as a space.
        return RxHelper2.withParamsUpdate(getManagerApi().findPasswordSendSms(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> findPasswordVerifySms(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().findPasswordVerifySms(params));
    }

    @Override
    public Observable<EPassportApiResponse<PhoneInfo>> findPasswordGetMaskMobile(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().findPasswordGetMaskMobile(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> findPasswordResetPassword(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().findPasswordResetPassword(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> findAccAndPasswordSendSms(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().findAccAndPasswordSendSms(params));
    }

    @Override
    public Observable<EPassportApiResponse<AccInfo>> findAccAndPasswordGetAccountList(Map<String, String> params) {
        // Along with findPasswordGetMaskMobile, the only recovery call here that yields data
        // beyond NormalResponse, here an AccInfo payload.
        return RxHelper2.withParamsUpdate(getManagerApi().findAccAndPasswordGetAccountList(params));
    }

    @Override
    public Observable<EPassportApiResponse<NormalResponse>> findAccAndPasswordResetPassword(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().findAccAndPasswordResetPassword(params));
    }

    @Override
    public Observable<EPassportApiResponse<CustomerAccountInfo>> getCustomerAcctInfos(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().getCustomerAcctInfos(params));
    }

    @Override
    public Observable<EPassportApiResponse<QualificationTypesInfo>> getQualificationTypes(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().getQualificationTypes(params));
    }

    @Override
    public Observable<EPassportApiResponse<CustomerAccountInfo>> getRequestCode(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().getRequestCode(params));
    }

    @Override
    public Observable<EPassportApiResponse<CheckPhoneInfo>> checkPhone(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().checkPhone(params));
    }

    @Override
    public Observable<EPassportApiResponse<UploadFileInfo>> uploadFile(MultipartBody.Part file) {
        // The part is forwarded exactly as the caller built it, so its field name, file name and
        // content type have to be set before this call.
        return RxHelper2.withParamsUpdate(getManagerApi().uploadFile(file));
    }

    @Override
    public Observable<EPassportApiResponse<RecognizeLicenseInfo>> recognizeLicense(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().recognizeLicense(params));
    }

    @Override
    public Observable<EPassportApiResponse<SubmitInfo>> infoSubmit(Map<String, Object> params) {
        // The only method that takes Map<String, Object>, so callers can pass non-string values,
        // which are form-encoded by their string form.
        return RxHelper2.withParamsUpdate(getManagerApi().infoSubmit(params));
    }

    @Override
    public Observable<EPassportApiResponse<CustomerAccountInfo>> getCustomerAcctInfosByAcc(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().getCustomerAcctInfosByAcc(params));
    }

    @Override
    public Observable<EPassportApiResponse<CustomerAccountInfo>> verifyPassword(Map<String, String> params) {
        return RxHelper2.withParamsUpdate(getManagerApi().verifyPassword(params));
    }

    @Override
    public Observable<EPassportApiResponse<TokenBaseModel>> getBgSources(String token) {
        // The token is sent under the field name token, so it cannot be swapped for the
        // accessToken field that getCurrentAccountInfo uses.
        return RxHelper2.withParamsUpdate(getManagerApi().getBgSources(token));
    }

    @Override
    public Observable<EPassportApiResponse<LegalPersonInfo>> getLegalPersonInfo(String requestCode) {
        // A null requestCode leaves the field out of the form, so the request still goes out
        // without it.
        return RxHelper2.withParamsUpdate(getManagerApi().getLegalPersonInfo(requestCode));
    }

    @Override
    public Observable<EPassportApiResponse<LegalPersonResultInfo>> verifyLegalPersonInfo(Map<String, String> params) {
        // The map is forwarded to a plain FieldMap method, so raw values are encoded by the proxy,
        // and a null value among them fails when the call is built.
        return RxHelper2.withParamsUpdate(getManagerApi().verifyLegalPersonInfo(params));
    }

}
