/*
 * Matches items that are neither struck nor held.
 */
package com.sankuai.ng.business.shoppingcart.sdk.specifications;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * @dest: 既没有沽清又没有挂菜
 */
public class NotStruckNotLaterSpecification implements Specification<IGoods> {
    @Override
    public boolean isSatisfiedBy(IGoods goods) {
        return !goods.isStruck() && !goods.isLaterFood();
    }
}
