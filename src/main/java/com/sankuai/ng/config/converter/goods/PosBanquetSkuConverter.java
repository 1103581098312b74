/*
 * Converts one banquet SKU into a LegacyGoodsInfo, copying each value unchanged.
 * PosBanquetConverter calls it for each entry of a banquet's SKU list.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.LegacyGoodsInfo;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosBanquetSkuV1TO;

/**
 * 宴会SKU转Config
 * converter
 *
 */
final class PosBanquetSkuConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosBanquetSkuV1TO) inputText);
    }

    public final LegacyGoodsInfo toConfig(PosBanquetSkuV1TO to) {
        // The fields shift slots: SKU id goes to spuId, SPU id to categoryId, price to
        // originalPrice, cost price to memberPrice, count to state and banquet price to
        // updateTime.
        return new LegacyGoodsInfo.Builder2()
                .setSpuId(to.getSkuId())
                .setCategoryId(to.getSpuId())
                .setTitle(to.getSpuName())
                .setOriginalPrice(to.getPrice())
                .setMemberPrice(to.getCostPrice())
                .setState(to.getCount())
                .setUpdateTime(to.getBanquetPrice())
                .build();
    }
}
