/*
 * Wraps the cloud CRM calls for member orders: card detail lookup, member bill payment, coupon
 * lookup and bill reversal. Each method makes one CloudApi call, blocks on get() for its result,
 * and logs CloudTimeoutException and CloudBusinessException instead of passing them on, returning
 * a value in their place. Only the reversal path can raise an RmsException. The cloudApi field
 * must be injected before any method is called.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmBillCancelReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmBillCancelResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmUserCouponDetailResp;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.helper.OrderVipHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class VipRemote {
    /**
     * Set by the injector after construction; until then it is null, so any call made before
     * injection ends in a NullPointerException.
     */
    @Inject
    CloudApi cloudApi;

    @Inject
    public VipRemote() {

    }

    /**
     * 查询会员卡详情接口
     * @param vipCardId 会员卡ID
     * @return CrmCompleteCardInfoResp 通用返回结构
     */
    public CrmCompleteCardInfoResp getCompleteCardInfo(Long vipCardId ) {
        // Starts as an empty response. If a CloudBusinessException is thrown, the assignment below
        // never happens and the caller gets this empty object, whereas a timeout returns null.
        CrmCompleteCardInfoResp crmCompleteCardInfoResp = new CrmCompleteCardInfoResp();
        try {
            log.info("调用查询会员卡详情接口crmGetCompleteCardInfo, vipCardId = {} ",
                    vipCardId);
            crmCompleteCardInfoResp = cloudApi.crmGetCompleteCardInfo(vipCardId).get();
            log.info("调用查询会员卡详情接口crmGetCompleteCardInfo 返回, crmCompleteCardInfoResp = {} ",
                    crmCompleteCardInfoResp);
        } catch (CloudTimeoutException e) {
            log.warn("调用查询会员卡详情接口Timeout", e);
            crmCompleteCardInfoResp = null;
        } catch (CloudBusinessException e) {
            log.warn("调用查询会员卡详情接口ERROR", e);
        }
        return crmCompleteCardInfoResp;
    }

    /**
     * 会员订单结账接口
     * @param order order
     */
    public void payBill(Order order) {
        CrmPayBillReq crmPayBillReq;
        try {
            // The request is built inside the try, and both failure kinds are only logged. The
            // caller therefore cannot tell a failed payment from a successful one.
            crmPayBillReq = OrderVipHelper.buildCrmPayBillReq(order);
            log.info("调用会员订单结账接口crmPayBill, crmPayBillReq = {} ",
                    crmPayBillReq);
            cloudApi.crmPayBill(crmPayBillReq).get();
        } catch (CloudTimeoutException e) {
            log.warn("调用会员订单结账接口Timeout", e);
        } catch (CloudBusinessException e) {
            log.warn("调用会员订单结账接口ERROR", e);
        }
    }

    /**
     * 查询会员优惠券
     * @param couponId couponId
     * @return CrmUserCouponDetailResp
     */
    public CrmUserCouponDetailResp queryUserCouponById(Long couponId) {
        // Unlike getCompleteCardInfo, neither a timeout nor a business error yields null here;
        // both leave this empty response as the result.
        CrmUserCouponDetailResp crmUserCouponDetailResp = new CrmUserCouponDetailResp();
        try {
            crmUserCouponDetailResp = cloudApi.crmQueryUserCouponById(couponId).get();
            log.info("调用会员订单结账接口crmQueryUserCouponById 返回, crmUserCouponDetailResp = {} ",
                    crmUserCouponDetailResp);
        } catch (CloudTimeoutException e) {
            log.warn("调用会员订单结账接口Timeout", e);
        } catch (CloudBusinessException e) {
            log.warn("调用会员订单结账接口ERROR", e);
        }
        return crmUserCouponDetailResp;
    }

    /**
     * 会员订单反结账接口
     * @param cardId cardId
     * @param orderId orderId
     * @param reason reason
     * @return CrmBillCancelResp
     */
    public CrmBillCancelResp cancelPayBill(Long cardId, String orderId, String reason) {
        CrmBillCancelResp crmBillCancelResp;
        CrmBillCancelReq crmBillCancelReq = new CrmBillCancelReq(cardId, orderId, reason);
        try {
            crmBillCancelResp = cloudApi.crmPayBillCancel(crmBillCancelReq).get();
        } catch (CloudTimeoutException e) {
            log.warn("调用会员订单反结账接口Timeout", e);
            crmBillCancelResp = null;
        } catch (CloudBusinessException e) {
            log.warn("调用会员订单反结账接口ERROR", e);
            // An UNAUTHORIZED_ACCESS code from the cloud is the one failure surfaced to the
            // caller, rethrown as ORDER_STRIKE_VIP_CANCEL_ERROR. Any other business code returns
            // null, just like a timeout.
            if (e.getCode() == ExceptionCode.UNAUTHORIZED_ACCESS.getCode()) {
                throw new RmsException(ExceptionCode.ORDER_STRIKE_VIP_CANCEL_ERROR);
            }
            crmBillCancelResp = null;
        }
        return crmBillCancelResp;
    }
}
