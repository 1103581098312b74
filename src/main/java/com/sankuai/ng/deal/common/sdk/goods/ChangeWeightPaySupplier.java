/*
 * Reads the change-weight-pay rule code from ConfigSyncManager's synced settings through a long
 * getter chain, boxing the int. getNotModifiedWeightRule runs it with ASK_EVERY_TIME's code as
 * fallback.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.impl.ConfigSyncManager;

final class ChangeWeightPaySupplier implements NullSafeUtils.SafeGetter<Integer> {

    private static final ChangeWeightPaySupplier INSTANCE = new ChangeWeightPaySupplier();

    private ChangeWeightPaySupplier() {

    }

    public static NullSafeUtils.SafeGetter<Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig().getExtendCommonBusinessSetting()
                .getOrderTableCommonBusinessSettingTO().getChangeWeightPaySetting().changeWeightPay;
    }
}
