/*
 * Forwards each service-control event from the account module straight to the holder, which adds a
 * view for it; the listener keeps no state beyond the holder.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;

class AccountStatusListener implements IAccountServiceControlModule.ServiceControlListener {
    private final GoodsTopHolder holder;

    public AccountStatusListener(GoodsTopHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceEvent(final Object event) {
        holder.addServiceControlView(event);
    }
}
