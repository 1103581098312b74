/*
 * Declares the member recharge operations: loading recharge rules for a brand, shop and member,
 * pre-charging, charging offline or online with an optional gift and staff, and querying a charge
 * by its outer trade code. Each result comes back as an RxJava Observable, so callers subscribe to
 * start the work.
 */
package com.sankuai.ng.business.mobile.member.pay.service;

import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.Observable;

public interface MemberPayService {

    Observable<RechargeRuleResp> queryRechargeRules(long brandId, long shopId, long memberId);

    Observable<ChargeResp> chargeOffline(long shopId, RechargeVO rechargeVO, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO);

    /**
     * Differs from chargeOffline only by payCode, which is carried into the online charge request.
     */
    Observable<ChargeResp> chargeOnline(long shopId, RechargeVO rechargeVO, String payCode, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO);

    Observable<PreChargeResp> preCharge(RechargeVO rechargeVO, PayConfig payConfig);

    Observable<ChargeResp> queryCharge(String outTradeCode, long shopId, boolean isWaitPay);

}
