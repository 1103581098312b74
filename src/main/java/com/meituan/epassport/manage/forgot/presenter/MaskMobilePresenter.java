/*
 * Drives the phone-number step: it fetches a masked mobile for a login, sends an SMS code and
 * verifies it. Each request is an RxJava chain that runs on an io thread and delivers on the main
 * thread. Every request is added to one CompositeSubscription. onCancel unsubscribes it, which
 * ends all pending requests and cancels at once any request started later. The mask-mobile and
 * SMS-send chains route errors through small handler classes into ErrorResolver. ErrorResolver
 * also receives a retry handler that, when invoked, calls retryMaskMobile or retrySms to repeat
 * the request without showing loading.
 */
package com.meituan.epassport.manage.forgot.presenter;

import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountPresenterImpl;
import com.meituan.epassport.manage.forgot.contract.MaskMobileContract;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 手机号的公共逻辑
 */
public class MaskMobilePresenter extends ByAccountPresenterImpl implements MaskMobileContract.Presenter {

    private final MaskMobileContract.View view;

    /**
     * All three request kinds share this, so unsubscribing it in onCancel cancels them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MaskMobilePresenter(MaskMobileContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getMaskMobile(String login) {
        // The login, partType and partKey keys are built the same way for all three requests.
        // partKey is always "0", and partType is read from ParamsManager at call time, so a change
        // there affects the next request.
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        params.put("partKey", "0");
        requestMaskMobile(params, true);
    }

    private void requestMaskMobile(Map<String, String> params, boolean showLoading) {
        // Order matters here. The response transformer sits before onErrorResumeNext, so errors
        // raised in it also reach the handler. doOnSubscribe is attached last, so the loading
        // action runs as soon as subscribe is called, on the calling thread.
        subscriptions.add(ManagerApiService.getInstance().findPasswordGetMaskMobile(params)
                .compose(RxTransformer.<PhoneInfo>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new MaskMobileErrorHandler(this, params))
                .doOnSubscribe(new MaskMobileLoadingAction(this, showLoading))
                .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<PhoneInfo>>() {

                    @Override
                    public void onNext(EPassportApiResponse<PhoneInfo> result) {
                        handleResponse(result);
                    }

                    private void handleResponse(EPassportApiResponse<PhoneInfo> result) {
                        // Progress is hidden first. A response with no data or no masked mobile
                        // then shows nothing and calls no failure callback, which leaves the view
                        // as it was.
                        view.hideProgress();
                        if (result != null && result.getData() != null && result.getData().getMaskMobile() != null) {
                            view.showMaskMobile(result.getData().getMaskMobile());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach here only from the stream returned by ErrorResolver,
                        // because onErrorResumeNext intercepts the original failure.
                        view.hideProgress();
                        view.onMaskMobileFailed(e);
                    }
                }))
        );
    }

    rx.Observable handleMaskMobileError(Map params, Throwable t) {
        // Progress is hidden before the hand-off. ErrorResolver receives the host activity, the
        // error, the original params and a MaskMobileRetryHandler, and the Observable it returns
        // continues the chain.
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), t, params, new MaskMobileRetryHandler(this, params));
    }

    rx.Observable handleSmsError(Map params, Throwable t) {
        view.hideProgress();
        return ErrorResolver.resolveError(view.getHostActivity(), t, params, new SmsRetryHandler(this, params));
    }

    void retrySms(Map params, Map smsParams) {
        // The retry repeats the request with the originally captured params and passes false. The
        // subscription-time action therefore hides the progress indicator instead of showing it.
        requestSms(params, false);
    }

    void retryMaskMobile(Map params, Map mobileParams) {
        requestMaskMobile(params, false);
    }

    private void requestSms(Map<String, String> params, boolean showLoading) {
        subscriptions.add(ManagerApiService.getInstance().findPasswordSendSms(params)
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new SmsErrorHandler(this, params))
                .doOnSubscribe(new SmsLoadingAction(this, showLoading))
                .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {

                    @Override
                    public void onNext(EPassportApiResponse<NormalResponse> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(EPassportApiResponse<NormalResponse> response) {
                        // A successful send only hides progress and calls onSmsSent; the response
                        // body is not inspected.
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

    void setSmsLoading(boolean show) {
        // True shows progress and false hides it. With false, a retry's subscription clears any
        // indicator still visible.
        if (show) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    void setMaskMobileLoading(boolean show) {
        if (show) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    @Override
    public void sendSmsCode(String login) {
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        params.put("partKey", "0");
        requestSms(params, true);
    }

    @Override
    public void verifySmsCode(String login, String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        params.put("partKey", "0");
        // Same three keys as the other requests, plus smsCode.
        params.put("smsCode", smsCode);
        // Unlike the other two requests, this chain has no onErrorResumeNext. Any failure goes
        // straight to onError and onVerifyFailed, with no ErrorResolver step and no retry.
        subscriptions.add(ManagerApiService.getInstance().findPasswordVerifySms(params)
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowViewLoadingAction(view))
                .subscribe(new SafeSubscriber<>(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {

                    @Override
                    public void onNext(EPassportApiResponse<NormalResponse> result) {
                        handleResponse(result);
                    }

                    private void handleResponse(EPassportApiResponse<NormalResponse> response) {
                        view.hideProgress();
                        // A successful verification is signalled through initProgressDialog; there
                        // is no separate success callback.
                        view.initProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.onVerifyFailed(e);
                    }
                }))
        );
    }

    @Override
    public void onCancel() {
        // Cancels every request still in flight. Requests added afterwards are cancelled as soon
        // as they are added.
        subscriptions.unsubscribe();
    }

}
