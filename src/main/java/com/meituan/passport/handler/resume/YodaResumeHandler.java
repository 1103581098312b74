/*
 * Recovers a YodaResult request by passing the exception to a RequestCodeHandler. An extracted
 * request code starts a verification flow whose outcome feeds resultSubject. An empty code shows a
 * network-error toast and completes the subject. Exceptions that RequestCodeHandler does not
 * consume are re-emitted.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.passport.R;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.handler.exception.RequestCodeHandler;
import com.meituan.passport.pojo.YodaResult;
import com.meituan.passport.utils.ErrorReporter;
import com.sankuai.meituan.android.ui.widget.TipsToast;

import rx.Observable;
import rx.subjects.PublishSubject;

public class YodaResumeHandler extends ResumeHandler<YodaResult> {
    /**
     * Created once per handler and returned to the subscriber; the request code callback drives it
     * later.
     */
    PublishSubject<YodaResult> resultSubject = PublishSubject.create();

    public YodaResumeHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Observable<YodaResult> handleApiException(ApiException exception, final FragmentActivity activity) {
        Throwable error = new RequestCodeHandler(activity, new RequestCodeHandler.RequestCodeCallback() {
            @Override
            public void onCodeReceived(String requestCode) {
                if (TextUtils.isEmpty(requestCode)) {
                    // requestCode is empty, show tips and complete
                    if (activity != null && activity.getResources() != null) {
                        new TipsToast(activity, activity.getResources().getString(R.string.passport_tips_io_error), 0).show();
                    }
                    resultSubject.onCompleted();
                } else {
                    // Subscribing the subject forwards every value, error and completion of the
                    // verification flow to the resumed request.
                    ErrorReporter.verify(YodaPageDataFunc.of(requestCode)).subscribe(resultSubject);
                    // just carry out Yoda request, don't need to call onError
                }
            }
        }).handle(exception);
        // A null result means RequestCodeHandler consumed the exception, so the outcome will come
        // through resultSubject.
        if (error == null) {
            // callback can handle error
            return resultSubject;
        } else {
            return Observable.error(error);
        }
    }
}
