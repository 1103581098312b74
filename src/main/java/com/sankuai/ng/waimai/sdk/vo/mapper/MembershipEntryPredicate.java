package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

/**
 * Returns isEmpty directly, so items pass the filter when isEmpty is true.
 */
class MembershipEntryPredicate implements Predicate<OrderDetailVO.Member2> {
    public static final MembershipEntryPredicate INSTANCE = new MembershipEntryPredicate();
    @Override
    public boolean test(OrderDetailVO.Member2 membership) throws Exception {
        return OrderDetailMapper.MembershipMapper.isEmpty(membership);
    }
}
