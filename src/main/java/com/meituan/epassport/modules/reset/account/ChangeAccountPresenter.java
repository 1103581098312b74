package com.meituan.epassport.modules.reset.account;

import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountPresenterContract;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountView;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 修改登录账号：把新账号提交到 /bizapi/resetlogin，结果交给页面。
 */
public class ChangeAccountPresenter implements ChangeAccountPresenterContract {

    private final ChangeAccountView view;

    private final EPassportApi api;

    private Subscription subscription;

    public ChangeAccountPresenter(ChangeAccountView view, EPassportApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void changeAccount(String newAccount) {
        detachView();
        Map<String, String> params = new HashMap<>();
        params.put("login", newAccount);
        view.showProgress(true);
        subscription = api.changeAccount(params)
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

    @Override
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
