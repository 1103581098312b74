/*
 * Adds the login lookup to the find presenter. fetchCustomerAccounts posts the login, and the
 * result reaches handleCustomerAccountsResponse or handleCustomerAccountsError through the
 * ByAccount Action classes. It uses the same threading and the same shared compositeSubscription
 * as the inherited requests.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.customer.find.CustomerFindPresenterImpl;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;

import rx.Subscription;

public class ByAccountPresenterImpl extends CustomerFindPresenterImpl
        implements ByAccountPresenter {

    /**
     * Kept with the narrower ByAccountView type because the superclass holds only a
     * CustomerFindView, which has no showCustomerAccounts.
     */
    private ByAccountView view;

    public ByAccountPresenterImpl(ByAccountView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void fetchCustomerAccounts(String login) {
        HashMap<String, String> body = new HashMap<>(2);
        body.put("login", login);

        rx.Observable request = ManagerApiService
                .getInstance().getCustomerAcctInfosByAcc(body)
                .compose(RxTransformer.responseTransformer())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        Subscription subscription = request.doOnSubscribe(new ByAccountShowLoadingAction(view))
                .subscribe(new ByAccountSuccessAction(this), new ByAccountErrorAction(this));

        compositeSubscription.add(subscription);
    }

    void handleCustomerAccountsResponse(EPassportApiResponse response) {
        view.hideProgress();
        // A null response or null data only hides progress, so the flow stops without any message.
        if (response == null || response.getData() == null)
            return;
        view.showCustomerAccounts((CustomerAccountInfo) response.getData());
    }

    void handleCustomerAccountsError(Throwable throwable) {
        view.hideProgress();
        view.showAccountsError(throwable);
    }
}
