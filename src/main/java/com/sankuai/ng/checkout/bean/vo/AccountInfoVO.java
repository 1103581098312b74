package com.sankuai.ng.checkout.bean.vo;

import com.sankuai.ng.common.annotation.Keep;

/**
 * A loaded member account, as the checkout view shows it: balance and holder name
 * (see CheckoutContract.CheckoutView.showMemberInfoWithName).
 */
@Keep
public class AccountInfoVO {
    private final long balance;

    private final String name;

    public AccountInfoVO(long balance, String name) {
        this.balance = balance;
        this.name = name;
    }

    public long getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }
}
