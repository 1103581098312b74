/*
 * Copies goods attribute values field by field, with no calculation, between the order object
 * OrderGoodsAttrValue and the SDK's IGoodsAttrValue model. fromInternal and toInternal cast the
 * untyped source and pass it to the two typed helpers, so a source of any other type fails with
 * ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;

import org.jetbrains.annotations.NotNull;

public class GoodsAttrValueConverter extends BaseConverter {
    @Override
    protected IGoodsAttrValue fromInternal(@NotNull Object source) {
        OrderGoodsAttrValue orderGoodsAttrValue = (OrderGoodsAttrValue) source;
        return toGoodsAttrValue(orderGoodsAttrValue);
    }

    @Override
    protected OrderGoodsAttrValue toInternal(@NotNull Object source) {
        IGoodsAttrValue iGoodsAttrValue = (IGoodsAttrValue) source;
        return toOrderGoodsAttrValue(iGoodsAttrValue);
    }

    /**
     * Each of the seven getters feeds the matching setter. Both helpers must change together when
     * a field is added, or that field is lost on a round trip.
     */
    protected GoodsAttrValue toGoodsAttrValue(@NotNull OrderGoodsAttrValue orderGoodsAttrValue) {
        GoodsAttrValue goodsAttrValue = new GoodsAttrValue();
        goodsAttrValue.setActual(orderGoodsAttrValue.getActual());
        goodsAttrValue.setPrice(orderGoodsAttrValue.getPrice());
        goodsAttrValue.setValue(orderGoodsAttrValue.getValue());
        goodsAttrValue.setChangeType(orderGoodsAttrValue.getChangeType());
        goodsAttrValue.setId(orderGoodsAttrValue.getId());
        goodsAttrValue.setOriginalTotalPrice(orderGoodsAttrValue.getOriginalTotalPrice());
        goodsAttrValue.setTotalPrice(orderGoodsAttrValue.getTotalPrice());
        return goodsAttrValue;
    }

    /**
     * Totals are copied as they are and never recomputed from price or actual.
     */
    protected OrderGoodsAttrValue toOrderGoodsAttrValue(@NotNull IGoodsAttrValue iGoodsAttrValue) {
        OrderGoodsAttrValue orderGoodsAttrValue = new OrderGoodsAttrValue();
        orderGoodsAttrValue.setActual(iGoodsAttrValue.getActual());
        orderGoodsAttrValue.setPrice(iGoodsAttrValue.getPrice());
        orderGoodsAttrValue.setValue(iGoodsAttrValue.getValue());
        orderGoodsAttrValue.setChangeType(iGoodsAttrValue.getChangeType());
        orderGoodsAttrValue.setId(iGoodsAttrValue.getId());
        orderGoodsAttrValue.setTotalPrice(iGoodsAttrValue.getTotalPrice());
        orderGoodsAttrValue.setOriginalTotalPrice(iGoodsAttrValue.getOriginalTotalPrice());
        return orderGoodsAttrValue;
    }
}
