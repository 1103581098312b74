/*
 * Converts a POS-to-delivery goods link into a WaimaiSourceInfo. The numeric source is resolved
 * through WaimaiSourceType, and the ids are copied as is.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosWmGoodsRelV1TO;

/**
 * POS外卖商品关联信息
 * converter
 *
 */
final class PosWmGoodsRelConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosWmGoodsRelV1TO) inputText);
    }

    public final WaimaiSourceInfo toConfig(PosWmGoodsRelV1TO to) {
        // The delivery SPU id fills orderId and the delivery SKU id fills shopId. The virtual POI
        // id becomes sourceId, and the source code goes through WaimaiSourceType.getType.
        return new WaimaiSourceInfo.Builder2()
                .setOrderId(to.getWmSpuId())
                .setShopId(to.getWmSkuId())
                .setSourceType(WaimaiSourceType.getType(to.getSource()))
                .setSourceId(to.getVirtualPoiId())
                .build();
    }
}
