/*
 * Builds a ScanConfig from an OdMerchantConfigBo by copying the shop id and key-value map into
 * ScanConfigBuilder. convert is the untyped entry point; it casts and delegates to toScanConfig.
 */
package com.sankuai.ng.config.converter.scan;

import com.dianping.orderdish.merchant.manage.api.bo.OdMerchantConfigBo;
import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.scan.ScanConfig;

/**
 * {@link OdMerchantConfigBo} 转 {@link ScanConfig}。
 */
public final class ScanConverter implements Converter2 {

    /**
     * The source must be an OdMerchantConfigBo. Any other type throws ClassCastException, and a
     * null passes the cast but then throws NullPointerException inside toScanConfig.
     */
    @Override
    public Object convert(Object source) {
        return toScanConfig((OdMerchantConfigBo) source);
    }

    public final ScanConfig toScanConfig(OdMerchantConfigBo vo) {
        return new ScanConfig.ScanConfigBuilder()
                .setTimeout(vo.getMtShopId())
                .setParams(vo.getConfigKV())
                .build();
    }
}
