/*
 * Converts a menu goods SKU into a ComboSpuGroup. The SKU's price list is converted per entry
 * through GoodsPriceConverter. PosMenuGoodsSpuConverter calls it for each SKU of a menu SPU.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboSpuGroup;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuGoodsSkuV1TO;

/**
 * POS菜单商品SKU转Config
 * converter
 *
 */
final class PosMenuGoodsSkuConverter implements Converter2 {

    /**
     * This static instance is shared by every PosMenuGoodsSkuConverter and applied to each entry
     * of a SKU's goods price list.
     */
    private static GoodsPriceConverter goodsPriceConverter = new GoodsPriceConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosMenuGoodsSkuV1TO) inputText);
    }

    public final ComboSpuGroup toConfig(PosMenuGoodsSkuV1TO to) {
        // The SKU id becomes the group id, the price becomes minCount and the member price becomes
        // maxCount.
        return new ComboSpuGroup.Builder2()
                .setGroupId(to.getSkuId())
                .setMinCount(to.getPrice())
                .setMaxCount(to.getMemberPrice())
                .setItems(ConverterUtils2.convertList(to.getGoodsPriceList(), goodsPriceConverter))
                .build();
    }
}
