/*
 * For code 101055, and only when a callback is set, logs three analytics events with the phone
 * number and shows a dialog with the exception message. The callback then builds the replacement
 * request from the dialog's result Observable. Other codes, or a missing callback, re-emit the
 * exception.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.dialogs.UserPhoneBindedErrorFragment;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.pojo.User;
import com.meituan.passport.utils.AnalyticsManager;

import rx.Observable;

public class PhoneBindedResumeHandler extends ResumeHandler<User> {
    private PhoneBindedCallback callback;
    private String phoneNumber;
    private String loginType;

    public PhoneBindedResumeHandler(FragmentActivity activity, PhoneBindedCallback callback, String loginType, String phoneNumber) {
        super(activity);
        this.callback = callback;
        this.phoneNumber = phoneNumber;
        this.loginType = loginType;
    }

    @Override
    public Observable<User> handleApiException(ApiException exception, FragmentActivity activity) {
        if (exception.code == 101055 && callback != null) {
            AnalyticsManager.getInstance().trackLoginError(activity, exception.code, loginType, phoneNumber);
            AnalyticsManager.getInstance().trackErrorCode(activity, loginType, phoneNumber, exception.code);
            AnalyticsManager.getInstance().trackErrorDialog(activity, loginType, phoneNumber, exception.code);
            // The callback receives the dialog's Observable<Integer> and must return the User
            // Observable that replaces the failed request. How dialog results map to a retry is
            // left entirely to the callback.
            return callback.retry(UserPhoneBindedErrorFragment.showForResult(exception.getMessage(), activity));
        }
        return Observable.error(exception);
    }

    /**
     * Implemented by the caller to turn the dialog's integer results into a new User request.
     */
    public interface PhoneBindedCallback {
        Observable<User> retry(Observable<Integer> continueObservable);
    }
}
