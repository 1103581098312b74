package com.sankuai.erp.waiter.ng.member.manager;

import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;

/**
 * 门店账号在会员业务上的开关。
 */
public final class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * 能否给会员发短信验证码：门店开启了会员结算短信校验时才能发
     */
    public boolean canSendSms() {
        return MemberConfigManager.isSettlementVerifyEnabled();
    }
}
