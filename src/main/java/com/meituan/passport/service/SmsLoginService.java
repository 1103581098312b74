/*
 * Drives SMS login in two rounds. The first execute finds no code in the request and asks for an
 * SMS code; the success callback stores the returned code and action in the request and starts
 * verification through the Yoda info handler. A later execute, with a code already present, goes
 * straight to verification. Results come back through onSuccess and onApiError, which forward to
 * the stored callbacks only while the activity is alive.
 */
package com.meituan.passport.service;

import android.support.annotation.RestrictTo;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.encryption.Encryptor;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.exception.ApiCodeHandler;
import com.meituan.passport.handler.exception.ApiExceptionHandler;
import com.meituan.passport.handler.exception.GeneralErrorHandler;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.exception.NetworkErrorHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaResumeHandler;
import com.meituan.passport.pojo.YodaResult;
import com.meituan.passport.pojo.request.SmsRequest;
import com.meituan.passport.pojo.response.SmsRequestCode;
import com.meituan.passport.pojo.response.SmsResult;
import com.meituan.passport.successcallback.SmsCodeSuccessCallback;
import com.meituan.passport.utils.ClientInfo;
import com.meituan.passport.utils.ErrorReporter;
import com.meituan.passport.yoda.YodaRequestHandler;

import rx.Observable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SmsLoginService extends BaseLoginService<SmsRequest, SmsResult>
        implements YodaRequestHandler.YodaResultCallback {

    /**
     * Package-visible so that SmsApplyFunc can read it when the request is sent. It is reset from
     * request.retryable on each code request.
     */
    boolean retryFlag;
    /**
     * Rebuilt by initYoda on every execute.
     */
    private YodaRequestHandler.YodaInfoHandler yodaHandler;
    /**
     * Replaced on each code request. It wraps an SmsCodeCallback that routes the code to
     * handleSmsCode.
     */
    private Callback2<YodaResult> yodaCallback;

    @Override
    public void setRequest(SmsRequest request) {
        super.setRequest(request);
    }

    @Override
    protected void execute() {//发送验证码
        final FragmentActivity activity = getActivity();

        // Must run first, because both branches and the later handleSmsCode call use yodaHandler.
        initYoda();

        // The else branch runs when the request already holds a code, and also when there is no
        // activity.
        if (TextUtils.isEmpty(request.smsCode.get()) && activity != null) {
            retryFlag = request.retryable.get();
            int codeType = ClientInfo.getCodeType();
            int channel = ClientInfo.getChannel(request);

            ResumeHandler resumeHandler = (ResumeHandler) ChainBuilder.create()//易盾
                    .add(new YodaResumeHandler(activity))
                    .build();

            // The listed API codes go to ApiCodeHandler first, then the general handler with
            // request code 200, then the network handler.
            BaseErrorHandler errorHandler = (BaseErrorHandler) ChainBuilder.create()
                    .add(new ApiCodeHandler(activity, getExceptionCallback(),
                            101012, 101089,
                            101090, 101039,
                            101040))
                    .add(new GeneralErrorHandler(activity, getExceptionCallback(), 200))
                    .add(new NetworkErrorHandler(activity, getExceptionCallback()))
                    .build();
            // Only the number is encrypted here; SmsApplyFunc reads the country code when the call
            // runs.
            Observable<SmsResult> observable = ErrorReporter.wrap(SmsApplyFunc.create(this
                    , Encryptor.encrypt(request.phoneInfo.get().number), codeType, channel));
            yodaCallback = new SmsCodeSuccessCallback(SmsCodeCallback.create(this));

            RequestChain.create()
                    .error(errorHandler)//异常处理
                    .resume(resumeHandler)//易盾处理
                    .fragmentManager(activity.getSupportFragmentManager())
                    .observable(observable)
                    .callback(yodaCallback)//成功回调
                    .execute();
        } else {
            yodaHandler.verifyInfo();
        }
    }

    @Override
    public boolean onApiError(ApiException exception) {
        ApiErrorCallback callback = getExceptionCallback();

        // Returns true when there is no activity or no callback. Otherwise it returns the
        // callback's answer, called with false as the second argument.
        if (getActivity() != null && callback != null) {
            return callback.onError(exception, false);
        } else return true;
    }

    @Override
    public void onSuccess(SmsResult smsResult) {

        Callback2<SmsResult> callback = getCallback();
        // Results that arrive after the screen is gone are dropped.
        if (getActivity() != null && callback != null) {
            callback.onSuccess(smsResult);
        }
    }

    void handleSmsCode(SmsRequestCode code) {
        if (getActivity() == null || code == null) {
            return;
        }
        // Storing the code makes the next execute take the verification branch; verification also
        // starts right away.
        request.smsCode.set(code.value);
        request.action = code.action;

        yodaHandler.verifyInfo();
    }

    /**
     * Creates the handler for the current activity and request, with the value 1, and registers
     * this service to receive its results.
     */
    private void initYoda() {
        yodaHandler = (YodaRequestHandler.YodaInfoHandler) YodaRequestHandler.create(getActivity()
                , request
                , 1);
        yodaHandler.setCallback(this);
    }

    /**
     * A listener with the same two result methods this service implements.
     */
    public interface SmsLoginListener {

        boolean onError(ApiException e);

        void onSuccess(SmsResult result);
    }
}
