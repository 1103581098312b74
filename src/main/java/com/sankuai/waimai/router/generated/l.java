package com.sankuai.waimai.router.generated;

public class l implements com.sankuai.waimai.router.common.e {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // Login is passed with no interceptor, unlike /mobile/member/pay/benefit in t.
        registry.a("/account/login",     "com.sankuai.ng.account.waiter.mobile.login.LoginActivity");
    }
}
