/*
 * Runs the three network calls of the legal-person step with RxJava and reports each result to the
 * view. Every call takes an observable from ManagerApiService, applies
 * RxTransformer.responseTransformer, works on the IO scheduler and delivers on the Android main
 * thread. doOnSubscribe shows progress, and each result path hides it again before calling the
 * view. All subscriptions go into one CompositeSubscription, so onCancel2 stops them together when
 * the fragment is destroyed.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.customer.model.LegalPersonInfo;
import com.meituan.epassport.manage.customer.model.LegalPersonResultInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OperatorPresenterImpl implements OperatorPresenter{

    private OperatorView view;
    /**
     * After unsubscribe, an RxJava 1 CompositeSubscription also unsubscribes anything added later
     * right away, so this presenter is not reusable after onCancel2.
     */
    private final CompositeSubscription subscriptions;

    public OperatorPresenterImpl(OperatorView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }


    @Override
    public void onCancel2() {
        subscriptions.unsubscribe();
    }
    @Override
    public void loadLegalPersonInfo(String requestCode) {
        Observable observable =
                ManagerApiService.getInstance().getLegalPersonInfo(requestCode)
                        .compose(RxTransformer.responseTransformer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Subscription subscription = observable.doOnSubscribe(new ShowLoadingAction(view)).subscribe(new SafeSubscriber(new BaseSubscriber() {
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // A load failure makes the view hide the name inputs and step the flow back.
                view.onLoadError(e);
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: the emitted item is taken to be the whole response wrapper, not
                // just its data.
                handleLegalPersonResponse((EPassportApiResponse<LegalPersonInfo>) o);
            }

            private void handleLegalPersonResponse(EPassportApiResponse<LegalPersonInfo> legalPersonInfoResponse) {
                view.hideProgress();
                // Only a response with data reaches the view. Otherwise the name fields keep their
                // layout defaults.
                if (legalPersonInfoResponse != null && legalPersonInfoResponse.getData() != null) {
                    view.onLegalPersonInfo(legalPersonInfoResponse.getData());
                }else {
                    ToastUtils.showCenteredToast(view.getHostActivity(),"");
                }
            }
        }));
        subscriptions.add(subscription);
    }



    @Override
    public void verifyLegalPerson(String requestCode, String name, String identityId, String phone) {
        // The four values go into the body as given, null included.
        HashMap<String, String> body = new HashMap<>();
        body.put("requestCode", requestCode);
        body.put("name", name);
        body.put("identityId", identityId);
        body.put("phone", phone);

        Observable observable = ManagerApiService.getInstance().verifyLegalPersonInfo(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Subscription subscription = observable.doOnSubscribe(new ShowLoadingAction(view)).subscribe(new SafeSubscriber(new BaseSubscriber() {
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // Any error, not only a server one, makes the view mark the data invalid.
                view.onVerifyFailed(e);
            }

            @Override
            public void onNext(Object o) {
                handleVerifyResponse((EPassportApiResponse<LegalPersonResultInfo>) o);
            }

            private void handleVerifyResponse(EPassportApiResponse<LegalPersonResultInfo> legalPersonInfoResponse) {
                view.hideProgress();
                if (legalPersonInfoResponse != null && legalPersonInfoResponse.getData() != null) {
                    // Verification counts as passed only when data is present; the view then
                    // stores the response code.
                    view.onLegalPersonVerified(legalPersonInfoResponse.getData());
                }else {
                    ToastUtils.showCenteredToast(view.getHostActivity(),"");
                }
            }
        }));
        subscriptions.add(subscription);
    }



    @Override
    public void submitAccountInfo(String accountId, String requestCode, String responseCode, int customerType, boolean resetPassword) {
        Map<String, Object> body = new HashMap<>();
        body.put("accountId", accountId);
        body.put("requestCode", requestCode);
        body.put("responseCode", responseCode);
        // customerType is sent as its decimal string, so 2 becomes "2", while resetPassword stays
        // a Boolean; that is why the map holds Object values.
        body.put("customerType", String.valueOf(customerType));
        body.put("resetPassword", resetPassword);

        Observable observable = ManagerApiService.getInstance().infoSubmit(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Uses a success action and an error action in place of a subscriber. Passing the error
        // action means RxJava 1 does not raise OnErrorNotImplementedException on failure.
        Subscription subs = observable.doOnSubscribe(new ShowLoadingAction(view)).subscribe(new SubmitSuccessAction(this), new SubmitErrorAction(this));
        subscriptions.add(subs);
    }

    void onSubmitSuccess(EPassportApiResponse response) {
        view.hideProgress();
        // After progress is hidden, the view moves the flow on.
        view.initProgressDialog();
    }

    void onSubmitFailure(Throwable throwable) {
        view.hideProgress();
        view.onInfoSubmitError(throwable);
    }

    /**
     * Required by VerifyCallback; both methods are empty here.
     */
    @Override
    public void onVerifyResult(boolean b) {
    }

    @Override
    public void onSuccess() {
    }
}
