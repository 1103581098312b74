/*
 * Converts the time-priced goods transfer object into a GoodsAtBottomConfig with one boolean flag.
 */
package com.sankuai.ng.config.converter.business;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.business.GoodsAtBottomConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.TimeGoodsSettingTO;

/**
 * @description: 时价商品置底设置
 **/
final class TimeGoodsSettingConverter implements Converter2 {
    @Override
    public Object convert(Object src) {
       return buildTimeGoodsSetting((TimeGoodsSettingTO) src);
    }

    public final GoodsAtBottomConfig buildTimeGoodsSetting(TimeGoodsSettingTO src){
        // A source value of 1 gives true. 0 or any other value gives false.
        return new GoodsAtBottomConfig.Builder2()
                .setGoodsAtTheBottom(src.getGoodsAtTheBottom() == 1)
                .build();
    }
}
