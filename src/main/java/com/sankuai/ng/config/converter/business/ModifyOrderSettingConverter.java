/*
 * Builds an OrderInputConfig from a ModifyOrderSettingTO, converting two independent int flags
 * into booleans.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.OrderInputConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.ModifyOrderSettingTO;

final class ModifyOrderSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildModifyOrderSetting((ModifyOrderSettingTO) input);
    }

    public final OrderInputConfig buildModifyOrderSetting(ModifyOrderSettingTO to) {
        // Each flag is tested on its own against 1, so inputs 1 and 0 give can-input true with
        // order number not required.
        return new OrderInputConfig.OrderInputConfigBuilder()
                .setCanInputModifyOrder(to.getCanInputModifyOrder() == 1)
                .setRequiredOrderNo(to.getRequiredOrderNo() == 1)
                .build();
    }
}
