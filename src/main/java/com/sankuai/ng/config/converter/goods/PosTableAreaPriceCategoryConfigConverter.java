/*
 * Maps a table area's price category setting onto an AreaPriceCategoryConfig.
 * PosTableAreaGoodsConfigConverter calls it for each entry of its price category list.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.AreaPriceCategoryConfig;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaPriceCategoryConfigV1TO;

/**
 * POS桌台包含指定价格的分类配置
 * converter
 *
 */
final class PosTableAreaPriceCategoryConfigConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosTableAreaPriceCategoryConfigV1TO) inputText);
    }

    public final AreaPriceCategoryConfig toConfig(PosTableAreaPriceCategoryConfigV1TO to) {
        // The table area id becomes the area id, and the price category code is copied unchanged
        // as the price type.
        return new AreaPriceCategoryConfig.Builder2()
                .setAreaId(to.getTableAreaId())
                .setPriceType(to.getPriceCategoryCode())
                .build();
    }
}
