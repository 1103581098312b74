package com.meituan.epassport.modules.reset.account;

import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.reset.ResetRequest;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountPresenterContract;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录账号：把新账号提交到 /bizapi/resetlogin，结果交给页面。
 */
public class ChangeAccountPresenter implements ChangeAccountPresenterContract {

    private final ResetRequest request;

    private final EPassportApi api;

    public ChangeAccountPresenter(ChangeAccountView view, EPassportApi api) {
        this.request = new ResetRequest(view);
        this.api = api;
    }

    @Override
    public void changeAccount(String newAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("login", newAccount);
        request.submit(api.changeAccount(params));
    }

    @Override
    public void detachView() {
        request.cancel();
    }
}
