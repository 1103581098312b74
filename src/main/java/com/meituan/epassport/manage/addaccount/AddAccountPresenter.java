/*
 * Logs in a further account and saves its token as a related account. login wraps the credentials
 * in a map and requestLogin runs the call on an IO thread; a failure goes to the error resolver,
 * which may re-run requestLogin with the same map through RetryLoginAction. Surviving responses
 * pass the expiry transformer, have their token saved, and reach the view on the main thread.
 */
package com.meituan.epassport.manage.addaccount;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.network.EPassportBaseApiService;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.base.rx.TokenExpiry;

import java.util.HashMap;
import java.util.Map;

public class AddAccountPresenter implements LoginPresenter {

    private rx.subscriptions.CompositeSubscription subscriptions;

    private AddAccountView view;

    @Override
    public void onVerifyResult(boolean verified) {
    }

    public AddAccountPresenter(AddAccountView addAccountView) {
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view = addAccountView;
    }

    @Override
    public void login(String account, String password) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("login", account);
        hashMap.put("password", password);
        requestLogin(hashMap);
    }

    void requestLogin(Map<String, String> map) {
        // The resume function runs on the main thread, where it hides progress and passes the host
        // activity to the resolver; the stream then moves back to IO so saveToken writes the
        // account off the main thread, and the view is updated on the main thread.
        this.subscriptions.add(EPassportBaseApiService.getInstance().accountLogin(map).compose(RxTransformer.responseTransformer()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).onErrorResumeNext(new AddAccountRetryFunction(this, map)).observeOn(rx.schedulers.Schedulers.io()).map(TokenExpiry.expiryTransformer()).filter(SaveTokenFunction.INSTANCE).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SafeSubscriber(new BaseSubscriber() {
            @Override
            public void onNext(Object value) {
                handleTokenResponse((EPassportApiResponse) value);
            }

            public void handleTokenResponse(EPassportApiResponse<TokenBaseModel> ePassportApiResponse) {
                AddAccountPresenter.this.view.hideProgress();
                AddAccountPresenter.this.view.onLoginSuccess(ePassportApiResponse.getData());
            }

            @Override
            public void onError(Throwable error) {
                AddAccountPresenter.this.view.hideProgress();
                AddAccountPresenter.this.view.onLoginError(error);
            }
        })));
    }

    // Hands the error to the shared resolver, which may retry the login with the same parameters.
    rx.Observable retryLoginOnError(Map map, Throwable error) {
        this.view.hideProgress();
        return ErrorResolver.resolveError(this.view.getHostActivity(), error, map, new RetryLoginAction(this));
    }

    /**
     * Used as a filter predicate: it stores the response data as a related account and always
     * returns true, so every response passes through.
     */
    static Boolean saveToken(EPassportApiResponse ePassportApiResponse) {
        AccountManager2.saveRelatedAccount((TokenBaseModel) ePassportApiResponse.getData());
        return Boolean.valueOf(true);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel2() {
        // Unsubscribing the composite, unlike clear, also makes any request added afterwards, such
        // as a retry, be unsubscribed at once.
        this.subscriptions.unsubscribe();
    }
}
