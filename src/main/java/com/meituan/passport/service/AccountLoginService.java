/*
 * Runs the mobile-number-and-password login. execute builds a chain of resume handlers, an error
 * handler and the wrapped loginv7 call, then gives them to a RequestChain that shows a loading
 * text and reports to a monitor. Success handling and the resume handlers share one callback,
 * which defaults to a LoginSuccessCallback. The value 100 goes to the phone code handler, the
 * error handler and the monitor alike.
 */
package com.meituan.passport.service;

import android.support.annotation.RestrictTo;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.R;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.exception.monitor.MonitorFactory;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.resume.AccountResumeHandler;
import com.meituan.passport.handler.resume.BindPhoneResumeHandler;
import com.meituan.passport.handler.resume.PhoneCodeResumeHandler;
import com.meituan.passport.handler.resume.PhoneVerifyResumeHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaConfirmHandler;
import com.meituan.passport.handler.resume.YodaSdkResumeHandler;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.request.MobileBaseRequest;
import com.meituan.passport.successcallback.LoginSuccessCallback;
import com.meituan.passport.utils.ErrorReporter;

import rx.Observable;

/**
 * 通过手机号和密码登录
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AccountLoginService extends BaseLoginService<MobileBaseRequest, User> {

    @Override
    protected void execute() {
        FragmentActivity activity = getActivity();
        // Without a live activity or a request nothing is sent; getActivity() already returns null
        // for a finishing activity.
        if (activity != null && request != null) {
            // Lets the Yoda SDK handler resend loginv7 with the ticket and extra it obtains.
            YodaSdkResumeHandler.SdkResumeRequest sdkRequest = 
                    AccountSdkRequestFactory.create(this);

            // With no callback set, a LoginSuccessCallback is created and stored, so the
            // resume handlers below and later getCallback() calls get it.
            Callback2<User> callback = getCallback();
            if (callback == null) {
                callback = new LoginSuccessCallback(activity);
                setCallback(callback);
            }

            // Handlers are added in this order. request.mobile must hold a value here, since its
            // number and country code are read through get() with no null check.
            ResumeHandler resumeHandler = (ResumeHandler) ChainBuilder.create()
                    .add(new YodaSdkResumeHandler(activity, sdkRequest,
                            "account", "login")
                    )
                    .add(new AccountResumeHandler(activity, getCallback(), getFallbackCallback(),
                            request.mobile, "", "account", "login")
                    )
                    .add(new PhoneCodeResumeHandler(activity, request.mobile.get().number,
                            100, "", "account", "login")
                    )
                    .add(new PhoneVerifyResumeHandler(activity, request.mobile.get().number,
                            request.mobile.get().countryCode, "account", getCallback(),
                            "login")
                    )
                    .add(new YodaConfirmHandler(activity, getCallback(), getFallbackCallback(),
                            "account", "login")
                    )
                    .add(new BindPhoneResumeHandler(activity, "account"))
                    .build();

            // The first attempt sends empty ticket and extra; only a retry through sdkRequest
            // fills them.
            Observable observable =
                    ErrorReporter.wrap(AccountLoginFunc.create(this));

            // The callback given here is the instance stored on the service, so the success path
            // and the resume handlers report to the same object.
            RequestChain.create()
                    .resume(resumeHandler)
                    .error(buildErrorHandlerWithCode(activity, 100))
                    .fragmentManager(activity.getSupportFragmentManager())
                    .observable(observable)
                    .callback(callback)
                    .monitor(MonitorFactory.createCodeMonitor(100))
                    .loading(R.string.passport_login_loading)
                    .execute();
            }
    }
}
