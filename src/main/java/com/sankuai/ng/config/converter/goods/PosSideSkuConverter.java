/*
 * Converts one side SKU into a ComboSkuSpuItem, converting its price list through
 * GoodsPriceConverter. The spuId field, which PosSideSpuConverter assigns, fills the sort order.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;

/**
 * POS加料SKU转Config
 * converter
 *
 */
final class PosSideSkuConverter implements Converter2 {

    // set by the owning side SPU converter before each conversion
    long spuId;
    /**
     * This static instance is shared by every side SKU conversion and applied to each entry of the
     * SKU's goods price list.
     */
    private static GoodsPriceConverter goodsPriceConverter = new GoodsPriceConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosSideSkuV1TO) inputText);
    }

    public final ComboSkuSpuItem toConfig(PosSideSkuV1TO to) {
        // The SKU id becomes spuId, the price becomes skuCount and the member price becomes
        // comboPrice. The parent SPU's id from the spuId field lands in sortOrder. For example,
        // SPU 42 gives sortOrder 42 for each of its SKUs.
        return new ComboSkuSpuItem.Builder2()
                .setSpuId(to.getId())
                .setSkuCount(to.getPrice())
                .setComboPrice(to.getMemberPrice())
                .setSkuList(ConverterUtils2.convertList(to.getGoodsPriceList(), goodsPriceConverter))
                .setSortOrder(spuId)
                .build();
    }
}
