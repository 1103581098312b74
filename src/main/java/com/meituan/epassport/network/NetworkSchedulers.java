package com.meituan.epassport.network;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Transformers for the account-server calls: thread switching, and turning an error response
 * into a BizApiException.
 */
public final class NetworkSchedulers {

    private NetworkSchedulers() {
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the request on the io scheduler; the caller picks the delivery thread. */
    public static <T> Observable.Transformer<T, T> networkThread() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    /** Passes a successful response on; an error response (or none) fails with BizApiException. */
    public static <T> Observable.Transformer<BizApiResponse<T>, BizApiResponse<T>> checkResult() {
        return observable -> observable.flatMap(response -> {
            if (response == null) {
                return Observable.error(new BizApiException(-1, null));
            }
            if (!response.isSuccess()) {
                return Observable.error(toException(response));
            }
            return Observable.just(response);
        });
    }

    /** As checkResult, then hands on the response's data. */
    public static <T> Observable.Transformer<BizApiResponse<T>, T> unwrapData() {
        return observable -> observable.compose(NetworkSchedulers.<T>checkResult()).map(BizApiResponse::getData);
    }

    /**
     * Toasts the failure in the fragment's activity: the server's message of a BizApiException,
     * else the throwable's message, else the string fallbackRes (none when 0).
     */
    public static void showError(Fragment fragment, Throwable throwable, int fallbackRes) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        String message = throwable instanceof BizApiException
                ? ((BizApiException) throwable).getShowMessage()
                : (throwable == null ? null : throwable.getMessage());
        if (TextUtils.isEmpty(message) && fallbackRes != 0) {
            message = fragment.getString(fallbackRes);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(fragment.getActivity(), message);
        }
    }

    private static BizApiException toException(BizApiResponse<?> response) {
        BizApiResponse.Error error = response.getError();
        BizApiException exception = new BizApiException(error == null ? -1 : error.code, response.getErrorMsg(null));
        exception.setCaptchaVToken(error == null ? null : error.captchaVToken);
        return exception;
    }
}
