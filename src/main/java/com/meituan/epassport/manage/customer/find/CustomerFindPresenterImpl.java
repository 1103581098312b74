/*
 * Runs the network and verification steps that find the phone bound to a customer account.
 * requestCode posts the account id and passes the returned request code to the view.
 * verifyWithYoda opens a YodaConfirm check with that code and passes on its response code.
 * checkPhone2 posts the id and both codes and passes back the phone. Each request runs on the io
 * scheduler, delivers on the main thread, and reports through small Action classes to the
 * package-private handlers below, which hide progress first. Every subscription goes into
 * compositeSubscription, which subclasses share.
 */
package com.meituan.epassport.manage.customer.find;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.customer.model.CheckPhoneInfo;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class CustomerFindPresenterImpl implements CustomerFindPresenter {

    /**
     * Once onCancel2 has unsubscribed it, any subscription added later is unsubscribed at once, so
     * this presenter cannot start new requests after a cancel.
     */
    protected final rx.subscriptions.CompositeSubscription compositeSubscription = new rx.subscriptions.CompositeSubscription();

    private final CustomerFindView view;

    public CustomerFindPresenterImpl(CustomerFindView view) {
        this.view = view;
    }


    @Override
    public void requestCode(String acctId) {
        Map<String, String> body = new HashMap<>();
        body.put("accountId", acctId);

        rx.Observable request = ManagerApiService.getInstance().getRequestCode(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        // doOnSubscribe fires when subscribe is called, so the loading indicator appears before
        // the request is sent.
        Subscription subscription = request.doOnSubscribe(new ShowLoadingAction(view)).subscribe(new RequestCodeSuccessAction(this),
                new RequestCodeErrorAction(this));

        compositeSubscription.add(subscription);
    }

    void handleRequestCodeResponse(EPassportApiResponse response) {
        view.hideProgress();
        // A null response or null data only hides progress; the view receives neither a request
        // code nor an error.
        if (response == null || response.getData() == null)
            return;

        final String requestCode = ((CustomerAccountInfo) response.getData()).getRequestCode();
        view.showRequestCode(requestCode);
    }

    void handleRequestCodeError(Throwable e) {
        view.hideProgress();
        view.showRequestCodeError(e);
    }

    @Override
    public void verifyWithYoda(String requestCode) {
        try {
            // A passed check hands its responseCode to the view, which continues the flow.
            // onCancel does nothing, so a cancelled check simply ends the flow.
            com.meituan.android.yoda.YodaConfirm.create(view.getHostActivity(), new YodaResponseListener() {
                @Override
                public void onYodaResponse(String yodaRequestCode, String responseCode) {
                    view.showResponseCode(responseCode);
                }

                @Override
                public void onError(String yodaRequestCode, com.meituan.android.yoda.retrofit.Error error) {
                    view.showRiskControlFailed();
                }

                @Override
                public void onCancel(String yodaRequestCode) {

                }
            }).setUiConfig(com.meituan.android.yoda.DefaultUiConfig.create().setTitle("更换绑定手机号"))
                    .confirm(requestCode);
        } catch (Exception e) {
            // Exceptions while starting verification are reported to the view as a failed risk check.
            view.showRiskControlFailed();
        }
    }

    @Override
    public void checkPhone2(String acctId, final String requestCode, final String responseCode) {
        Map<String, String> body = new HashMap<>();
        body.put("accountId", acctId);
        body.put("requestCode", requestCode);
        body.put("responseCode", responseCode);

        rx.Observable request = ManagerApiService.getInstance().checkPhone(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        Subscription subscription = request.doOnSubscribe(new ShowLoadingAction(view)).subscribe(new CheckPhoneSuccessAction(this),
                new CheckPhoneErrorAction(this));
        compositeSubscription.add(subscription);
    }

    void handleCheckPhoneResponse(EPassportApiResponse response) {
        view.hideProgress();
        final String phone = ((CheckPhoneInfo) response.getData()).getPhone();
        view.showPhone(phone);
    }

    void handleCheckPhoneError(Throwable throwable) {
        view.hideProgress();
        view.showCheckPhoneError(throwable);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onVerifyResult(boolean b) {

    }

    @Override
    public void onCancel2() {
        // Cancels every in-flight request started by this presenter or a subclass, since they all
        // share this composite.
        compositeSubscription.unsubscribe();
    }
}
