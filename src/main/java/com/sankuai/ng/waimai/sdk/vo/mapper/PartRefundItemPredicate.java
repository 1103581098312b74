/*
 * Wraps PartRefundMapper.isNormalItem as a shared RxJava Predicate, so that filterRefundableGoods
 * keeps only NORMAL dishes whose type code is not DEFAULT_BOX.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO.Dish.DishInfo;

import io.reactivex.functions.Predicate;

class PartRefundItemPredicate implements Predicate<DishInfo> {
    public static final PartRefundItemPredicate INSTANCE = new PartRefundItemPredicate();

    @Override
    public boolean test(DishInfo item) throws Exception {
        return PartRefundMapper.isNormalItem(item);
    }
}
