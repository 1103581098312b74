package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.GoodsOrderItem;
import com.sankuai.ng.config.sdk.goods.ItemTypeInfo;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2SpuInfoTO;

/**
 * POS的Channel和SPU的关联信息转GoodsOrderItem
 * converter
 *
 */
final class PosChannel2SpuInfoConverter implements Converter2 {

    /**
     * Shared static converter for the per-channel sale status list; it keeps no fields between
     * calls.
     */
    private static PosChannelSaleStatusConverter channelSaleStatusConverter = new PosChannelSaleStatusConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosChannel2SpuInfoTO) inputText);
    }

    /**
     * Display and goods type copy through as raw values (goods type lands in quantity); only the
     * channel sale status is converted, into the item type info.
     */
    public final GoodsOrderItem toConfig(PosChannel2SpuInfoTO to) {
        return new GoodsOrderItem.Builder2()
                .setShopId(to.getSalesChannel())
                .setGoodsId(to.getSpuId())
                .setQuantity(to.getGoodsType())
                .setStatus(to.getDisplay())
                .setItemType((ItemTypeInfo) ConverterUtils2.convertOne(to.getChannelSaleStatus(), channelSaleStatusConverter))
                .build();
    }
}
