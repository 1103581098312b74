/*
 * Sends account-field updates to the server and reports the outcome to the contract's View. Each
 * single-field method wraps its value in a one-entry map keyed login, name or contact and hands it
 * to modifyAccountInfo2. That method shows loading, runs the request on an io thread, and delivers
 * to ModifyAccountSuccessAction or ModifyAccountErrorAction on the main thread. Every request's
 * Subscription goes into one CompositeSubscription, which detach unsubscribes.
 */
package com.meituan.epassport.manage;

import android.text.TextUtils;

import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.base.utils.AppConfig;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ModifyAccountPresenter implements ModifyAccountContract.Presenter {

    public static final String TAG = "SenseModify";
    private final ModifyAccountContract.View view;
    /**
     * After detach unsubscribes this composite, any subscription added later is unsubscribed
     * immediately. A request started after detach therefore never reports back.
     */
    private CompositeSubscription subscriptions;

    public ModifyAccountPresenter(ModifyAccountContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }


    @Override
    public void modifyLogin(String login) {
        Map<String, String> updates = new HashMap<>();
        updates.put("login", login);
        modifyAccountInfo2(updates);
    }

    @Override
    public void modifyName(String name) {
        Map<String, String> updates = new HashMap<>();
        updates.put("name", name);
        modifyAccountInfo2(updates);
    }

    @Override
    public void modifyContact(String contact) {
        Map<String, String> updates = new HashMap<>();
        updates.put("contact", contact);
        modifyAccountInfo2(updates);
    }

    /**
     * Callers may put several keys in the map to update multiple fields with one request.
     */
    @Override
    public void modifyAccountInfo2(Map<String, String> stringStringMap) {
        view.showLoading();
        Subscription subscription = ManagerApiService.getInstance()
                .modifyAccountInfo(stringStringMap)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyAccountSuccessAction(this), new ModifyAccountErrorAction(this));
        subscriptions.add(subscription);
    }

    void onModifySuccess(EPassportApiResponse<NormalResponse> response) {
        // An inactive view gets nothing, not even hideLoading; the result is only logged.
        if (!view.isActive()) {
            AppConfig.e(TAG, "view has detached");
            return;
        }
        view.hideLoading();

        // Status code 0 counts as success. Any other code shows the generic modify-failed string,
        // not the server's message.
        if (response.getStatus().getCode() == 0) {
            view.onSuccess();
        } else {
            view.showError(ResourceUtils.getString(R.string.epassport_modify_failed));
        }
    }

    void onModifyError(Throwable e) {
        try {
            view.hideLoading();
            String msg;
            // A ServerException carries the server's own error text, and other throwables fall
            // back to getMessage. A null or empty message becomes a fixed placeholder so showError
            // always gets text.
            if (e instanceof ServerException) {
                msg = ((ServerException) e).getErrorMsg();
            } else {
                msg = e.getMessage();
            }
            if (TextUtils.isEmpty(msg)) {
                msg = "has err";
            }
            view.showError(msg);
            AppConfig.e(TAG, msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void detach() {
        subscriptions.unsubscribe();
    }
}
