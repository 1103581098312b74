/*
 * Turns the goods-combined-display code of a GoodsCombinedDisplaySettingTO into the boolean of a
 * GoodsCombinedDisplayConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.GoodsCombinedDisplayConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.GoodsCombinedDisplaySettingTO;

final class GoodsCombinedDisplaySettingConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // This is the entry point for generic callers; the cast fails fast for any other transfer
        // type.
        return convertGoodsCombinedDisplaySetting((GoodsCombinedDisplaySettingTO) inputText);
    }

    public final GoodsCombinedDisplayConfig convertGoodsCombinedDisplaySetting(GoodsCombinedDisplaySettingTO goodsCombinedDisplaySettingTO) {
        return new GoodsCombinedDisplayConfig.GoodsCombinedDisplayConfigBuilder()
                .setGoodsCombinedDisplay(goodsCombinedDisplaySettingTO.getGoodsCombinedDisplay() == 1)
                .build();
    }
}
