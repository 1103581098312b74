/*
 * Second predicate in getCustomDiscounts. Every discount passes for types other than GOODS_CUSTOM,
 * GOODS_REDUCE and GOODS_PRESENT. A goods-level discount is kept only when its detail's goods
 * numbers share at least one number with the param's goods list.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;

import java.util.ArrayList;
import java.util.List;

final class GoodsCustomFilter implements Predicate {

    private final CustomDiscountParam param;

    private GoodsCustomFilter(CustomDiscountParam param) {
        this.param = param;
    }

    public static Predicate of(CustomDiscountParam param) {
        return new GoodsCustomFilter(param);
    }

    @Override
    public boolean test(Object t) {
        OrderDiscount discount = (OrderDiscount) t;
        if (param.getCustomType() != CustomType.GOODS_CUSTOM
                && param.getCustomType() != CustomType.GOODS_REDUCE
                && param.getCustomType() != CustomType.GOODS_PRESENT) {
            return true;
        }
        // The copy keeps retainAll from changing the discount's own list. Discount goods [g1, g2]
        // against param goods [g2, g3] leave [g2], so the discount is kept.
        List<String> discountGoodsNoList = new ArrayList<String>(discount.getDetail().getDiscountGoodsNoList());
        discountGoodsNoList.retainAll(ConverterFactory.toList(param.getGoodsList(), GoodsNoExtractor.getInstance()));
        return !CollectionUtils.isEmpty(discountGoodsNoList);
    }
}
