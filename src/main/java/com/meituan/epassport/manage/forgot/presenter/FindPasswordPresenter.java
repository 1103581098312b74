package com.meituan.epassport.manage.forgot.presenter;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.rx.RxTransformer;
import com.meituan.epassport.manage.forgot.contract.FindPasswordContract;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.network.ManagerApiService;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 按手机号找回密码：发短信验证码（merchantfindAccount/sendSmsCode），再用验证码取该手机号下的账号列表
 * （merchantfindAccount）。结果与进度都交给 View。
 */
public class FindPasswordPresenter implements FindPasswordContract.Presenter {

    private final FindPasswordContract.View view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public FindPasswordPresenter(FindPasswordContract.View view) {
        this.view = view;
    }

    private Map<String, String> baseParams(String interCode, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("partType", "" + ParamsManager.INSTANCE.getRequiredParams().getPartType());
        params.put("partKey", "0");
        params.put("interCode", interCode);
        params.put("mobile", mobile);
        return params;
    }

    @Override
    public void sendSmsCode(String interCode, String mobile) {
        view.showProgress();
        subscriptions.add(ManagerApiService.getInstance().findAccAndPasswordSendSms(baseParams(interCode, mobile))
                .compose(RxTransformer.<NormalResponse>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgress();
                    view.showEmpty();
                }, throwable -> {
                    view.hideProgress();
                    view.onQueryFailed(throwable);
                }));
    }

    @Override
    public void verifySmsCode(String interCode, String mobile, String smsCode) {
        Map<String, String> params = baseParams(interCode, mobile);
        params.put("smsCode", smsCode);
        view.showProgress();
        subscriptions.add(ManagerApiService.getInstance().findAccAndPasswordGetAccountList(params)
                .compose(RxTransformer.<AccInfo>responseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((EPassportApiResponse<AccInfo> response) -> {
                    view.hideProgress();
                    view.showAccounts(response.getData());
                }, throwable -> {
                    view.hideProgress();
                    view.onSendFailed(throwable);
                }));
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
    }
}
