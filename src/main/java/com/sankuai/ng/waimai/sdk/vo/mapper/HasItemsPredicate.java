/*
 * Wraps PageV2Mapper.hasItems as a shared RxJava Predicate that keeps only order view objects
 * whose orderId is set.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import io.reactivex.functions.Predicate;

class HasItemsPredicate implements Predicate<OrderLiteVO> {
    public static final HasItemsPredicate INSTANCE = new HasItemsPredicate();

    @Override
    public boolean test(OrderLiteVO orderDetailVO) throws Exception {
        return PageV2Mapper.hasItems(orderDetailVO);
    }
}
