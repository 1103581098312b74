/*
 * Adapts ConnectPresenter.toLoginResult into a raw RxJava Function for use in map. The input must
 * be an OnlineLoginResp, or the cast throws ClassCastException inside the stream.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;

import io.reactivex.functions.Function;

/**
 * 登录响应转换组件
 */
class LoginRespConverter implements Function {

    public static final LoginRespConverter INSTANCE = new LoginRespConverter();

    public LoginRespConverter() {
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ConnectPresenter.toLoginResult((OnlineLoginResp) input);
    }
}
