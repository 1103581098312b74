/*
 * Maps a box charge setting transfer object to a BoxChargeConfig. convert casts its untyped
 * argument and hands it to the builder method, which copies three fields.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.BoxChargeConfig;
import com.sankuai.ng.config.sdk.business.BoxChargeType;
import com.sankuai.rmsconfig.config.thrift.model.business.BoxChargeTypeSettingTO;

/**
 * @description: 打包费设置
 **/
final class BoxChargeTypeConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildBoxChargeTypeSetting((BoxChargeTypeSettingTO) src);
    }

    public final BoxChargeConfig buildBoxChargeTypeSetting(BoxChargeTypeSettingTO src){
        // The charge type code is resolved through BoxChargeType.getType. The count is copied
        // unchanged, and setChargeAmount receives the getBoxId value unchanged.
        return new BoxChargeConfig.Builder2()
                .setBoxChargeType(BoxChargeType.getType(src.getChargeType()))
                .setChargeCount(src.getBoxCount())
                .setChargeAmount(src.getBoxId())
                .build();
    }
}
