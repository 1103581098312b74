/*
 * Exposes the credit setting that ConfigHolder keeps for the ON_CREDIT event through the
 * CreditConfig interface, with one private-constructed shared instance from getInstance.
 */
package com.sankuai.ng.config.impl.businessState;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.credit.CreditConfig;
import com.sankuai.ng.config.sdk.credit.CreditSetting;

public final class CreditStateProvider extends ConfigHolder<CreditSetting> implements CreditConfig {

    private CreditStateProvider() {
        super(ConfigUpdateEvent.ON_CREDIT);
    }

    public static CreditStateProvider getInstance() {
        return CreditStateProvider.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final CreditStateProvider INSTANCE = new CreditStateProvider();
    }

    @Override
    public CreditSetting getCreditSetting(){
        return get();
    }

}
