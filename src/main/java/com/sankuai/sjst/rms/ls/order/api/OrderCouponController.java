/*
 * Handles group-buy coupon redemption, single cancellation and batch cancellation as POST
 * endpoints. Each method first passes the request and the account id from RequestContext to
 * OrderCouponService. If the request carries a non-blank order id, it then broadcasts
 * ORDER_PAY_CHANGED for that order with the current device id through PushRemote. Finally it
 * returns the service result unchanged. Because the service call comes first, a thrown
 * SQLException skips the broadcast. Both collaborators are field-injected after construction, so
 * they stay null until the members injector has run.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderCouponService;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayResp;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 团购券接口
 */
@Singleton
@RestController
@Slf4j
@InterfaceDoc(
        b = "团购券接口", e = "restful", f = "挂账接口主要包括团购券核销、团购券撤销等接口", g = "团购券接口", m = "zhangsan"
)
public class OrderCouponController {

    /**
     * Performs the coupon database work; it is set by the members injector, not by the
     * constructor.
     */
    @Inject
    OrderCouponService orderCouponService;
    /**
     * Sends the ORDER_PAY_CHANGED broadcast after each coupon operation; it is also
     * field-injected.
     */
    @Inject
    PushRemote pushRemote;

    @Inject
    public OrderCouponController() {
    }

    /**
     * 团购券核销
     * @param couponPayReq 团购券核销请求参数
     * @return 团购券核销返回信息
     * @throws SQLException SQL异常
     */
    @MethodDoc(
            b = "团购券核销", d = "在结账-支付采用团购券核销，获取团购券信息后，确认消费团购券时调用团购券核销",
            e = @ParamDoc(a = "couponPayReq", b = CouponPayReq.class, d = "团购券核销请求信息", h = Requiredness.REQUIRED, j = ParamType.REQUEST_BODY),
            f = CouponPayResp.class, g = "团购券核销返回信息", p = "/api/v1/order/pay/coupon", r = HttpMethod.POST
    )
    public CouponPayResp pay(CouponPayReq couponPayReq) throws SQLException {
        // The account id is read from the current request context rather than from the request
        // body.
        CouponPayResp couponPayResp =  orderCouponService.couponPay(couponPayReq, RequestContext.getAccountId());
        // With a blank order id there is no order to announce, so the broadcast is skipped while
        // the service result is still returned.
        if (StringUtils.isNotBlank(couponPayReq.getOrderId())) {
            // The requesting device id is sent together with the order id in the broadcast.
            pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, couponPayReq.getOrderId(), RequestContext.getDeviceId());
        }
        return couponPayResp;
    }

    /**
     * 团购券撤销
     * @param couponPayCancelReq 团购券撤销请求信息
     * @return 返回订单新版本号
     * @throws SQLException SQL异常
     */
    @MethodDoc(
            b = "团购券撤销", d = "结账页面或者团购券历史查询页面撤销团购券",
            e = @ParamDoc(a = "couponPayCancelReq", b = CouponPayCancelReq.class, d = "团购券撤销请求信息", h = Requiredness.REQUIRED, j = ParamType.REQUEST_BODY),
            f = Integer.class, g = "返回订单新版本号", p = "/api/v1/order/pay/coupon/cancel", r = HttpMethod.POST
    )
    public Integer payCancel(CouponPayCancelReq couponPayCancelReq) throws SQLException {
        // According to the method doc, the Integer is the order's new version number, returned as
        // the service produced it.
        Integer couponPayCancelInt = orderCouponService.couponPayCancel(couponPayCancelReq, RequestContext.getAccountId());
        if (StringUtils.isNotBlank(couponPayCancelReq.getOrderId())) {
            pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, couponPayCancelReq.getOrderId(), RequestContext.getDeviceId());
        }
        return couponPayCancelInt;
    }

    /**
     * 团购券批量核销撤销
     * @param couponPayBatchCancelReq 团购券批量撤销请求信息
     * @return 批量撤销结果
     * @throws SQLException SQL异常
     */
    @MethodDoc(
            b = "团购券批量撤销", d = "团购券批量撤销",
            e = @ParamDoc(a = "couponPayBatchCancelReq", b = CouponPayBatchCancelReq.class, d = "团购券批量撤销请求信息", h = Requiredness.REQUIRED, j = ParamType.REQUEST_BODY),
            f = CouponPayBatchCancelResp.class, g = "批量撤销结果", p = "/api/v1/order/pay/coupons/cancel", r = HttpMethod.POST
    )
    public CouponPayBatchCancelResp payBatchCancel(CouponPayBatchCancelReq couponPayBatchCancelReq) throws SQLException {
        // A batch cancel still carries a single order id, so one broadcast covers every coupon
        // cancelled in the batch.
        CouponPayBatchCancelResp couponPayBatchCancelResp = orderCouponService.couponPayBatchCancel(couponPayBatchCancelReq, RequestContext.getAccountId());
        if (StringUtils.isNotBlank(couponPayBatchCancelReq.getOrderId())) {
            // The broadcast happens only after the whole batch call returns, never once per
            // coupon.
            pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, couponPayBatchCancelReq.getOrderId(), RequestContext.getDeviceId());
        }
        return couponPayBatchCancelResp;
    }
}
