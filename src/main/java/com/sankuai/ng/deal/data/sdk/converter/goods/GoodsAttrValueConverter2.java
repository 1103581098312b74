/*
 * Maps a config price-change entry to an order attribute value. The change-price type becomes the
 * numeric change type, the change name becomes the displayed value, and the change key becomes the
 * id.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.deal.data.sdk.bean.order.GoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

/**
 * 商品做法项转换类
 */
public class GoodsAttrValueConverter2 extends BaseConverter {
    /**
     * 数据反向转换 T2 -> T1
     *
     * @param t2 待转换的：
     * @return T1
     */
    @Override
    protected Object fromInternal(@NotNull Object t2) {
        // The cast accepts only GoodsPriceChange; any other input throws ClassCastException.
        return toGoodsAttrValue((GoodsPriceChange) t2);
    }

    /**
     * 数据转换 T1 → T2
     *
     * @param t1 待转换的：
     * @return T2
     */
    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toConfigAttrValue((IGoodsAttrValue) t1);
    }

    protected GoodsAttrValue toGoodsAttrValue(@NotNull GoodsPriceChange goodsPriceChange) {
        GoodsAttrValue goodsAttrValue = new GoodsAttrValue();
        // getChangePriceType() is dereferenced without a check, so an entry with no change-price
        // type throws NullPointerException here.
        goodsAttrValue.setChangeType(goodsPriceChange.getChangePriceType().getType());
        goodsAttrValue.setValue(goodsPriceChange.getChangeName());
        goodsAttrValue.setId(goodsPriceChange.getChangeKey());
        goodsAttrValue.setPrice(goodsPriceChange.getChangeTime());
        goodsAttrValue.setActual(goodsPriceChange.getChangeTime());
        return goodsAttrValue;
    }

    protected GoodsPriceChange toConfigAttrValue(@NotNull IGoodsAttrValue goodsAttrValue) {
        return null;
    }

}
