/*
 * Turns a channel sale status into an ItemTypeInfo. PosChannel2SpuInfoConverter calls it through
 * ConverterUtils2.convertOne to fill the item type of each channel goods entry.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.ItemTypeInfo;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannelSaleStatus;

/**
 * 渠道商品销售状态转
 * converter
 *
 */
final class PosChannelSaleStatusConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosChannelSaleStatus) inputText);
    }

    public final ItemTypeInfo toConfig(PosChannelSaleStatus to) {
        // The sale status becomes the type code, the effective time goes to refId and the stop
        // time to version, all unchanged.
        return new ItemTypeInfo.Builder2()
                .setTypeCode(to.getSaleStatus())
                .setRefId(to.getEffectiveTime())
                .setVersion(to.getStopTime())
                .build();
    }
}
