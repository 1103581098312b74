package com.meituan.epassport.modules.reset.password;

import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.reset.password.contract.ChangePwdView;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 修改密码：把原密码和新密码提交到 /bizapi/resetpassword（参数与弱密码修改框相同），结果交给页面。
 */
public class ChangePwdPresenter {

    private final ChangePwdView view;

    private final EPassportApi api;

    private Subscription subscription;

    public ChangePwdPresenter(ChangePwdView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    public void changePassword(String oldPassword, String newPassword) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        view.showProgress(true);
        subscription = api.changePassword(params)
                .compose(NetworkSchedulers.<BizApiResponse<IntResult>>applySchedulers())
                .subscribe(this::onResult, this::onFailure);
    }

    private void onResult(BizApiResponse<IntResult> response) {
        view.showProgress(false);
        if (response != null && response.isSuccess()) {
            view.changeSuccess();
        } else {
            view.changeFailed(response != null ? response : new BizApiResponse<>(null, new BizApiResponse.Error()));
        }
    }

    private void onFailure(Throwable throwable) {
        view.showProgress(false);
        BizApiResponse.Error error = new BizApiResponse.Error();
        error.code = -1;
        error.message = throwable.getMessage();
        view.changeFailed(new BizApiResponse<>(null, error));
    }
}
