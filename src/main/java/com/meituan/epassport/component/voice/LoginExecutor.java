package com.meituan.epassport.component.voice;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.errorhanding.BizApiException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in with the phone and the code read out by the voice call (/bizapi/mobileLoginViaVoiceV2);
 * the response or the failure goes back to the voice page.
 */
class LoginExecutor {

    private final YodaVoiceFragment fragment;
    private Subscription subscription;

    LoginExecutor(YodaVoiceFragment fragment) {
        this.fragment = fragment;
    }

    void execute(MobileLoginInfo loginInfo) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }
        fragment.showLoading();
        subscription = ApiServiceHolder.getInstance().mobileLoginViaVoice(loginInfo.createPostMap())
                .compose(NetworkSchedulers.<User>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    fragment.dismissLoading();
                    fragment.onPostSuccess(response);
                }, throwable -> {
                    fragment.dismissLoading();
                    String message = throwable instanceof BizApiException
                            ? ((BizApiException) throwable).getShowMessage(throwable.getMessage())
                            : throwable.getMessage();
                    fragment.onPostFailure(new EpassportException(throwable, message));
                });
    }
}
