/*
 * Holds a member account's login state and balance in public mutable fields. The field defaults
 * are always overwritten by the only constructor.
 */
package com.sankuai.ng.checkout.mobile.bean;

/**
 * 会员账号实体
 */
public class MemberBean {
    /**
     * 是否登录
     */
    public boolean isLogin = false;
    /**
     * 会员余额
     */
    public long balance = 0;

    public MemberBean(boolean isLogin, long balance) {
        this.isLogin = isLogin;
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "MemberBean{" +
                "isLogin=" + isLogin +
                ", balance=" + balance +
                '}';
    }
}
