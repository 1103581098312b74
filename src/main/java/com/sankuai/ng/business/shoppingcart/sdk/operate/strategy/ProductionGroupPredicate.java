/*
 * Stateless shared predicate that accepts a GoodsProductionGroup only when its item list has at
 * least one entry. SkuAttrOperateStrategy uses it to test whether a spu has a non-empty production
 * group.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

/**
 * 做法存在判断 过滤出做法大于0的数据
 **/
final class ProductionGroupPredicate implements Predicate {
    private static final ProductionGroupPredicate INSTANCE = new ProductionGroupPredicate();

    private ProductionGroupPredicate() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        GoodsProductionGroup productionGroup = (GoodsProductionGroup) o;
        return productionGroup.getItems().size() > 0;
    }
}
