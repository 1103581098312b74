/*
 * Maps a goods extension property onto a GoodsNameText. The banquet and side SPU converters use it
 * for their property lists.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsNameText;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

/**
 * POI商品扩展属性转Config
 * converter
 *
 */
final class PoiPropertyConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PoiPropertyTO) inputText);
    }

    public final GoodsNameText toConfig(PoiPropertyTO to) {
        // The property code fills the name and the property value fills the alias.
        return new GoodsNameText.Builder2()
                .setName(to.getCode())
                .setAlias(to.getValue())
                .build();
    }
}
