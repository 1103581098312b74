/*
 * Maps a menu card style setting's picture code to a FastDishCardImageType and stores it in a
 * DishCardImageConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.DishCardImageConfig;
import com.sankuai.ng.config.sdk.business.FastDishCardImageType;
import com.sankuai.rmsconfig.config.thrift.model.business.MenuCardStyleSettingTO;

final class MenuCardStyleSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildMenuCardStyleSetting((MenuCardStyleSettingTO) input);
    }

    public final DishCardImageConfig buildMenuCardStyleSetting(MenuCardStyleSettingTO to) {
        // Although the setter is named setHasPicture, it receives the value returned by
        // FastDishCardImageType.getType, not a boolean from an equality test.
        return new DishCardImageConfig.DishCardImageConfigBuilder()
                .setHasPicture(FastDishCardImageType.getType(to.getHasPicture()))
                .build();
    }
}
