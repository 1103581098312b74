/*
 * Presenter for the password-reset step. resetPassword builds the request parameters, sends them
 * through ManagerApiService on an io thread, and reports back to the ResetPasswordView on the main
 * thread. Every request's subscription goes into one CompositeSubscription, which onCancel2 tears
 * down.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter {
    private final ResetPasswordView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    public ResetPasswordPresenterImpl(ResetPasswordView resetPasswordView) {
        this.view = resetPasswordView;
    }

    @Override
    public void resetPassword(int interCode, String phone, String password) {
        // The SMS code comes from the host activity, where the verification step stored it.
        // partType is turned into text by string concatenation, and partKey is always "0".
        Map<String, String> params = new HashMap<>();
        params.put("login", EPassport.getAccessToken());
        params.put("partType", ParamsManager.INSTANCE.getRequiredParams().getPartType() + "");
        params.put("partKey", "0");
        params.put("smsCode", EPassportModifyForgotPasswordActivity.getSmsCode(view.getHostActivity()));
        params.put("password", password);
        // doOnSubscribe sits below subscribeOn, so showProgress runs synchronously on the calling
        // thread when subscribe is called. Both outcomes hide the progress again before notifying
        // the view.
        Subscription subscription = ManagerApiService.getInstance().findPasswordResetPassword(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribe(new Action1<EPassportApiResponse>() {
                    @Override
                    public void call(EPassportApiResponse response) {
                        onResetSuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onResetError(throwable);
                    }
                });

        // The subscription is tracked so that onCancel2 can stop it. Once the composite is
        // unsubscribed, any request added afterwards is unsubscribed immediately.
        subscriptions.add(subscription);
    }

    private void onResetSuccess(EPassportApiResponse response) {
        view.hideProgress();
        view.onResetSuccess();
    }

    private void onResetError(Throwable throwable) {
        view.hideProgress();
        view.showError(throwable);
    }

    @Override
    public void onCancel2() {
        subscriptions.unsubscribe();
    }

    /**
     * The VerifyCallback methods have no work in this presenter.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean isPay) {

    }

}
