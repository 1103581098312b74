package com.meituan.epassport.modules.reset.password;

import com.meituan.epassport.libcore.network.retrofit.EPassportApi;
import com.meituan.epassport.modules.reset.ResetRequest;
import com.meituan.epassport.modules.reset.password.contract.ChangePwdView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码：把原密码和新密码提交到 /bizapi/resetpassword（参数与弱密码修改框相同），结果交给页面。
 */
public class ChangePwdPresenter {

    private final ResetRequest request;

    private final EPassportApi api;

    public ChangePwdPresenter(ChangePwdView view, EPassportApi api) {
        this.request = new ResetRequest(view);
        this.api = api;
    }

    public void changePassword(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        request.submit(api.changePassword(params));
    }
}
