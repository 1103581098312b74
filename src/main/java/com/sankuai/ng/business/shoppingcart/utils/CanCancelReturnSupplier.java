/*
 * Turns the synced POS setting for cancelling a return into a boolean: only a stored 1 gives true.
 * ConfigUtil.isCanCancelReturn calls it through NullSafeUtils.getOrDefault with true as the
 * default, so a broken chain does not read as false.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.impl.ConfigSyncManager;

final class CanCancelReturnSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final CanCancelReturnSupplier INSTANCE = new CanCancelReturnSupplier();

    private CanCancelReturnSupplier() {
    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return ConfigSyncManager.getInstance().getConfigs()
                .getPosBusinessSettingConfig().getExtendCommonBusinessSetting()
                .getUniversalOrderCommonBusinessSetting()
                .getCanCancelReturnSetting().getCanCancelReturn() == 1;
    }
}
