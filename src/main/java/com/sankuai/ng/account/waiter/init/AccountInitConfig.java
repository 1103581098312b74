package com.sankuai.ng.account.waiter.init;

import com.meituan.epassport.base.RequiredParams;
import com.sankuai.ng.account.waiter.constant.AppCode;

/**
 * Settings the host app supplies when the account module starts.
 */
public interface AccountInitConfig {

    RequiredParams getAuthClient();

    AppInitializer getInitializer();

    AppCode getAppCode();

    Class getLoginActivityClass();
}
