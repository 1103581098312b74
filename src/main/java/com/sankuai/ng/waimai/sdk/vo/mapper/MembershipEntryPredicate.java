package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

/**
 * Keeps a membership that shows a card number, a name or a phone.
 */
class MembershipEntryPredicate implements Predicate<OrderDetailVO.Member2> {
    public static final MembershipEntryPredicate INSTANCE = new MembershipEntryPredicate();
    @Override
    public boolean test(OrderDetailVO.Member2 membership) throws Exception {
        return OrderDetailV2Mapper.MembershipMapper.hasMemberInfo(membership);
    }
}
