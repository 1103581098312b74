/*
 * Produces an SDK CouponFullReceiveConfig from a CouponFullReceiveSettingTO, mapping its single
 * numeric flag to a boolean through the config Builder in one expression.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.CouponFullReceiveConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CouponFullReceiveSettingTO;

/**
 * SDK配置转换器：优惠券满额即用
 *
 */
final class CouponFullReceiveSettingConverter implements Converter2<CouponFullReceiveSettingTO, CouponFullReceiveConfig> {

    @Override
    public CouponFullReceiveConfig convert(CouponFullReceiveSettingTO data) {
        return toSdkCouponFullReceiveSetting(data);
    }

    /**
     * Convert CouponFullReceiveSettingTO to SDK CouponFullReceiveSetting
     */
    private CouponFullReceiveConfig toSdkCouponFullReceiveSetting(CouponFullReceiveSettingTO couponFullReceiveSettingTO) {
        // Only 1 turns the option on; 0 and every other value turn it off. A null argument throws
        // a NullPointerException at the getter.
        return new CouponFullReceiveConfig.Builder().setCouponFullReceive(couponFullReceiveSettingTO.getCouponFullReceive() == 1).build();
    }

}
