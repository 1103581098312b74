/*
 * Sends an SMS code for a login as an RxJava request that runs on an io thread and delivers on the
 * main thread. The request parameters live in a field, so a retry triggered through ErrorResolver
 * sends the same values again by way of SmsSendResultHandler and resendSms. Failures first pass
 * through SmsSendErrorHandler into handleSendError, and only errors from the stream it returns
 * reach onError. detach unsubscribes the shared CompositeSubscription, which cancels pending
 * sends.
 */
package com.meituan.epassport.manage.forgot.presenter;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.manage.forgot.contract.SmsCodeContract;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SmsSendPresenter implements SmsCodeContract.Presenter {

    private SmsCodeContract.View view;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The map is created on the first sendSms and reused afterwards, so each call overwrites its
     * three keys in place. requestSms reads it, so sendSms has to run before any send or retry.
     */
    private Map<String, String> params;

    public SmsSendPresenter(SmsCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void sendSms(String maskMobile) {
        if (params == null) {
            params = new HashMap<>();
        }
        this.params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        this.params.put("partKey", "0");
        // The argument named maskMobile is stored under the key login.
        this.params.put("login", maskMobile);
        requestSms(true);
    }

    @Override
    public void detach() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    private void requestSms(boolean showLoading) {
        // doOnSubscribe is the last operator, so the loading action runs as soon as subscribe is
        // called. onErrorResumeNext sits after the transformer, so errors raised there also go to
        // the handler.
        subscriptions
                .add(ManagerApiService.getInstance().findPasswordSendSms(params)
                        .compose(RxTransformer.<NormalResponse>responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new SmsSendErrorHandler(this))
                        .doOnSubscribe(new SmsSendLoadingAction(this, showLoading))
                        .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {

                            @Override
                            public void onNext(EPassportApiResponse<NormalResponse> response) {
                                handleResponse(response);
                            }

                            private void handleResponse(EPassportApiResponse<NormalResponse> response) {
                                view.hideProgress();
                                view.onSmsSent();
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideProgress();
                                view.onSmsFailed(e);
                            }
                        }))
                );

    }

    rx.Observable handleSendError(Throwable t) {
        view.hideProgress();
        // ErrorResolver gets the shared params field itself, not a snapshot, so it sees any later
        // writes made by sendSms.
        return ErrorResolver.resolveError(view.getHostActivity(), t, params, new SmsSendResultHandler(this));
    }

    // 重试请求时不需要显示加载界面
    void resendSms(Map params) {
        // With false, SmsSendLoadingAction calls setLoading(false), which hides progress at
        // subscription. The values sent are those in the params field as last written by sendSms.
        requestSms(false);
    }

    void setLoading(boolean show) {
        if (show) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

}
