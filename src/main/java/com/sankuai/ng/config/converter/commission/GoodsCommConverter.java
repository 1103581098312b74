/*
 * Converts a goods commission entry into a GoodsCommissionItem, copying its id and name and
 * resolving the numeric type through GoodsCommissionIdType.getType. The income and original-price
 * rule converters use it for both their included and excluded goods lists.
 */
package com.sankuai.ng.config.converter.commission;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.commission.GoodsCommissionIdType;
import com.sankuai.ng.config.sdk.commission.GoodsCommissionItem;
import com.sankuai.ng.config.sdk.commission.GoodsCommissionItem.GoodsCommissionItemBuilder;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsCommTO;

final class GoodsCommConverter implements Converter {
    @Override
    public Object convert(Object src) {
        return buildGoodsComm((GoodsCommTO) src);
    }

    public final GoodsCommissionItem buildGoodsComm(GoodsCommTO src) {
        // Only the type passes through a lookup; id and name reach the builder unchanged.
        return new GoodsCommissionItemBuilder().setId(src.getId())
                .setIdType(GoodsCommissionIdType.getType(src.getType())).setName(src.getName()).build();
    }
}
