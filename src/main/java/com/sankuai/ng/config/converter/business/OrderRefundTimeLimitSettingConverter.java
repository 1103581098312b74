/*
 * Maps the order refund time limit code of its transfer object to a RefundTimeType stored in an
 * OrderRefundTimeConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderRefundTimeConfig;
import com.sankuai.ng.config.sdk.business.RefundTimeType;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderRefundTimeLimitSettingTO;

final class OrderRefundTimeLimitSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        // Input must be an OrderRefundTimeLimitSettingTO; the cast rejects other types, and a null
        // reaches the builder and fails there.
        return buildOrderRefundTimeLimitSetting((OrderRefundTimeLimitSettingTO) input);
    }

    public final OrderRefundTimeConfig buildOrderRefundTimeLimitSetting(final OrderRefundTimeLimitSettingTO to) {
        // Lookup of the code is left to RefundTimeType.getType.
        return new OrderRefundTimeConfig.OrderRefundTimeConfigBuilder()
                .setOrderRefundTimeLimit(RefundTimeType.getType(to.getOrderRefundTimeLimit()))
                .build();
    }
}
