/*
 * Converts a PosMenuGoodsComboV1TO into a ComboOptionGroup. The combo id is boxed with
 * Long.valueOf as the group id, and price and member price are passed through as the min and max
 * counts. The goods price list is converted item by item with one GoodsPriceConverter shared by
 * all instances.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.goods.ComboOptionGroup;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsComboV1TO;

final class MenuGoodsComboConverter implements Converter {
    private static GoodsPriceConverter goodsPriceConverter = new GoodsPriceConverter();

    @Override
    public Object convert(Object in) {
        return convertMenuGoodsCombo((PosMenuGoodsComboV1TO) in);
    }

    public final ComboOptionGroup convertMenuGoodsCombo(PosMenuGoodsComboV1TO in) {
        return new ComboOptionGroup.Builder()
                .setGroupId(Long.valueOf(in.getComboId()))
                .setMinCount(in.getPrice())
                .setMaxCount(in.getMemberPrice())
                .items(ConverterUtils.convertList(in.getGoodsPriceList(), goodsPriceConverter))
                .build();
    }
}
