/*
 * Looks up IConfigService through ServiceLocator on each call and reads the weighing-changed-tips
 * flag from the default business config. isWeighingChangedTipsEnabled runs it under
 * NullSafeUtils.getOrDefault with true as fallback.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;

final class WeighingChangedTipsSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final WeighingChangedTipsSupplier INSTANCE = new WeighingChangedTipsSupplier();

    private WeighingChangedTipsSupplier() {

    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        return service.getBusinessConfig().getDefaultConfig().isWeighingVegetablesChangedTips();
    }
}
