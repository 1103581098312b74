/*
 * Builds a CouponTimeLimit from a coupon template time rule by copying its three unavailability
 * lists (dates, times, weekdays) through ConvertHelper.getList.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponTemplateRuleTimeDTO;

/**
 * 券信息规则转换
 *
 **/
public class CouponTimeLimitConverter implements IConverter<CouponTemplateRuleTimeDTO, CouponTimeLimit> {
    /**
     * Shared stateless instance; the private constructor keeps callers on it.
     */
    public static final CouponTimeLimitConverter INSTANCE = new CouponTimeLimitConverter();

    private CouponTimeLimitConverter() {
    }

    @Override
    public CouponTimeLimit convert(CouponTemplateRuleTimeDTO param) {
        // Null input returns null, so a template without a time rule produces no CouponTimeLimit
        // at all, not an empty one.
        if (param == null) {
            return null;
        } else {
            CouponTimeLimit couponTimeLimit = new CouponTimeLimit();
            // All three lists are handled the same way, each through its own ConvertHelper.getList
            // call.
            couponTimeLimit.setUnavailableDate(ConvertHelper.getList(param.getUnavailableDate()));
            couponTimeLimit.setUnavailableTimeList(ConvertHelper.getList(param.getUnavailableTimeList()));
            couponTimeLimit.setUnavailableWeekdayList(ConvertHelper.getList(param.getUnavailableWeekdayList()));
            return couponTimeLimit;
        }
    }
}
