/*
 * Logs in with a share token. execute builds resume handlers that carry the token and an error
 * chain that adds an SSO IO handler after the general and network handlers. It then runs the
 * ShareLoginFunc call through a RequestChain with a monitor. The token reaches only the resume
 * handlers; the login call takes its values from the request.
 */
package com.meituan.passport.service;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.exception.monitor.MonitorFactory;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.exception.ApiExceptionHandler;
import com.meituan.passport.handler.exception.GeneralErrorHandler;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.exception.NetworkErrorHandler;
import com.meituan.passport.handler.exception.SsoIoErrorHandler;
import com.meituan.passport.handler.resume.AccountResumeHandler;
import com.meituan.passport.handler.resume.BindPhoneResumeHandler;
import com.meituan.passport.handler.resume.PhoneCodeResumeHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaConfirmHandler;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.request.ShareLoginRequest;
import com.meituan.passport.utils.ErrorReporter;

import rx.Observable;

/**
 * 通过shareToken登录的Service
 */
public class ShareLoginService extends BaseLoginService<ShareLoginRequest, User> {

    /**
     * Stays null unless setShareToken runs before submit, and is passed on to the resume handlers
     * in either case.
     */
    private String shareToken;

    /**
     * 设置shareToken
     */
    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    @Override
    protected void execute() {

        final FragmentActivity activity = getActivity();
        // Returns before building anything when there is no usable activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // All of these handlers use the scene "same_account". The phone code handler gets an empty
        // phone and the code 600, the same code the general error handler below receives.
        ResumeHandler resumeHandler = (ResumeHandler) ChainBuilder.create()
                .add(new AccountResumeHandler(activity, getCallback(), getFallbackCallback(), shareToken, "same_account", "action"))
                .add(new PhoneCodeResumeHandler(activity, "", 600,
                        shareToken, "same_account", "login"))
                .add(new BindPhoneResumeHandler(activity, "same_account"))
                .add(new YodaConfirmHandler(activity, getCallback(), getFallbackCallback(),
                        "same_account", "login"))
                .build();
        BaseErrorHandler errorHandler = (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(activity, getExceptionCallback(), 600))
                .add(new NetworkErrorHandler(activity, getExceptionCallback()))
                .add(new SsoIoErrorHandler(activity, getExceptionCallback()))
                .build();

        Observable<User> observable = ErrorReporter.wrap(ShareLoginFunc.create(this));

        // The monitor is created with code 400, while the handlers above use 600. No loading text
        // is set.
        RequestChain.create()
                .resume(resumeHandler)
                .error(errorHandler)
                .fragmentManager(activity.getSupportFragmentManager())
                .observable(observable)
                .callback(getCallback())
                .monitor(MonitorFactory.createCodeMonitor(400))
                .execute();
    }
}
