/*
 * Maps the not-display-goods-number flag of its transfer object to the boolean in a
 * GoodsNumDisplayConfig.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.GoodsNumDisplayConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.NotDisplayGoodsNumSettingTO;

final class NotDisplayGoodsNumSettingConverter implements Converter2 {

    @Override
    public Object convert(Object input) {
        return buildNotDisplayGoodsNumSetting((NotDisplayGoodsNumSettingTO) input);
    }

    public final GoodsNumDisplayConfig buildNotDisplayGoodsNumSetting(NotDisplayGoodsNumSettingTO to) {
        // The boolean keeps the negative sense of the source field: a value of 1 yields
        // notDisplayGoodsNum true, anything else false.
        return new GoodsNumDisplayConfig.GoodsNumDisplayConfigBuilder()
                .setNotDisplayGoodsNum(to.getNotDisplayGoodsNum() == 1)
                .build();
    }
}
