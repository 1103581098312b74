/*
 * Builds the weight-modify transfer object from a Goods bean. It carries the goods number, the
 * weight, the box weight and the numbers whose box weight is removed.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;

import org.jetbrains.annotations.NotNull;

/**
 * 商品设置重量转换类
 */
public class GoodsWeightConverter extends BaseConverter {

    /**
     * 数据反向转换  T2 → T1
     *
     * @param t2 待转换的：
     * @return T1
     */
    @Override
    protected Object fromInternal(@NotNull Object t2) {
        return toGoods((GoodsWeightModifyTO) t2);
    }

    /**
     * 数据转换 T1 → T2
     *
     * @param t1 待转换的：
     * @return T2
     */
    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toGoodsWeightModifyTO((Goods) t1);
    }

    protected GoodsWeightModifyTO toGoodsWeightModifyTO(@NotNull Goods goods) {
        GoodsWeightModifyTO goodsWeightModifyTO = new GoodsWeightModifyTO();
        goodsWeightModifyTO.setNo(goods.getNo());
        // Weighed goods send their weight; other goods send their count in the weight field. For
        // example, a non-weighed item with count 3 sends 3.
        goodsWeightModifyTO.setWeight(goods.isWeight() ? goods.getWeight() : goods.getCount());
        // Negative box weights are clamped to zero, so -1 is sent as 0 while 2 stays 2.
        goodsWeightModifyTO.setBoxWeight(goods.getBoxWeight() < 0 ? 0 : goods.getBoxWeight());
        goodsWeightModifyTO.setRemoveBoxWeightNos(goods.getRemoveBoxWeightNos());
        return goodsWeightModifyTO;
    }

    protected Goods toGoods(@NotNull GoodsWeightModifyTO goodsWeight) {
        return null;
    }
}
