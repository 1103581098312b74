/*
 * Declares payment operations for the current member. They fetch member info wrapped in Result2,
 * compute a card's maximum pay amount and the account's available amount, pre-pay a VipPrePayReq,
 * and check whether a card fits an order.
 */
package com.sankuai.ng.business.mobile.member.common.pay;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import io.reactivex.Observable;

public interface IMemberComponent {

    /**
     * 返回当前会员信息
     */
    Observable<Result2<CompleteMemberInfoResp>> queryCompleteMemberInfo();

    /**
     * 计算当前卡支付的最大金额
     */
    Observable<Integer> queryCardPayAmount(SimpleCardDTO cardDTO);


    /**
     * 预支付
     */
    Observable<Integer> prePay(VipPrePayReq req);

    /**
     * The only synchronous method here; it returns a plain boolean rather than an Observable.
     */
    boolean canUseCard(Order order, CompleteCardInfoDTO cardInfo);

    /**
     * 计算会员账户可用金额
     */
    Observable<Integer> queryAvailableAmount();

}
