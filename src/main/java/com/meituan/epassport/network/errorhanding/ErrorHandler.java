package com.meituan.epassport.network.errorhanding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.epassport.base.BaseView;
import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.network.NetworkSchedulers;
import com.sankuai.erp.ng.waiter.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Error handling of the account requests: a failure that asks for a picture captcha is answered
 * through CaptchaDialogFragment and the request is sent again; other failures are shown.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /**
     * When throwable is a BizApiException with a captcha token and the activity can show a dialog,
     * asks the user for the captcha (verifyEvent names the request, see CaptchaDialogFragment) and
     * returns retry(captchaCode, captchaVToken). A cancelled dialog, or any other failure, gives
     * the original error.
     */
    public static <T> Observable<T> handle(final Throwable throwable, final FragmentActivity activity,
                                           final int verifyEvent,
                                           final Func2<String, String, Observable<T>> retry) {
        if (!(throwable instanceof BizApiException) || activity == null || activity.isFinishing()) {
            return Observable.error(throwable);
        }
        final String captchaToken = ((BizApiException) throwable).getCaptchaVToken();
        if (TextUtils.isEmpty(captchaToken)) {
            return Observable.error(throwable);
        }
        final CaptchaDialogFragment dialog = CaptchaDialogFragment.newInstance(
                R.string.epassport_please_captcha_number, verifyEvent, captchaToken);
        return Observable.defer(() -> {
            dialog.show(activity.getSupportFragmentManager(), CaptchaDialogFragment.class.getSimpleName());
            return dialog.getInputSignal();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<String, Observable<T>>() {
                    @Override
                    public Observable<T> call(String captchaCode) {
                        if (TextUtils.isEmpty(captchaCode)) {
                            return Observable.error(throwable);
                        }
                        return retry.call(captchaCode, captchaToken);
                    }
                });
    }

    /** Shows the failure in the fragment's activity (the server's message when there is one). */
    public static void handle(Fragment fragment, Throwable throwable) {
        NetworkSchedulers.showError(fragment, throwable, 0);
    }

    /**
     * Shows the failure on an old-SDK screen: the server's message of a BizApiException, else the
     * throwable's message, else a network hint when offline.
     */
    public static void handleError(BaseView view, Throwable throwable) {
        if (view == null || throwable == null) {
            return;
        }
        String message = throwable instanceof BizApiException
                ? ((BizApiException) throwable).getShowMessage(throwable.getMessage())
                : throwable.getMessage();
        if (!TextUtils.isEmpty(message)) {
            view.showToast(message);
        } else if (!view.isConnected()) {
            view.showToast(R.string.epassport_error_net_check_network);
        }
    }
}
