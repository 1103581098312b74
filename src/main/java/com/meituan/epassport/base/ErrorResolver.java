/*
 * Turns server errors that ask for extra verification into a verification flow, and re-issues the
 * request once verification succeeds. resolveError returns an error observable on every path, so
 * the original request always fails. When the error carries both a verify type and a request code,
 * a VerificationTask is also posted to the main thread. That task calls launchYodaVerify. On
 * success it adds requestCode, responseCode and secondVerify to the original params map and passes
 * that map to the caller's callback to send again.
 */
package com.meituan.epassport.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.utils.ActivityUtils2;
import com.meituan.epassport.base.utils.ToastUtils;

import java.util.Map;

import rx.functions.Action1;

/**
 * 错误解析器：
 * 服务端错误需要验证时拉起验证，验证通过后通过回调再次发出请求。
 */
public class ErrorResolver {
    /**
     * Main-thread handler created on first use and reused afterwards.
     */
    private static Handler mainHandler;

    /**
     * 尝试处理需要验证的服务端异常
     *
     * @param activity       FragmentActivity环境
     * @param error          服务端错误
     * @param requestParams  原始请求数据
     * @param requestAgainCb 要求再次向服务发出请求的回调
     * @param <T>            泛型数据
     * @return 携带该异常的结果
     */
    public static <T> rx.Observable<EPassportApiResponse<T>> resolveError(FragmentActivity activity,
                                                             Throwable error,
                                                             Map<String, String> requestParams,
                                                             Action1<Map<String, String>> requestAgainCb) {
        // A destroyed or finishing activity cannot host the verification UI, so the error is
        // passed on unchanged.
        if (ActivityUtils2.isActivityUnusable(activity)) {
            return rx.Observable.error(error);
        }

        if (!(error instanceof ServerException)) {
            return rx.Observable.error(error);
        }

        ServerException serverException = (ServerException) error;
        final String requestCode = serverException.getRequestCode();
        final String verifyType = serverException.getVerifyType();
        // Both fields are needed: the request code starts verification, and the verify type marks
        // the error as needing it.
        if (TextUtils.isEmpty(verifyType) || TextUtils.isEmpty(requestCode)) {
            return rx.Observable.error(error);
        }

        showVerifyDialog(activity, serverException, requestCode, requestParams, requestAgainCb);
        // The caller still sees the error; any retry happens later through requestAgainCb.
        return rx.Observable.error(serverException);
    }

    private static void showVerifyDialog(final FragmentActivity activity,
                                         final ServerException exception,
                                         final String requestCode,
                                         final Map<String, String> params,
                                         final Action1<Map<String, String>> callback) {
        // 在主线程拉起验证
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        // Posting defers the verification UI to the main looper, even when resolveError was called
        // on a background thread.
        mainHandler.post(new VerificationTask(activity, params, exception, callback, requestCode));
    }

    static void launchYodaVerify(FragmentActivity activity, final Map params, final ServerException exception,
                                 final Action1 callback, final String requestCode) {
        try {
            YodaConfirm.create(activity, new YodaResponseListener() {
                @Override
                public void onYodaResponse(String requestCode, String responseCode) {
                    ToastUtils.cancelToast();
                    // The original params map is changed in place, so it must accept put; the
                    // retry carries these three extra entries.
                    params.put("requestCode", requestCode);
                    params.put("responseCode", responseCode);
                    params.put("secondVerify", String.valueOf(exception.isSecondVerify()));
                    if (callback != null) {
                        // With no callback, a successful verification leads to no retry.
                        callback.call(params);
                    }
                }

                @Override
                public void onCancel(String requestCode) {
                    // Cancelling only clears the toast; no retry is made.
                    ToastUtils.cancelToast();
                }

                @Override
                public void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
                    ToastUtils.cancelToast();
                    exception.setMessage(error.message);
                    rx.Observable.error(exception);
                }
            }).confirm(requestCode);
        } catch (Exception e) {
            rx.Observable.error(e);
        }
    }
}
