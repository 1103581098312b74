package com.sankuai.ng.business.mobile.member.pay.service;

import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.z;

/**
 * Member recharge operations: rule lookup, pre-charge, offline or online charge, and charge status
 * lookup by outTradeCode.
 */
public interface MemberPayService {

    z<RechargeRuleResp> queryRechargeRules(long brandId, long shopId, long memberId);

    z<ChargeResp> chargeOffline(long shopId, RechargeVO rechargeVO, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO);

    /**
     * Same as chargeOffline, except that the caller supplies payCode for the online payment.
     */
    z<ChargeResp> chargeOnline(long shopId, RechargeVO rechargeVO, String payCode, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO);

    z<PreChargeResp> preCharge(RechargeVO rechargeVO, PayConfig payConfig);

    /**
     * The shown implementation ignores isWaitPay and always asks to wait.
     */
    z<ChargeResp> queryCharge(String outTradeCode, long shopId, boolean isWaitPay);

}
