/*
 * An RxJava Predicate that passes a Member2 only when MembershipMapper.hasCardNo returns true.
 * MembershipEntryPredicate tests the same type with hasMemberInfo instead.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

class MembershipItemPredicate implements Predicate<OrderDetailVO.Member2> {
    public static final MembershipItemPredicate INSTANCE = new MembershipItemPredicate();
    @Override
    public boolean test(OrderDetailVO.Member2 membership) throws Exception {
        return OrderDetailV2Mapper.MembershipMapper.hasCardNo(membership);
    }
}
