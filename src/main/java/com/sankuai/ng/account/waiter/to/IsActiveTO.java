package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Whether the master POS is active (signed in and serving).
 */
@Keep
public class IsActiveTO {

    private boolean active;

    public boolean isActive() {
        return active;
    }
}
