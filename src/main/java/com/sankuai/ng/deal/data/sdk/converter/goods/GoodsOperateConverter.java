/*
 * Converts between the local Goods bean and the add/remove operation transfer object. Exactly
 * three fields are copied in both directions: goods number, count and combo flag, so a round trip
 * keeps only those.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;

import org.jetbrains.annotations.NotNull;

/**
 * 商品操作(加减) 转换类
 */
public class GoodsOperateConverter extends BaseConverter {

    /**
     * 数据反向转换  T2 → T1
     *
     * @param t2 待转换的：
     * @return T1
     */
    @Override
    protected Object fromInternal(@NotNull Object t2) {
        return toGoods((GoodsOperateTO) t2);
    }

    /**
     * 数据转换 T1 → T2
     *
     * @param t1 待转换的：本地数据
     * @return T2
     */
    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toGoodsOperateTO((Goods) t1);
    }

    protected Goods toGoods(@NotNull GoodsOperateTO goodsOperateTO) {
        Goods goods = new Goods();
        goods.setNo(goodsOperateTO.getNo());
        // count and isCombo are read directly as public fields rather than through getters.
        goods.setCount(goodsOperateTO.count);
        goods.setCombo(goodsOperateTO.isCombo);
        return goods;
    }

    protected GoodsOperateTO toGoodsOperateTO(@NotNull Goods goods) {
        // The constructor takes its arguments in this order: combo flag, number, count.
        GoodsOperateTO goodsOperateTO = new GoodsOperateTO(goods.isCombo(), goods.getNo(), goods.getCount());
        return goodsOperateTO;
    }
}
