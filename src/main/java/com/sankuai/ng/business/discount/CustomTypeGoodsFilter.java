/*
 * Stream predicate fixed to one CustomType that keeps the goods
 * AbstractDiscountCheckService.isCustomTypeGoods accepts for that type. Use create to build a
 * separate filter for each type.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 按指定优惠类型筛选商品。
 */
final class CustomTypeGoodsFilter implements Predicate {

    private final CustomType type;

    private CustomTypeGoodsFilter(CustomType type) {
        this.type = type;
    }

    public static Predicate create(CustomType type) {
        return new CustomTypeGoodsFilter(type);
    }

    @Override
    public boolean test(Object value) {
        IGoods goods = (IGoods) value;
        // A null type is stored and forwarded without a check.
        return AbstractDiscountCheckService.isCustomTypeGoods(type,goods);
    }
}
