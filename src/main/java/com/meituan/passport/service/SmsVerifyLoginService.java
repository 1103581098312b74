/*
 * Completes an SMS login or signup from an earlier SMS result. execute checks that result, picks a
 * success callback, builds the resume handlers with the phone info and smsKey, and runs the
 * SmsVerifyLoginFunc call through a RequestChain. The result's action decides whether the monitor
 * and loading text are the signup or the login ones.
 */
package com.meituan.passport.service;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.PassportConfig;
import com.meituan.passport.R;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.exception.monitor.MonitorFactory;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.resume.AccountResumeHandler;
import com.meituan.passport.handler.resume.PhoneCodeResumeHandler;
import com.meituan.passport.handler.resume.PhoneVerifyResumeHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaConfirmHandler;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.request.SmsVerifyRequest;
import com.meituan.passport.pojo.response.SmsResult;
import com.meituan.passport.pojo.response.SmsVerifyResult;
import com.meituan.passport.successcallback.SignupSuccessCallback;
import com.meituan.passport.utils.ErrorReporter;

import rx.Observable;

/**
 * Service for sms sign up
 */
public class SmsVerifyLoginService extends BaseLoginService<SmsVerifyRequest,User> {

    /**
     * Package-visible so that SmsVerifyLoginFunc can read its response code.
     */
    SmsResult smsResult;

    // smsKey需要透传到相关resume中去
    private String smsKey;

    public SmsVerifyLoginService(SmsResult smsResult,String smsKey) {
        this.smsResult = smsResult;
        this.smsKey = smsKey;
    }

    @Override
    protected void execute() {
        Callback2<User> callback = getCallback();
        FragmentActivity activity = getActivity();
        // Read once per execute and fixed into the function, so a config change takes effect on
        // the next submit.
        boolean needEncrypt = PassportConfig.isEncryptEnabled();


        // Only an SmsVerifyResult gets past this check, which the cast in SmsVerifyLoginFunc
        // relies on.
        if (activity == null || smsResult == null || !(smsResult instanceof SmsVerifyResult)) {
            return;
        }
        // The default SignupSuccessCallback is used only as the chain's success callback and is
        // not stored; the resume handlers below are given getCallback().
        if (callback == null) {
            callback = new SignupSuccessCallback(activity, smsResult.action);
            ((SignupSuccessCallback) callback).setSilent(false);
        }
        request.prepare();

        final PhoneVerifyResumeHandler phoneVerifyResumeHandler;

        // Any non-null needIdentifyConfirm extra, whatever its value, selects the phone verify
        // handler that carries the number and country code.
        final boolean needIdentifyConfirm = request.getExtra("needIdentifyConfirm") != null;

        if (needIdentifyConfirm) {
            phoneVerifyResumeHandler = new PhoneVerifyResumeHandler(activity, request.phoneInfo.get().number, request.phoneInfo.get().countryCode, "dynamic", getCallback(), request.getScene());
        } else {
            phoneVerifyResumeHandler = new PhoneVerifyResumeHandler(activity, request.getScene());
        }

        // Every handler uses the scene "dynamic". The phone code handler and the error handler
        // share the code 200.
        ResumeHandler resumeHandler = (ResumeHandler) ChainBuilder.create()
                .add(new AccountResumeHandler(activity, getCallback(), getFallbackCallback(), request.phoneInfo, smsKey, "dynamic", request.getScene()))
                .add(new PhoneCodeResumeHandler(activity, request.phoneInfo.get().number, 200, smsKey, "dynamic", request.getScene()))
                .add(phoneVerifyResumeHandler)
                .add(new YodaConfirmHandler(activity, getCallback(), getFallbackCallback(), "dynamic", request.getScene()))
                .build();
        Observable observable = ErrorReporter.wrap(SmsVerifyLoginFunc.create(this, needEncrypt));
        // An action of 3 picks the signup monitor (true) and the signup loading text; any other
        // action, for example 1, picks the login monitor and text.
        RequestChain.create()
                .resume(resumeHandler)
                .error(buildErrorHandlerWithCode(activity, 200))
                .fragmentManager(activity.getSupportFragmentManager())
                .observable(observable)
                .callback(callback)
                .monitor(smsResult.action == 3 ? MonitorFactory.createSignupMonitor(true) : MonitorFactory.createSignupMonitor(false))
                .loading(smsResult.action == 3 ? R.string.passport_signup_loading : R.string.passport_login_loading )
                .execute();
    }
}
