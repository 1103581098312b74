/*
 * Maps a goods target (SPU or method) onto a SpuIdentifier, resolving the numeric type through
 * GoodsSpuIdType.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSpuSimpleV1TO;

/**
 * POS商品（SPU+做法）目标
 * converter
 */
final class PosSpuSimpleConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosSpuSimpleV1TO) inputText);
    }

    public final SpuIdentifier toConfig(PosSpuSimpleV1TO to) {
        // The id is copied unchanged, the type code is looked up with GoodsSpuIdType.getType and
        // the rank fills sortOrder.
        return new SpuIdentifier.Builder2()
                .setSpuId(to.getId())
                .setSpuIdType(GoodsSpuIdType.getType(to.getType()))
                .setSortOrder(to.getRank())
                .build();
    }
}
