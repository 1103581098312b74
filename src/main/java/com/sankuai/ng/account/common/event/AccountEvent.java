package com.sankuai.ng.account.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Posted on the RxBus when the account state changes. type: 1 logged in, 2 device unbound,
 * 3 logged out, 4 account changed.
 */
public class AccountEvent implements BusEvent {
    public final int type;

    public AccountEvent(int type) {
        this.type = type;
    }
}
