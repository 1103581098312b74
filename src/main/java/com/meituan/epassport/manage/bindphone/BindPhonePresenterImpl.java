/*
 * Drives the bind-phone flow for a BindPhoneView by running ManagerApiService requests as RxJava
 * streams and reporting each outcome back to the view. Each request method shows progress and
 * subscribes on the io scheduler; on success or failure it hides progress and calls the matching
 * view callback. Errors first pass to a per-request handler class, which hides progress and defers
 * to ErrorResolver, handing it a Retry action that can re-run the same request method with a
 * params map. All subscriptions share one CompositeSubscription, which onCancel2 cancels in a
 * single call.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.ErrorResolver;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountPresenterImpl;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BindPhonePresenterImpl extends ByAccountPresenterImpl implements BindPhonePresenter {
    /**
     * Typed as BindPhoneView so the bind-specific callbacks are reachable; the same object is also
     * passed to super.
     */
    private final BindPhoneView view;
    /**
     * Collects every request subscription; once it has been unsubscribed, RxJava cancels anything
     * added later straight away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BindPhonePresenterImpl(BindPhoneView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadAccountInfo() {
        // Authenticates with EPassport's fresh token; on the main thread AccountInfoAction
        // forwards success to handleCheckPhoneResponse, and AccountInfoErrorAction sends failures
        // to the view.
        this.subscriptions.add(ManagerApiService.getInstance().getCurrentAccountInfo(EPassport.getFreshToken()).compose(RxTransformer.responseTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AccountInfoAction(this), new AccountInfoErrorAction(this.view)));
    }

    /**
     * Data of another type throws ClassCastException, and null data throws NullPointerException.
     */
    void handleCheckPhoneResponse(EPassportApiResponse entity) {
        this.view.showBizAccount(((BizAccountInfo) entity.getData()).getBizAccount());
    }

    @Override
    public void sendOldSmsCode() {
        // The params map is empty, so this method adds no fields of its own to the request.
        this.sendOldMobileSmsCode2(new HashMap());
    }

    @Override
    public void resendOldSmsCode(int interCode, String phone) {
        // Both arguments are ignored; a resend is the same request as the first send.
        this.sendOldSmsCode();
    }

    @Override
    public void sendNewSmsCode(int interCode, String phone) {
        // interCode is sent as its decimal string, so 86 becomes "86"; phone is stored exactly as
        // given, null included.
        Map<String, String> params = new HashMap();
        params.put("interCode", String.valueOf(interCode));
        params.put("phone", phone);
        this.sendNewMobileSmsCode2(params);
    }

    void sendOldMobileSmsCode2(Map<String, String> params) {
        // Progress is shown before subscribing; both subscriber paths and the error handler hide
        // it again.
        this.view.showProgress();
        // onErrorResumeNext sits after observeOn, so SendOldErrorHandler runs on the main thread,
        // and it carries this same params map to ErrorResolver.
        this.subscriptions.add(ManagerApiService.getInstance().sendOldMobileSmsCode(params).compose(RxTransformer.responseTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).onErrorResumeNext(new SendOldErrorHandler(this, params)).subscribe(new SafeSubscriber(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onOldCodeSent();
            }

            @Override
            public void onError(Throwable e) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onSendOldCodeError(e);
            }
        })));
    }

    /**
     * Hides progress, then lets ErrorResolver decide how the stream resumes, passing it the host
     * activity, the error, the original params and a RetrySendOldMobileAction.
     */
    final Observable onSendOldMobileError(Map params, Throwable e) {
        this.view.hideProgress();
        return ErrorResolver.resolveError(this.view.getHostActivity(), e, params, new RetrySendOldMobileAction(this));
    }

    void sendNewMobileSmsCode2(Map<String, String> params) {
        this.view.showProgress();
        // Same pipeline as the old-phone send, with SendNewErrorHandler for errors and
        // onNewCodeSent on success.
        this.subscriptions.add(ManagerApiService.getInstance().sendNewMobileSmsCode(params).compose(RxTransformer.responseTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).onErrorResumeNext(new SendNewErrorHandler(this, params)).subscribe(new SafeSubscriber(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onNewCodeSent();
            }

            @Override
            public void onError(Throwable e) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onSendNewCodeError(e);
            }
        })));
    }

    /**
     * Mirrors onSendOldMobileError, but its retry action re-runs sendNewMobileSmsCode2.
     */
    final Observable onSendNewMobileError(Map params, Throwable e) {
        this.view.hideProgress();
        return ErrorResolver.resolveError(this.view.getHostActivity(), e, params, new RetrySendNewMobileAction(this));
    }

    @Override
    public void submitOldSmsCode(String smsCode) {
        // Only the code is sent; no phone number is part of this request.
        Map<String, String> params = new HashMap();
        params.put("smsCode", smsCode);
        this.verifyOldMobile2(params);
    }

    @Override
    public void verifyOldMobileCode(int interCode, String phone, String smsCode) {
        // interCode and phone are ignored; only smsCode reaches the request.
        this.submitOldSmsCode(smsCode);
    }

    void verifyOldMobile2(Map<String, String> params) {
        this.view.showProgress();
        // subscribeOn placed first works the same as elsewhere, because the io scheduler applies
        // wherever it sits in the chain.
        this.subscriptions.add(ManagerApiService.getInstance().verifyOldMobile(params).subscribeOn(Schedulers.io()).compose(RxTransformer.responseTransformer()).onErrorResumeNext(new VerifyOldErrorHandler(this, params)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SafeSubscriber(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> normalResponseEPassportApiResponse) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onOldMobileVerified();
            }

            @Override
            public void onError(Throwable e) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onVerifyOldError(e);
            }
        })));
    }

    /**
     * Same pattern as the other error hooks; its retry action re-runs verifyOldMobile2.
     */
    final Observable onVerifyOldMobileError(Map params, Throwable e) {
        this.view.hideProgress();
        return ErrorResolver.resolveError(this.view.getHostActivity(), e, params, new RetryVerifyOldMobileAction(this));
    }

    @Override
    public void bindPhoneWithForce(int interCode, String phone, String smsCode, int force) {
        Map<String, String> params = new HashMap();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("interCode", String.valueOf(interCode));
        // The key is "forcebind" in lower case, and force is sent as its decimal string, so 1
        // becomes "1".
        params.put("forcebind", String.valueOf(force));
        // partType is read from ParamsManager's required params and sent in string form.
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        this.verifyNewMobile2(params);
    }

    @Override
    public void bindPhone(int interCode, String phone, String smsCode) {
        // Same as bindPhoneWithForce but without the forcebind key; both end in verifyNewMobile2.
        Map<String, String> params = new HashMap();
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        params.put("interCode", String.valueOf(interCode));
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        this.verifyNewMobile2(params);
    }

    /**
     * params is final so that the anonymous subscriber can read interCode and phone back from it
     * on success.
     */
    public void verifyNewMobile2(final Map<String, String> params) {
        this.view.showProgress();
        // The two onErrorResumeNext stages run in order: VerifyNewErrorHandler first, then
        // ErrorHandlingFunc receives any error that the first resumption still emits.
        this.subscriptions.add(ManagerApiService.getInstance().verifyNewMobile(params).compose(RxTransformer.responseTransformer()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new VerifyNewErrorHandler(this, params)).onErrorResumeNext(new ErrorHandlingFunc(this, params)).subscribe(new SafeSubscriber(new BaseSubscriber<EPassportApiResponse<NormalResponse>>() {
            @Override
            public void onNext(EPassportApiResponse<NormalResponse> response) {
                BindPhonePresenterImpl.this.view.hideProgress();
                // interCode comes back as the string stored in params, such as "86", not as the
                // original int.
                BindPhonePresenterImpl.this.view.onNewPhoneBound((String) params.get("interCode"), (String) params.get("phone"));
            }

            @Override
            public void onError(Throwable e) {
                BindPhonePresenterImpl.this.view.hideProgress();
                BindPhonePresenterImpl.this.view.onVerifyNewError(e);
            }
        })));
    }

    /**
     * Same as the other error hooks, with RetryVerifyNewMobileAction re-running verifyNewMobile2.
     */
    Observable onVerifyNewMobileError(Map params, Throwable e) {
        this.view.hideProgress();
        return ErrorResolver.resolveError(this.view.getHostActivity(), e, params, new RetryVerifyNewMobileAction(this));
    }

    // Server codes 1056 and 1018 are reported to the view and end the stream; other errors pass on.
    Observable handleServerError(Map params, Throwable e) {
        // Hidden before branching, because both the empty result and the error result end the
        // request.
        this.view.hideProgress();
        Observable resumeObservable = null;
        if (e instanceof ServerException) {
            ServerException serverError = (ServerException) e;
            if (serverError.code == 1056) {
                this.view.showBindConflict(e);
                // empty completes with no items, so the subscriber receives neither onNext nor
                // onError.
                resumeObservable = Observable.empty();
            } else if (serverError.code == 1018) {
                this.view.showVerifyError(params, serverError.message);
                resumeObservable = Observable.empty();
            }
        }

        // Any other code, or an error that is not a ServerException, is re-emitted unchanged so
        // the subscriber's onError reports it.
        return null == resumeObservable ? Observable.error(e) : resumeObservable;
    }

    @Override
    public void onVerifyResult(boolean result) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel2() {
        // Cancels every running request; the composite stays unsubscribed afterwards, so any
        // request started later is cancelled as soon as it is added.
        this.subscriptions.unsubscribe();
    }

    /**
     * Exposes the shared composite, so unsubscribing it from outside also cancels this presenter's
     * requests.
     */
    public CompositeSubscription getSubscriptions() {
        return this.subscriptions;
    }

    public interface BindStatus {
        int UNBOUND = 0;
        int BOUND = 1;
    }
}
