/*
 * Sends the account reopen request. execute builds the first userReopen call, a retry request for
 * YodaSdkResumeHandler, and a chain of resume handlers fed with the constructor values, then runs
 * them through a RequestChain with a loading text. The request's value is the payload of both the
 * first call and the retry. scene and bizType are passed to every resume handler.
 */
package com.meituan.passport.service;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.R;
import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.resume.PhoneCodeResumeHandler;
import com.meituan.passport.handler.resume.PhoneVerifyResumeHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaConfirmHandler;
import com.meituan.passport.handler.resume.YodaSdkResumeHandler;
import com.meituan.passport.pojo.User;
import com.meituan.passport.pojo.request.ReopenRequest;
import com.meituan.passport.utils.ErrorReporter;
import com.meituan.passport.utils.PageDataProvider;

import rx.Observable;
import rx.functions.Func2;

/**
 * 账户解冻接口
 */
public class ReopenService extends BaseLoginService<ReopenRequest<String>, User> {

    /**
     * token, ticket and extra are set once in the constructor and passed only to the resume
     * handlers below; the reopen call itself never sends them.
     */
    @Nullable
    private String token;
    @Nullable
    private String ticket;
    @Nullable
    private String extra;
    /**
     * 场景scene
     */
    private String scene;
    /**
     * 业务类型bizType
     */
    private String bizType;

    /**
     * All five values are stored as given, with no checks.
     */
    public ReopenService(String token, String ticket, String extra, String scene, String
            bizType) {
        this.token = token;
        this.ticket = ticket;
        this.extra = extra;
        this.scene = scene;
        this.bizType = bizType;
    }

    @Override
    protected void execute() {
        final FragmentActivity activity = getActivity();
        // Without a live activity no call is made.
        if (activity == null) {
            return;
        }
        // The first attempt sends empty strings in the two slots a retry fills, and puts the
        // second argument last. Inside call, the parameters token and ticket shadow the fields of
        // the same names, and the first argument is not used.
        Observable<User> observable = ErrorReporter.wrap(new Func2<String, String, Observable<User>>() {
            @Override
            public Observable<User> call(String token, String ticket) {
                return PageDataProvider.getAccountApi().userReopen(
                        request.getCommonParams(),
                        request.value.get(),
                        "",
                        "",
                        ticket);
            }
        });
        // A retry repeats userReopen with the ticket and extra from the Yoda handler, and these
        // parameters also shadow the fields. ticketInfo, the inner second argument, goes last.
        YodaSdkResumeHandler.SdkResumeRequest<User> sdkRequest = new YodaSdkResumeHandler
                .SdkResumeRequest<User>() {
            @Override
            public Observable<User> retry(final String ticket, final String extra) {
                return
                        ErrorReporter.wrap(new Func2<String, String, Observable<User>>() {
                            @Override
                            public Observable<User> call(String token, String ticketInfo) {
                                return PageDataProvider.getAccountApi()
                                        .userReopen(
                                                request.getCommonParams(),
                                                request.value.get(),
                                                ticket,
                                                extra,
                                                ticketInfo
                                        );
                            }
                        });
            }
        };
        // Handler order: Yoda SDK, phone code with the code 100, phone verify, then Yoda confirm.
        // The token field goes to both phone handlers, and the ticket field goes only to phone
        // verify.
        ResumeHandler resumeHandler = (ResumeHandler) ChainBuilder.create()
                .add(new YodaSdkResumeHandler(activity, sdkRequest, scene, bizType))
                .add(new PhoneCodeResumeHandler(activity, token, 100, extra, scene,
                        bizType))
                .add(new PhoneVerifyResumeHandler(activity, token, ticket, scene,
                        getCallback(), bizType))
                .add(new YodaConfirmHandler(activity, getCallback(), getFallbackCallback(),
                        scene, bizType))
                .build();
        // Uses the plain error handler with no request code, while the login services pass one.
        RequestChain.create()
                .resume(resumeHandler)
                .error(buildErrorHandler(activity))
                .fragmentManager(activity.getSupportFragmentManager())
                .observable(observable)
                .callback(getCallback())
                .loading(R.string.passport_reopen_loading)
                .execute();
    }
}
