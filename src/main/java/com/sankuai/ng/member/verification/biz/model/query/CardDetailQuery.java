/*
 * Declares the asynchronous lookup that returns a member card's details for a member id, with a
 * best-coupon shortcut switch.
 */
package com.sankuai.ng.member.verification.biz.model.query;

import com.sankuai.ng.member.verification.common.to.CardDetailTO;

import io.reactivex.Observable;

public interface CardDetailQuery {

    /**
     * 查询会员卡详情
     *
     * @param memberId          会员Id
     * @param bestCouponPriceSw 最优券快捷方式开关
     */
    Observable<CardDetailTO> queryCardDetail(long memberId, boolean bestCouponPriceSw);

}
