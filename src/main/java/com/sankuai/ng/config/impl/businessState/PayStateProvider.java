/*
 * Exposes the pay-state information that ConfigHolder keeps for the PAY_STATE event through the
 * SDK PayStateProvider interface, with one shared instance from getInstance.
 */
package com.sankuai.ng.config.impl.businessState;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;

public final class PayStateProvider extends ConfigHolder<PayStateInfo> implements com.sankuai.ng.config.sdk.payState.PayStateProvider {

    private PayStateProvider() {
        super(ConfigUpdateEvent.PAY_STATE);
    }

    public static PayStateProvider getInstance() {
        return PayStateProvider.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final PayStateProvider INSTANCE = new PayStateProvider();
    }

    @Override
    public PayStateInfo getPayState(){
        return get();
    }

}
