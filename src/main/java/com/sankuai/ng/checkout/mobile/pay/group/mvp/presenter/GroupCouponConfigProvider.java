/*
 * Supplies a pay state and a pay mode, taken from the type and id of the business config's
 * TypeConfig. Both getters return 0 when no config is available. The config is looked up once and
 * cached, but only after a lookup gives a non-null value.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponContract;

/**
 * 获取支付状态
 */
public class GroupCouponConfigProvider implements GroupCouponContract.PayStatusProvider {

    /**
     * Stays null until the first lookup finds a config, so failed lookups are retried on later
     * calls.
     */
    private TypeConfig cachedConfig;

    @Override
    public int getPayState() {
        TypeConfig config = loadConfig();
        return config == null ? 0 : config.getType();
    }

    @Override
    public int getPayMode() {
        TypeConfig config = loadConfig();
        return config == null ? 0 : config.getId();
    }

    private TypeConfig loadConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        BusinessConfig2 businessConfig2 = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig2 == null) {
            return null;
        }
        // If getTypeConfig returns null, the cache stays null and the next call looks it up again.
        cachedConfig = businessConfig2.getTypeConfig();
        return cachedConfig;
    }

}
