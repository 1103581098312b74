/*
 * Packs two pad dish list display values into an IntegerPairConfig; neither value is checked or
 * transformed.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.IntegerPairConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.PadDishListDisplaySettingTO;

final class PadDishListDisplaySettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildPadDishListDisplaySetting((PadDishListDisplaySettingTO) input);
    }

    public final IntegerPairConfig buildPadDishListDisplaySetting(PadDishListDisplaySettingTO to) {
        // Order matters: pictures per line becomes first and picture scale becomes second, so
        // readers must take them back in that order.
        return new IntegerPairConfig.IntegerPairConfigBuilder()
                .setFirst(to.getDishPictureNumberPerLine())
                .setSecond(to.getDishPictureScale())
                .build();
    }
}
