/*
 * Maps one IGoods to a DiscountGoods by copying its category, combo, count, SKU, SPU, weight and
 * type fields, with the display name taken from GoodsUtils. It backs goodsToDiscountGoods and,
 * through it, UnionGoodsExpander, using one stateless shared instance.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsToDiscountGoodsMapper implements Function {

    private static final GoodsToDiscountGoodsMapper INSTANCE = new GoodsToDiscountGoodsMapper();

    private GoodsToDiscountGoodsMapper() {
    }

    public static Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        IGoods goods = (IGoods)o;
        // A null goods yields null, which is left for the filter that follows in
        // goodsToDiscountGoods.
        if (goods != null) {
            DiscountGoods.Builder builder = new DiscountGoods.Builder();
            // The goods UUID becomes the DiscountGoods number, which mapDiscountGoodsToOrderGoods
            // later uses to find the goods again.
            builder.setCateId(goods.getCateId())
                    .setCombo(goods.isCombo())
                    .setCount(goods.getCount())
                    .setSkuId(goods.getSkuId())
                    .setSpuId(goods.getSpuId())
                    .setGoodsName(GoodsUtils.getGoodsName(goods))
                    .setIsWeight(goods.isWeight())
                    .setWeight(goods.getWeight())
                    .setGoodsType(goods.getType())
                    .setGoodsNo(goods.getUUID());
            return builder.build();
        } else {
            return null;
        }
    }
}
