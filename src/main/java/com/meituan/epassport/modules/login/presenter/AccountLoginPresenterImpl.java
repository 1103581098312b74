package com.meituan.epassport.modules.login.presenter;

import com.meituan.epassport.dialog.CaptchaDialogFragment;
import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.login.contract.AccountLoginPresenter;
import com.meituan.epassport.modules.login.contract.AccountLoginView;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.network.model.BizApiResponse;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account and password login: the request is sent again with a picture captcha when the server
 * asks for one; the user is stored (and the account too when "keep password" is checked) before
 * the host's login callback is told.
 */
public class AccountLoginPresenterImpl implements AccountLoginPresenter {
    private final AccountLoginView view;
    private final EPassportApi api;
    private Subscription subscription;
    private AccountLoginInfo pendingInfo;

    public AccountLoginPresenterImpl(AccountLoginView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void login(final AccountLoginInfo info) {
        onPause();
        pendingInfo = info;
        final Map<String, String> params = info.createPostMap();
        subscription = Observable.defer(() -> api.loginWithAccount(params))
                .compose(NetworkSchedulers.<User>checkResult())
                .onErrorResumeNext(throwable -> ErrorHandler.handle(throwable, view.getActivity(),
                        CaptchaDialogFragment.VERIFY_EVENT_1, (captchaCode, captchaVToken) -> {
                            params.put("captcha_code", captchaCode);
                            params.put("captcha_v_token", captchaVToken);
                            return api.loginWithAccount(params)
                                    .compose(NetworkSchedulers.<User>checkResult())
                                    .subscribeOn(Schedulers.io());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginSuccess, this::onLoginFailure);
    }

    private void onLoginSuccess(BizApiResponse<User> response) {
        User user = response.getData();
        view.saveUser(user);
        if (view.isKeepPasswordChecked()) {
            view.saveAccountInfo(pendingInfo);
        }
        view.notifyLoginSuccess(user);
    }

    private void onLoginFailure(Throwable throwable) {
        if (throwable instanceof BizApiException) {
            view.onLoginError((BizApiException) throwable);
        }
        view.notifyLoginFailure(throwable);
    }

    @Override
    public void onPause() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
