/*
 * Sets a new password through one of two requests. One sends the login, part values, SMS code and
 * password; the other sends only the ticket value and password. Both run on an io thread and
 * deliver on the main thread. Both show progress at subscription through a small action class,
 * then hide it and report through onResetSuccess or onResetFailed. Both are held in one
 * CompositeSubscription that detach unsubscribes, which cancels whichever request is still
 * pending.
 */
package com.meituan.epassport.manage.forgot.presenter;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.manage.forgot.contract.ResetPasswordContract;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private ResetPasswordContract.View view;

    /**
     * Once detach has unsubscribed this, any later reset request added to it is cancelled
     * immediately.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public ResetPasswordPresenter(ResetPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String login, String smsCode, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        // partKey is fixed at "0" and partType is read from ParamsManager at call time, matching
        // the requests in MaskMobilePresenter.
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        params.put("partKey", "0");
        params.put("smsCode", smsCode);
        params.put("password", password);

        // There is no onErrorResumeNext here, so failures go straight to onError, with no
        // ErrorResolver step and no retry.
        subscriptions.add(ManagerApiService.getInstance()
                .findPasswordResetPassword(params)
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResetPasswordSmsLoadingAction(this))
                .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {

                    @Override
                    public void onNext(EPassportApiResponse<NormalResponse> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(EPassportApiResponse<NormalResponse> response) {
                        view.hideProgress();
                        // Success only needs the call to complete; the response body is not read.
                        view.onResetSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.onResetFailed(e);
                    }
                }))
        );

    }

    /**
     * ResetPasswordSmsLoadingAction calls this when the login-and-code request is subscribed.
     */
    void showLoadingForSms() {
        view.showProgress();
    }

    @Override
    public void resetPasswordByTicket(String ticket, String newPassword) {
        Map<String, String> params = new HashMap<>();
        // The ticket route sends only two keys, with no login, partType or partKey.
        params.put("ticket", ticket);
        params.put("password", newPassword);

        // This request uses a different endpoint from resetPassword.
        subscriptions.add(ManagerApiService.getInstance()
                .findAccAndPasswordResetPassword(params)
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResetPasswordTicketLoadingAction(this))
                .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {

                    @Override
                    public void onNext(EPassportApiResponse<NormalResponse> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(EPassportApiResponse<NormalResponse> response) {
                        view.hideProgress();
                        view.onResetSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.onResetFailed(e);
                    }
                }))
        );
    }

    /**
     * ResetPasswordTicketLoadingAction calls this. It does the same as showLoadingForSms; the two
     * names only tell the routes apart.
     */
    void showLoadingForTicket() {
        view.showProgress();
    }

    @Override
    public void detach() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

}
