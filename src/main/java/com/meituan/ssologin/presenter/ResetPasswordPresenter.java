/*
 * Submits a password reset and reports the outcome to a ResetPasswordView. resetPassword builds a
 * request from the username, new password, captcha and the device id from AppInfo. It sends the
 * request through the repository and adds the subscription to the inherited disposables
 * collection. handleResetResult then maps the IAM status and error code to view callbacks.
 */
package com.meituan.ssologin.presenter;

import com.meituan.ssologin.biz.api.ResetPasswordApi;
import com.meituan.ssologin.biz.impl.ResetPasswordImpl;
import com.meituan.ssologin.entity.AppInfo;
import com.meituan.ssologin.entity.request.ResetPasswordRequest;
import com.meituan.ssologin.entity.response.IamBaseResponse;
import com.meituan.ssologin.retrofit.KNetObserver;
import com.meituan.ssologin.retrofit.RxHelper;
import com.meituan.ssologin.view.api.ResetPasswordView;

import io.reactivex.disposables.Disposable;

public class ResetPasswordPresenter extends BasePresenter {
    private ResetPasswordView view;

    private ResetPasswordApi repository;

    public ResetPasswordPresenter(ResetPasswordView view) {
        this.view = view;

        repository = new ResetPasswordImpl();
    }

    public void resetPassword(String username, String password, String captcha) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(username, password, captcha, AppInfo.getInstance().getDeviceId());

        repository.resetPassword2(resetPasswordRequest)
                .compose(RxHelper.<IamBaseResponse>singleModeThread(view))
                .subscribe(new KNetObserver<IamBaseResponse>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onResult(IamBaseResponse iamBaseResponse) {
                        handleResetResult(iamBaseResponse);
                    }

                    // Transport failures reuse resetPasswordFailed with the observer's error text,
                    // so the view sees the same failure callback for transport and server errors.
                    @Override
                    public void onFailure(String errorMsg) {
                        view.resetPasswordFailed(errorMsg);
                    }
                });
    }

    private void handleResetResult(IamBaseResponse iamBaseResponse) {
        if (iamBaseResponse.getStatus() == 200) {
            view.resetPasswordSuccess();
        } else if (iamBaseResponse.getError().getCode() == 300012) {
            view.onCaptchaInvalid(iamBaseResponse.getError().getMessage());
        } else if (iamBaseResponse.getError().getCode() == 20034) {
            view.needDegraded();
        } else {
            view.resetPasswordFailed(iamBaseResponse.getError().getMessage());
        }
    }
}
