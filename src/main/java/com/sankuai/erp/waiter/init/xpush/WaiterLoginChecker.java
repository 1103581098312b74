/*
 * Shared PassportLoginInfo for the push SDK; it reports login state by asking WaiterPushSettings,
 * which reads UserCenter2.
 */
package com.sankuai.erp.waiter.init.xpush;

import com.sankuai.ng.common.push.config.PassportLoginInfo;

class WaiterLoginChecker implements PassportLoginInfo {


    public static final WaiterLoginChecker INSTANCE = new WaiterLoginChecker();


    @Override
    public boolean isLogin() {
        return WaiterPushSettings.isLoggedIn();
    }
}
