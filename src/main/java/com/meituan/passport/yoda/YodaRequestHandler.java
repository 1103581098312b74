/*
 * Runs the Yoda server step for an SMS request in one of two modes, chosen by create: an info
 * query through YodaInfoHandler or a code verification through YodaSmsVerifyHandler. Each subclass
 * strips the mobile fields from the request params. It then wraps a PageDataProvider call from its
 * query function in an observable and runs it through a RequestChain whose error handlers report
 * to its own ApiErrorCallback. Results reach the shared YodaResultCallback as an SmsResult or
 * SmsVerifyResult filled from the request. The activity is held weakly and rechecked before each
 * step. Results are delivered only after setCallback has supplied a callback.
 */
package com.meituan.passport.yoda;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.passport.clickaction.ActionValue;
import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.ChainLink;
import com.meituan.passport.handler.exception.ApiCodeHandler;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.exception.GeneralErrorHandler;
import com.meituan.passport.handler.exception.NetworkErrorHandler;
import com.meituan.passport.handler.resume.ResumeHandler;
import com.meituan.passport.handler.resume.YodaSdkResumeHandler;
import com.meituan.passport.handler.resume.YodaSdkResumeHandler.SdkResumeRequest;
import com.meituan.passport.pojo.BaseResult;
import com.meituan.passport.pojo.YodaCodeInfo;
import com.meituan.passport.pojo.request.SmsRequest;
import com.meituan.passport.pojo.response.SmsResult;
import com.meituan.passport.pojo.response.SmsVerifyResult;
import com.meituan.passport.successcallback.SuccessCallback;
import com.meituan.passport.utils.ErrorReporter;
import com.meituan.passport.utils.OAuthTracker;
import com.sankuai.common.utils.ParseUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import rx.Observable;

public class YodaRequestHandler {

    /**
     * Mode values accepted by create: 1 builds an info handler and 2 builds an SMS verification
     * handler.
     */
    public static final int MODE_ORDER = 1;
    public static final int MODE_SMS = 2;

    private static final int INVALID_MODE = -1;

    /**
     * Held weakly so a pending request does not keep the activity alive. Every entry point and
     * result path reads it and stops when it is null or finishing.
     */
    WeakReference<FragmentActivity> activityRef;
    /**
     * Receives results and API errors. The subclasses and the error callbacks in this package read
     * it directly.
     */
    YodaResultCallback callback;
    /**
     * Supplies params, bizType, voiceFlag and requestCode, and fills the result objects through
     * populate.
     */
    SmsRequest request;

    /**
     * Any other mode returns null, so callers must check; for example, create(activity, request,
     * 3) returns null. Callers must cast the result to the concrete type to reach verifyInfo or
     * verifySms.
     */
    public static YodaRequestHandler create(FragmentActivity activity, SmsRequest request, int mode) {
        switch (mode) {
            case MODE_ORDER:
                return new YodaInfoHandler(activity, request);
            case MODE_SMS:
                return new YodaSmsVerifyHandler(activity, request);
        }
        return null;
    }

    /**
     * Private, so only the nested subclasses can extend this class, and instances come only from
     * create.
     */
    private YodaRequestHandler(FragmentActivity activity, SmsRequest request) {
        activityRef = new WeakReference<>(activity);
        this.request = request;
    }

    public void setCallback(YodaResultCallback callback) {
        this.callback = callback;
    }

    /**
     * onSuccess receives the populated result. The boolean from onApiError is passed back as the
     * outcome of both error callbacks in this package.
     */
    public interface YodaResultCallback {
        void onSuccess(SmsResult result);
        boolean onApiError(ApiException exception);
    }

    /**
     * Info-mode handler. Each requestInfo run builds a fresh observable, fresh handler chains and
     * a fresh success callback.
     */
    public static class YodaInfoHandler extends YodaRequestHandler {

        private Callback2<BaseResult> successCallback;
        /**
         * Created while the handler is being constructed, with this passed in; the callback only
         * stores the reference.
         */
        private ApiErrorCallback errorCallback = YodaInfoErrorCallback.create(this);

        private YodaInfoHandler(FragmentActivity activity, SmsRequest request) {
            super(activity, request);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Entry point for MODE_ORDER. requestInfo repeats the activity check and also checks the
         * request.
         */
        public void verifyInfo() {
            FragmentActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            requestInfo();
        }

        private void requestInfo() {
            FragmentActivity activity = activityRef.get();
            // A null or invalid request ends the call silently, and no callback is invoked.
            if (request == null || !request.isValid() || activity == null || activity.isFinishing()) {
                return;
            }
            // The removals act on whatever map getParams returns, and the query func then captures
            // that same map.
            Map<String, Object> params = request.getParams();
            if (null != params) {
                if (params.containsKey("mobile")) {
                    params.remove("mobile");
                }
                if (params.containsKey("mobileInterCode")) {
                    params.remove("mobileInterCode");
                }
            }
            // loginType defaults to dynamic when no loginType action value exists. The isEmpty
            // check below also covers a value that is present but null or empty.
            ActionValue<String> loginTypeValue = request.getActionValue("loginType");
            String loginType;
            if (loginTypeValue != null) {
                loginType = loginTypeValue.getValue();
            } else {
                loginType = "dynamic";
            }
            if (TextUtils.isEmpty(loginType)) {
                loginType = "dynamic";
            }
            // ErrorReporter.reportErrors turns the query func into an observable. The same
            // observable runs below and is also given to the resume callback, whose retry returns
            // it unchanged.
            Observable observable = ErrorReporter.reportErrors(YodaInfoQueryFunc.create(this, params));
            SdkResumeRequest resumeRequest = YodaResumeCallback.create(observable);
            // Single-link resume chain around YodaSdkResumeHandler, which receives the activity,
            // the retry source, loginType and bizType.
            ResumeHandler resumeHandler = (ResumeHandler) ChainLink.ChainBuilder.create()
                    .add(new YodaSdkResumeHandler(activity, resumeRequest, loginType, request.getBizType()))
                    .build();
            // Error chain of three handlers, added in this order, all reporting to the same
            // errorCallback. ApiCodeHandler is given code 121066, which YodaInfoErrorCallback
            // treats specially.
            BaseErrorHandler errorHandler = (BaseErrorHandler) ChainLink.ChainBuilder.create()
                    .add(new ApiCodeHandler(activity, errorCallback, 121066))
                    .add(new GeneralErrorHandler(activity, errorCallback))
                    .add(new NetworkErrorHandler(activity, errorCallback))
                    .build();
            successCallback = YodaInfoResultCallback.create(this);

            // Runs with the resume and error chains, the activity's support fragment manager, the
            // observable and the success callback. Unlike the verify path, no loading text is set.
            RequestChain.create()
                    .resume(resumeHandler)
                    .error(errorHandler)
                    .fragmentManager(activity.getSupportFragmentManager())
                    .observable(observable)
                    .callback(successCallback)
                    .execute();
        }

        /**
         * Called by YodaInfoResultCallback on success. It builds a new SmsResult, fills it with
         * request.populate and passes it on. Nothing is delivered when the activity is gone or no
         * callback is set.
         */
        final void onInfoSuccess() {
            FragmentActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || callback == null) {
                return;
            }
            SmsResult smsResult = new SmsResult();
            request.populate(smsResult);
            callback.onSuccess(smsResult);
        }
    }

    /**
     * Verification-mode handler. Its only extra fields are the loading text resource and its error
     * callback.
     */
    public static class YodaSmsVerifyHandler extends YodaRequestHandler {

        /**
         * Loading text resource for the verify request. It stays 0 until setStringRes is called
         * and is passed as is to RequestChain.loading.
         */
        @StringRes
        private int stringRes = 0;
        /**
         * Verification errors go to YodaVerifyErrorCallback, which passes them straight to
         * callback.onApiError.
         */
        private ApiErrorCallback errorCallback = YodaVerifyErrorCallback.create(this);

        private YodaSmsVerifyHandler(FragmentActivity activity, SmsRequest request) {
            super(activity, request);
            activityRef = new WeakReference<>(activity);
        }

        public void setStringRes(@StringRes int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Entry point for MODE_SMS. verifyCode ends up in the params as either voicecode or
         * smscode.
         */
        public void verifySms(String verifyCode) {
            FragmentActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            requestVerify(verifyCode);
        }

        private void requestVerify(String verifyCode) {
            FragmentActivity activity = activityRef.get();
            // Same guard as requestInfo: a null or invalid request ends the call with no callback.
            if (request == null || !request.isValid() || activity == null || activity.isFinishing()) {
                return;
            }
            // Unlike the info path, there is no ApiCodeHandler or resume chain here, so only the
            // general and network handlers report errors.
            BaseErrorHandler errorHandler = (BaseErrorHandler) ChainLink.ChainBuilder.create()
                    .add(new GeneralErrorHandler(activity, errorCallback))
                    .add(new NetworkErrorHandler(activity, errorCallback))
                    .build();
            Map<String, Object> params = request.getParams();
            // The code is stored under voicecode when the request's voiceFlag is true, and under
            // smscode otherwise. For example, code 1234 with voiceFlag false adds smscode=1234.
            // With a null map, nothing is added.
            if (request.voiceFlag.getValue() && null != params) {
                params.put("voicecode", verifyCode);
            } else if (null != params) {
                params.put("smscode", verifyCode);
            }

            // The mobile fields are removed after the code is added, on the same map the verify
            // query func then captures.
            if (null != params) {
                if (params.containsKey("mobile")) {
                    params.remove("mobile");
                }
                if (params.containsKey("mobileInterCode")) {
                    params.remove("mobileInterCode");
                }
            }

            // Unlike the info path, this observable is not handed to any resume handler.
            Observable observable = ErrorReporter.reportErrors(YodaVerifyQueryFunc.create(this, params));

            // requestCode is read now and kept for tracking when the response arrives.
            SmsVerifyCallback verifyCallback = new SmsVerifyCallback(activity, request.requestCode);

            // Runs with the error chain, the observable, the verify callback and stringRes as the
            // loading text.
            RequestChain.create()
                    .error(errorHandler)
                    .fragmentManager(activity.getSupportFragmentManager())
                    .observable(observable)
                    .callback(verifyCallback)
                    .loading(stringRes)
                    .execute();
        }

        /**
         * Inner class so it can read the outer handler's request and callback. It overrides two
         * SuccessCallback overloads, one given a Fragment and one given an activity. Both build
         * the same SmsVerifyResult. The fragment version tracks only when the fragment is non-null
         * and uses that fragment's activity.
         */
        private class SmsVerifyCallback extends SuccessCallback<BaseResult<YodaCodeInfo>> {

            /**
             * Copy of request.requestCode taken when the verify request started.
             */
            private int requestCode;

            public SmsVerifyCallback(FragmentActivity activity, int requestCode) {
                super(activity);
                this.requestCode = requestCode;
            }

            @Override
            protected void onSuccess(BaseResult<YodaCodeInfo> data, Fragment fragment) {
                // A null response, a missing result callback or null data ends the call without
                // reporting anything.
                if (data == null || callback == null || data.data == null) {
                    return;
                }
                // Tracking runs only when the returned code is not empty, and only when a fragment
                // is present.
                if (!TextUtils.isEmpty(data.data.code) && fragment != null) {
                    // The saved requestCode is tracked together with the response code converted
                    // by ParseUtils.parseInt, with -1 as the default value.
                    OAuthTracker.getInstance()
                            .track(fragment.getActivity(), requestCode, ParseUtils.parseInt(data.data.code, -1));
                }
                SmsVerifyResult smsVerifyResult = new SmsVerifyResult();
                request.populate(smsVerifyResult);
                // responseCode keeps the raw string, even when it is empty and tracking was
                // skipped.
                smsVerifyResult.responseCode = data.data.code;
                callback.onSuccess(smsVerifyResult);
            }

            @Override
            protected void onSuccess(BaseResult<YodaCodeInfo> data, FragmentActivity activity) {
                // Same guard as the fragment overload. Tracking below uses the activity passed in.
                if (data == null || callback == null || data.data == null) {
                    return;
                }
                // Tracking runs only when the returned code is not empty.
                if (!TextUtils.isEmpty(data.data.code)) {
                    OAuthTracker.getInstance()
                            .track(activity, requestCode, ParseUtils.parseInt(data.data.code, -1));
                }
                // Builds the result the same way as the fragment overload.
                SmsVerifyResult smsVerifyResult = new SmsVerifyResult();
                request.populate(smsVerifyResult);
                smsVerifyResult.responseCode = data.data.code;
                callback.onSuccess(smsVerifyResult);
            }
        }
    }

}
