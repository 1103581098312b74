/*
 * Converts the table order timed checkout transfer object into a StatusTimeConfig that carries an
 * on/off status and a time value.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.StatusTimeConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TableOrderTimeSettleAccountsSettingTO;

/**
 * @description: 台位订单定时结账设置
 **/
final class TableOrderTimeSettleAccountsConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
        return buildTableOrderTimeSettleAccountsSetting((TableOrderTimeSettleAccountsSettingTO) src);
    }

    public final StatusTimeConfig buildTableOrderTimeSettleAccountsSetting(TableOrderTimeSettleAccountsSettingTO src) {
        // Status becomes true only for 1, so 0 gives false. The time value is passed through as it
        // is, with no unit conversion here.
        return new StatusTimeConfig.Builder2()
                .setStatus(src.getStatus() == 1)
                .setTime(src.getTime())
                .build();
    }
}
