/*
 * Converts goods attributes in both directions between the order object OrderGoodsAttr and the
 * SDK's IGoodsAttr model. The base-class hooks fromInternal and toInternal cast the untyped source
 * and pass it to the typed helpers. Those helpers copy the name, map the type through
 * GoodsAttrTypeEnum, and pass the value list to the converter that ConverterFactory returns from
 * getGoodsSkuConverter.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import org.jetbrains.annotations.NotNull;

public class GoodsAttrConverter extends BaseConverter {

    public static final String LOG_TAG = "GoodsAttrConverter";

    @Override
    protected IGoodsAttr fromInternal(@NotNull Object source) {
        OrderGoodsAttr orderGoodsAttr = (OrderGoodsAttr) source;
        return toGoodsAttr(orderGoodsAttr);
    }

    @Override
    protected OrderGoodsAttr toInternal(@NotNull Object source) {
        IGoodsAttr iGoodsAttr = (IGoodsAttr) source;
        return toOrderGoodsAttr(iGoodsAttr);
    }

    protected IGoodsAttr toGoodsAttr(@NotNull OrderGoodsAttr orderGoodsAttr) {
        GoodsAttr goodsAttr = new GoodsAttr();
        goodsAttr.setName(orderGoodsAttr.getName());
        // If getByType gives null, the attribute is still built and returned with a null type, and
        // the only sign is the error log.
        goodsAttr.setType(GoodsAttrTypeEnum.getByType(orderGoodsAttr.getType()));
        if (goodsAttr.getType() == null) {
            LogHelper.error(LOG_TAG, "convert type failed：" + orderGoodsAttr.getType());
        }
        goodsAttr.setValues(ConverterFactory.getGoodsSkuConverter().safeFromList(orderGoodsAttr.getValues()));
        return goodsAttr;
    }

    protected OrderGoodsAttr toOrderGoodsAttr(@NotNull IGoodsAttr iGoodsAttr) {
        OrderGoodsAttr orderGoodsAttr = new OrderGoodsAttr();

        orderGoodsAttr.setName(iGoodsAttr.getName());
        // Calling getType() on a null enum would throw, so the type is set only when present.
        // Otherwise the new object keeps its default type and an error is logged.
        if (iGoodsAttr.getType() != null) {
            orderGoodsAttr.setType(iGoodsAttr.getType().getType());
        } else {
            LogHelper.error(LOG_TAG,"type is null");
        }
        orderGoodsAttr.setValues(ConverterFactory.getGoodsSkuConverter().toList(iGoodsAttr.getValues()));
        return orderGoodsAttr;
    }
}
