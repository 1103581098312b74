/*
 * Presenter behind the SMS verification screen, running three server calls: account lookup, code
 * sending and code checking. Each call is built with ManagerApiService, unwrapped by
 * RxTransformer.responseTransformer, run on an io thread and delivered to the VerifySmsView on the
 * main thread. hideProgress is called before every success or error callback. All subscriptions
 * share one CompositeSubscription, so onCancel2 stops them together. A failed send can recover
 * through ErrorResolver, which may send the request again without showing progress a second time.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VerifySmsPresenterImpl implements VerifySmsPresenter {
    private final VerifySmsView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public VerifySmsPresenterImpl(final VerifySmsView view) {
        this.view = view;
    }


    @Override
    public void loadAccountInfo() {
        // This call uses the fresh token, while the send and verify calls use the access token.
        // Progress appears as soon as the subscription starts.
        Subscription subscription = ManagerApiService.getInstance().getCurrentAccountInfo(EPassport.getFreshToken())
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
                        onAccountInfoLoaded(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onAccountInfoError(throwable);
                    }
                });

        subscriptions.add(subscription);
    }

    private void onAccountInfoLoaded(EPassportApiResponse response) {
        view.hideProgress();
        // The response data is cast to BizAccountInfo, and its business account is the
        // BizInfoResult that the view stores.
        view.onBizInfoLoaded(((BizAccountInfo) response.getData()).getBizAccount());
    }

    private void onAccountInfoError(Throwable throwable) {
        view.hideProgress();
        view.showAccountError(throwable);
    }

    @Override
    public void requestSms(int interCode, String phone) {
        // The request is keyed by the access token, the configured partType as a string and a
        // fixed partKey of "0". Passing true asks sendSms to show progress.
        Map<String, String> params = new HashMap<>();
        params.put("partType", String.valueOf(ParamsManager.INSTANCE.getRequiredParams().getPartType()));
        params.put("partKey", "0");
        params.put("login", EPassport.getAccessToken());
        sendSms(params, true);
    }

    private void sendSms(final Map<String, String> params, final boolean toggleLoading) {
        // onErrorResumeNext sits after observeOn, so handleSendSmsError runs on the main thread,
        // and the Observable it returns replaces the failed stream. Whatever that replacement
        // emits or throws still ends in onSendSmsSuccess or onSendSmsError.
        Subscription subscription = ManagerApiService.getInstance().findPasswordSendSms(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<EPassportApiResponse<NormalResponse>>>() {
                    @Override
                    public Observable<EPassportApiResponse<NormalResponse>> call(Throwable throwable) {
                        return handleSendSmsError(params, throwable);
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        toggleLoading(toggleLoading);
                    }
                })
                .subscribe(new Action1<EPassportApiResponse>() {
                    @Override
                    public void call(EPassportApiResponse response) {
                        onSendSmsSuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSendSmsError(throwable);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Hides the progress first, then hands the failure, the original params and a retry action to
     * ErrorResolver.resolveError together with the host activity.
     */
    private Observable<EPassportApiResponse<NormalResponse>> handleSendSmsError(final Map<String, String> params, Throwable throwable) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), throwable, params, new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> resolvedParams) {
                retrySendSms(params, resolvedParams);
            }
        });
    }

    /**
     * A retry sends the original params again with toggleLoading set to false, so no second
     * progress indicator appears. Each retry opens a new subscription that is added to the same
     * composite.
     */
    private void retrySendSms(Map<String, String> originParams, Map<String, String> resolvedParams) {
        sendSms(originParams, false);
    }

    /**
     * This only shows progress; hiding it is left to the success and error handlers.
     */
    private void toggleLoading(boolean isLoading) {
        if (isLoading) {
            view.showProgress();
        }
    }

    private void onSendSmsSuccess(EPassportApiResponse response) {
        view.hideProgress();
        view.onSmsSent();
    }

    private void onSendSmsError(Throwable throwable) {
        view.hideProgress();
        view.showSendSmsError(throwable);
    }

    @Override
    public void verifySms(int interCode, String phone, String smsCode) {
        // Uses the same keys as requestSms, plus the typed code under "smsCode".
        Map<String, String> params = new HashMap<>();
        params.put("login", EPassport.getAccessToken());
        params.put("smsCode", smsCode);
        params.put("partType", String.valueOf(ParamsManager.INSTANCE.getRequiredParams().getPartType()));
        params.put("partKey", "0");
        doVerifySms(params);
    }

    private void doVerifySms(Map<String, String> params) {
        // This call has no doOnSubscribe, so showProgress is not called here, yet both outcomes
        // call hideProgress. subscribeOn is placed before compose, and the request still runs on
        // an io thread.
        Subscription subscription = ManagerApiService.getInstance().findPasswordVerifySms(params)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformer.responseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EPassportApiResponse>() {
                    @Override
                    public void call(EPassportApiResponse response) {
                        onVerifySuccess(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onVerifyError(throwable);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * On success, the view's initProgressDialog stores the verified values and advances to the
     * next step.
     */
    private void onVerifySuccess(EPassportApiResponse response) {
        view.hideProgress();
        view.initProgressDialog();
    }

    private void onVerifyError(Throwable throwable) {
        view.hideProgress();
        view.showVerifyError(throwable);
    }

    /**
     * Unsubscribes all tracked requests, including retries started through ErrorResolver. Anything
     * added to the composite after this is cancelled at once.
     */
    @Override
    public void onCancel2() {
        subscriptions.unsubscribe();
    }

    /**
     * The VerifyCallback methods are left empty here.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean isPay) {

    }

}
