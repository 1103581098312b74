/*
 * Posts member verification results to other screens over the shared RxBus singleton, so callers
 * need no reference to any subscriber. Each method that takes input checks it first: null or empty
 * input is logged and dropped, and no event is posted. Coupon lists, member query results and
 * member info pass through VipDualConverter before posting. The pay, clear, exit and gift card
 * methods post fixed events, and no state is kept between calls.
 */
package com.sankuai.ng.member.verification.sdk.event;

import com.sankuai.ng.business.dual.event.DualPayEvent;
import com.sankuai.ng.business.dual.event.DualVipEvent;
import com.sankuai.ng.business.dual.event.DualVipPayEventEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipCouponDualTo;
import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipDualTo;
import com.sankuai.ng.member.verification.sdk.event.convert.VipDualConverter;
import com.sankuai.ng.member.verification.sdk.event.eventbean.ExitVerificationEvent;
import com.sankuai.ng.member.verification.sdk.event.eventbean.GiftCardVerifyEvent;
import com.sankuai.ng.member.verification.sdk.event.eventbean.PosMemberEvent;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.rxbus.RxBus;

import java.util.List;

/**
 * 发送卡券核销事件
 */
public class VerifyPublisher {

    /**
     * One log tag is shared by every method, so all publish activity can be filtered together.
     */
    private static final String TAG = "VerifyPublisher";

    /**
     * 发送poseMember到结算台
     */
    public static void sendPosMemberToCheckout(PosMemberVO posMemberVo) {
        // A null member is logged and no PosMemberEvent is posted, so subscribers never receive an
        // empty event.
        if (posMemberVo == null) {
            LogHelper.info(TAG, "posMemberVo为空");
            return;
        }
        LogHelper.info(TAG, "sendPosMemberTOtoCheckout: ", posMemberVo);
        RxBus.getInstance().post(new PosMemberEvent(posMemberVo));
    }

    /**
     * 发送卡券核销结果列表
     */
    public static void sendCouponList(List<CouponVO> couponList) {
        // Both null and empty lists return before conversion, so the converter and the bus only
        // see non-empty input.
        if (CollectionUtils.isEmpty(couponList)) {
            LogHelper.info(TAG, "couponList为空");
            return;
        }
        // 卡券转换VipCouponDualTO
        List<VipCouponDualTo> vipCouponDualTOList = VipDualConverter.fromCouponVOs(couponList);
        LogHelper.info(TAG, "sendCouponList", vipCouponDualTOList);
        RxBus.getInstance().post(new DualVipPayEventEvent(vipCouponDualTOList));
    }

    /**
     * 发送查询会员结果
     */
    public static void sendQueryMemberResult(MemberQueryResult params) {
        if (params == null) {
            LogHelper.info(TAG, "QueryMemberAndCalculateResultTO为空");
            return;
        }
        // The query result becomes the same VipDualTo type that sendMemberAllInfo builds, so both
        // methods post the same DualVipEvent shape.
        VipDualTo vipDualTO = VipDualConverter.fromQueryParams(params);
        LogHelper.info(TAG, "sendVipDualTO", vipDualTO);
        // 操作类型 1
        RxBus.getInstance().post(new DualVipEvent(1, vipDualTO));
    }

    /**
     * This follows the same flow as sendQueryMemberResult but starts from MemberAllInfo; null
     * input is logged and nothing is posted.
     */
    public static void sendMemberAllInfo(MemberAllInfo memberAllInfo) {
        if (memberAllInfo == null) {
            LogHelper.info(TAG, "MemberAllInfo为空");
            return;
        }
        VipDualTo vipDualTO = VipDualConverter.fromMemberAllInfo(memberAllInfo);
        LogHelper.info(TAG, "sendVipDualTO", vipDualTO);
        // 操作类型 1
        RxBus.getInstance().post(new DualVipEvent(1, vipDualTO));
    }

    /**
     * 会员余额支付取消
     */
    public static void sendCancelBalancePay() {
        LogHelper.info(TAG, "sendCancelBalancePay");
        // Cancel is a DualPayEvent with no pay type or amount, unlike the update below.
        RxBus.getInstance().post(new DualPayEvent());
    }

    /**
     * 会员余额支付更新
     */
    public static void sendBalancePayUpdate(long amount) {
        LogHelper.info(TAG, "sendBalancePayUpdate : " + amount);
        // The amount is tagged CRM_STORE_PAY and passed on unchanged.
        RxBus.getInstance().post(new DualPayEvent(PayTypeEnum.CRM_STORE_PAY, amount));
    }

    /**
     * 清除双屏会员展示
     */
    public static void sendVipDualClear() {
        // 操作类型 2
        RxBus.getInstance().post(new DualVipEvent(2));
    }

    /**
     * 发送退出VerificationFragment事件
     */
    public static void sendExitMemberVerificationFragment() {
        LogHelper.info(TAG, "sendExitMemberVerificationFragmentEvent");
        RxBus.getInstance().post(new ExitVerificationEvent());
    }

    /**
     * 发送礼品卡核销事件
     */
    public static void sendGiftCardVerify() {
        LogHelper.info(TAG, "sendGiftCardVerifyEvent");
        // The event always carries true, since the method reads no input.
        RxBus.getInstance().post(new GiftCardVerifyEvent(true));
    }

}
