package com.sankuai.erp.waiter.ng.member.manager;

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
     * 能否给会员发短信验证码：门店账号发短信不受限，与会员结算短信校验开关无关
     */
    public boolean canSendSms() {
        return true;
    }
}
