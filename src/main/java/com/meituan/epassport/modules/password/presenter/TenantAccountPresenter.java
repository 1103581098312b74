package com.meituan.epassport.modules.password.presenter;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.meituan.epassport.modules.password.contract.TenantAccountContract;
import com.meituan.epassport.network.NetworkSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Checks that the business number and account exist (/findaccount/maskmobileV2, which answers
 * with the account's masked phone) and puts them, with that phone, into the flow's parameters
 * for the next steps.
 */
public class TenantAccountPresenter {

    private final TenantAccountContract.TenantAccountView view;
    private final int launchType;
    private final Map<String, String> params;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TenantAccountPresenter(TenantAccountContract.TenantAccountView view, int launchType, Map<String, String> params) {
        this.view = view;
        this.launchType = launchType;
        this.params = params;
    }

    public void verifyAccount(String tenant, String account) {
        final Map<String, String> request = new HashMap<>();
        request.put("part_key", tenant == null ? "" : tenant);
        request.put("login", account);
        request.put("part_type", String.valueOf(AccountGlobal.INSTANCE.getAccountParams().getPartType()));
        subscriptions.add(ApiServiceHolder.getInstance().getMaskMobileV2(request)
                .compose(NetworkSchedulers.<PhoneInfo>checkResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    params.putAll(request);
                    params.put("launch_type", String.valueOf(launchType));
                    PhoneInfo phone = response.getData();
                    if (phone != null && phone.getMaskMobile() != null) {
                        params.put("mask_mobile", phone.getMaskMobile());
                    }
                    view.onSuccess();
                }, view::showError));
    }

    public void destroy() {
        subscriptions.unsubscribe();
    }
}
