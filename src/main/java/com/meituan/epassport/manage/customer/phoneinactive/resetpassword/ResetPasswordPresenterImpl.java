/*
 * Sends an account's new password to the manager API and reports progress and the result to a
 * ResetPasswordView. resetPassword subscribes with ShowLoadingAction, ResetSuccessAction and
 * ResetErrorAction; the latter two call onResetSuccess or onResetError, and both of those hide the
 * progress before telling the view. Every request's subscription goes into one
 * CompositeSubscription, which onCancel2 unsubscribes.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter {
    private final ResetPasswordView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ResetPasswordPresenterImpl(ResetPasswordView view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String token, String password) {
        // The token argument is the account id and goes under the accountId key.
        HashMap<String, String> body = new HashMap<>();
        body.put("accountId", token);
        body.put("password", password);

        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so the view callbacks can update widgets.
        Subscription subscription = ManagerApiService.getInstance()
                .verifyPassword(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(view))
                .subscribe(new ResetSuccessAction(this), new ResetErrorAction(this));

        subscriptions.add(subscription);
    }

    void onResetSuccess(EPassportApiResponse response) {
        view.hideProgress();
        view.initProgressDialog();
    }

    void onResetError(Throwable throwable) {
        view.hideProgress();
        view.onResetError(throwable);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean result) {
        // Do nothing
    }

    @Override
    public void onCancel2() {
        // Unsubscribing cancels any request still in flight, so its callbacks no longer reach the
        // view.
        subscriptions.unsubscribe();
    }
}
