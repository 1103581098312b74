/*
 * Converts the time-period menu sale transfer object into a TimeMenuSaleConfig with a single
 * boolean switch.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.TimeMenuSaleConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TimeMenuAndOtherDishSaleSettingTO;

/**
 * @description: 时段菜单与其他菜品售卖设置
 **/
final class TimeMenuAndOtherDishSaleConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       // convert is the untyped entry point. A caller must pass a
       // TimeMenuAndOtherDishSaleSettingTO, or the cast throws ClassCastException.
       return buildTimeMenuAndOtherDishSaleSetting((TimeMenuAndOtherDishSaleSettingTO) src);
    }

    public final TimeMenuSaleConfig buildTimeMenuAndOtherDishSaleSetting(TimeMenuAndOtherDishSaleSettingTO src){
        return new TimeMenuSaleConfig.Builder2()
                .setTimeMenuAndOtherDishSale(src.getTimeMenuAndOtherDishSale() == 1)
                .build();
    }
}
