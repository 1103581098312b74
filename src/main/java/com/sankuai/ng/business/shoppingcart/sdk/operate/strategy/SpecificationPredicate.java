/*
 * Adapts a NotStruckNotLaterSpecification into a stream Predicate by casting each element to
 * IGoods and delegating to isSatisfiedBy. StruckOperateStrategy uses it to test selected goods
 * against that specification.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.specifications.NotStruckNotLaterSpecification;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class SpecificationPredicate implements Predicate {
    private final NotStruckNotLaterSpecification specifications;

    private SpecificationPredicate(NotStruckNotLaterSpecification specifications) {
        this.specifications = specifications;
    }

    public static Predicate create(NotStruckNotLaterSpecification specifications) {
        return new SpecificationPredicate(specifications);
    }

    @Override
    public boolean test(Object o) {
        return specifications.isSatisfiedBy((IGoods) o);
    }
}
