/*
 * Presenter that sends the account-finding requests for the view. It looks up accounts matching a
 * customer's identity, loads qualification types for a picker, and submits the chosen account with
 * its risk-check codes. Every request runs on the io scheduler, is delivered on the Android main
 * thread and is added to the inherited compositeSubscription. Results go back through
 * FindManagerAccountView. The submit result goes through InfoSubmitSuccessAction and
 * InfoSubmitErrorAction into handleCheckPhoneResponse and handleCheckPhoneError.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.BaseSubscriber;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.rx.SafeSubscriber;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.customer.find.CustomerFindPresenterImpl;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.model.QualificationTypesInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountQueryPresenterImpl extends CustomerFindPresenterImpl implements AccountQueryPresenter {
    /**
     * Same object as the view passed to super, kept under the narrower type so the
     * account-specific view methods can be reached.
     */
    private FindManagerAccountView accountView;

    public AccountQueryPresenterImpl(FindManagerAccountView v) {
        super(v);
        this.accountView = v;
    }

    @Override
    public void queryCustomerAccounts(final int customerType, String customerCode, String customerName, String qualificationType) {
        // All values are sent as strings. For customerType 2 (enterprise), the fragment puts the
        // enterprise number in customerName and leaves customerCode empty.
        Map<String, String> params = new HashMap<>();
        params.put("customerType", String.valueOf(customerType));
        params.put("customerCode", customerCode);
        params.put("customerName", customerName);
        params.put("qualificationType", qualificationType);

        // doOnSubscribe sits below subscribeOn, so the loading indicator is shown on the
        // subscribing thread before the request moves to io. Each outcome path must call
        // hideProgress to take it down again.
        compositeSubscription.add(ManagerApiService.getInstance().getCustomerAcctInfos(params)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(accountView))
                .subscribe(new SafeSubscriber(new BaseSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleAccountResponse((EPassportApiResponse<CustomerAccountInfo>) response);
                    }

                    private void handleAccountResponse(EPassportApiResponse<CustomerAccountInfo> response){
                        accountView.hideProgress();
                        // A null response, null data, null list or empty list all count as no
                        // match. Each of these shows a toast chosen by customerType instead of
                        // going to the error callback.
                        if (response != null && response.getData() != null && response.getData().getCustomerAcctInfos() != null && response.getData().getCustomerAcctInfos().size() != 0){
                            accountView.showAccountList(response.getData().getCustomerAcctInfos());
                        }else {
                            ToastUtils.showCenteredToast(accountView.getHostActivity(), customerType == 2 ? "资质编号错误" : "姓名-身份证号关联账号不存在");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        accountView.hideProgress();
                        // Error path: hides the spinner and lets the view mark its inputs as wrong
                        // and toast the message.
                        accountView.showAccountListError(e);
                    }
                })));
    }

    @Override
    public void queryQualificationTypes() {
        // Sent with an empty parameter map and without a loading indicator.
        compositeSubscription.add(ManagerApiService.getInstance().getQualificationTypes(new HashMap<>())
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SafeSubscriber(new BaseSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleQualificationResponse((EPassportApiResponse<QualificationTypesInfo>) response);
                    }

                    private void handleQualificationResponse(EPassportApiResponse<QualificationTypesInfo> response) {
                        // A missing or empty type map shows nothing, so tapping the card-type row
                        // then has no visible result.
                        if (response != null && response.getData() != null && response.getData().getQualificationTypes() != null && response.getData().getQualificationTypes().size() != 0) {
                            accountView.showCardTypeDialog(response.getData().getQualificationTypes());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the view, which only toasts ServerException messages.
                        accountView.showQualificationError(e);
                    }
                })));
    }

    @Override
    public void submitInfo(String accountId, String verifyToken, String code, int customerType, boolean isForgetPassword) {
        // The map holds Object values because resetPassword is sent as a Boolean while the rest
        // are strings. The verify token goes under requestCode and the code under responseCode.
        final Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("requestCode", verifyToken);
        param.put("responseCode", code);
        param.put("customerType", String.valueOf(customerType));
        param.put("resetPassword", isForgetPassword);

        // Uses two separate Action1 objects instead of a subscriber; they call back into the
        // package-private handlers below.
        compositeSubscription.add(ManagerApiService.getInstance().infoSubmit(param)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(accountView))
                .subscribe(new InfoSubmitSuccessAction(this), new InfoSubmitErrorAction(this)));
    }

    /**
     * The response body is not read on success: the spinner is hidden and the view's
     * initProgressDialog moves the flow to its next step.
     */
    void handleCheckPhoneResponse(EPassportApiResponse response) {
        accountView.hideProgress();
        accountView.initProgressDialog();
    }

    /**
     * Error counterpart: hides the spinner and hands the throwable to the view.
     */
    void handleCheckPhoneError(Throwable throwable) {
        accountView.hideProgress();
        accountView.onInfoSubmitError(throwable);
    }
}
