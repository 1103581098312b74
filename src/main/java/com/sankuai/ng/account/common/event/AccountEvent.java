package com.sankuai.ng.account.common.event;

/**
 * Posted on the RxBus when the account state changes. type: 1 logged in, 2 device unbound,
 * 3 logged out, 4 account changed.
 */
public class AccountEvent {
    public final int type;

    public AccountEvent(int type) {
        this.type = type;
    }
}
