/*
 * Maps four RefundTimeType codes to labels for the refund cutoffs: 24 hours after settling, 7
 * days, after a shift handover, and a business-day change. The cross-day rule is the default.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.RefundTimeType;

import java.util.Map;

public class RefundTimeLimitOption extends BaseOption {
    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(RefundTimeType.DISABLE_AFTER_24_H_IN_CHARGEBACK.getType(), "结账24小时后不允许退单");
        options.put(RefundTimeType.DISABLE_SEVEN_DAY_CHARGEBACK.getType(), "结账7天后不允许退单");
        options.put(RefundTimeType.DISABLE_AFTER_ROTA.getType(), "交班后不允许退单");
        options.put(RefundTimeType.DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK.getType(), "跨营业日不允许退单");
    }

    @Override
    public Integer getDefaultCode() {
        // The default is the last of the four entries put, so the order of the map entries does
        // not decide it.
        return RefundTimeType.DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK.getType();
    }
}
