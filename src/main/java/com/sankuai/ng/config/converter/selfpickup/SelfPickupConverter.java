/*
 * Copies the configKV map of a MerchantConfigTO into a SelfPickupConfig through its Builder2.
 * convert casts the untyped source and delegates to toSelfPickupConfig.
 */
package com.sankuai.ng.config.converter.selfpickup;

import com.dianping.orderdish.merchant.manage.adapt.api.entity.dto.MerchantConfigTO;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupConfig;

/**
 * 自提配置转换器
 */
public final class SelfPickupConverter implements Converter2 {

    /**
     * Any source that is not a MerchantConfigTO throws ClassCastException. A null source fails
     * inside toSelfPickupConfig.
     */
    @Override
    public Object convert(Object source) {
        return toSelfPickupConfig((MerchantConfigTO) source);
    }

    public final SelfPickupConfig toSelfPickupConfig(MerchantConfigTO merchantConfigTO) {
        return new SelfPickupConfig.Builder2()
                .setConfigMap(merchantConfigTO.getConfigKV())
                .build();
    }

}
