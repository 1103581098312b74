/*
 * Returns the sku ids from the synced no-auth-return dish config, read through ConfigSyncManager
 * with no null checks along the chain. ConfigUtil.getNoAuthReturnSkuIds wraps it with an immutable
 * empty set as the default.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.impl.ConfigSyncManager;

import java.util.Set;

final class NoAuthReturnSkuSupplier implements NullSafeUtils.SafeGetter<Set<Long>> {

    private static final NoAuthReturnSkuSupplier INSTANCE = new NoAuthReturnSkuSupplier();

    private NoAuthReturnSkuSupplier() {
    }

    public static NullSafeUtils.SafeGetter<Set<Long>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Set<Long> get() {
        return ConfigSyncManager.getInstance().getConfigs()
                .getPosBusinessSettingConfig().getExtendCommonBusinessSetting()
                .getNoAuthReturnDishConfigTO().getSkuId();
    }
}
