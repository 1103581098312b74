/*
 * Serves the REST endpoints for takeaway orders: confirming, rejecting or cancelling, printing,
 * agreeing to or rejecting refunds, partial refunds, reading and setting the order-acceptance
 * mode, and listing cancellation reasons. Most order handlers read the calling device's id and
 * type from RequestContext and hand them to WmService together with the request body. Each of
 * those handlers then builds a new SuccessResp. The acceptance mode is stored per store in
 * ConfirmModeCache, keyed by the store id from RequestContext. At the end of the class, static
 * helper methods forward to the public handlers on a given controller instance.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelWaimaiByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiPartRefundRequest;
import com.sankuai.sjst.rms.ls.common.cloud.response.SuccessResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiCancelReasonTO;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.wm.api.request.ConfirmModeReq;
import com.sankuai.sjst.rms.ls.wm.api.request.DeviceContextReq;
import com.sankuai.sjst.rms.ls.wm.api.response.ConfirmModeResp;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;
import com.sankuai.sjst.rms.ls.wm.service.WmService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;
import org.aspectj.lang.JoinPoint;

/**
 * 外卖接口
 */
@Singleton
@RestController
@InterfaceDoc(b = "外卖接口",
        e = "restful", f = "下一代收银外卖相关接口",
        g = "操作外卖数据等")
@Slf4j
public class WmController {

    /**
     * Holds the acceptance mode for each store; getConfirmMode reads it and setConfirmMode writes
     * it, both keyed by RequestContext.getPoiId().
     */
    @Inject
    ConfirmModeCache cache;

    @Inject
    WaimaiEventService eventService;

    /**
     * Performs every order operation for these handlers; the controller only assembles device
     * context and passes requests through.
     */
    @Inject
    WmService wmService;

    @Inject
    public WmController() {}

    /**
     * 手动确认订单
     *
     * @param orderByIdReq 请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "手动确认订单",
            d = "手动确认订单",
            r = HttpMethod.GET,
            p = "/api/v2/waimai/orders/acceptance/confirm",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "orderId", b = OrderByIdReq.class, d = "order请求体", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp confirmOrder(OrderByIdReq orderByIdReq) {
        // Device id and type are taken from the per-request context rather than the body, so this
        // handler must run inside a request where RequestContext has been filled.
        DeviceContextReq deviceContextReq = DeviceContextReq.builder().deviceId(RequestContext.getDeviceId())
                .deviceType(RequestContext.getDeviceType()).build();
        wmService.confirmOrder(deviceContextReq, orderByIdReq);
        // This is reached only if confirmOrder returns normally; nothing here catches an exception
        // from the service, so any failure goes straight to the caller.
        return new SuccessResp();
    }

    /**
     * 手动拒绝订单
     * @param cancelWaimaiByIdReq 请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "手动拒绝订单",
            d = "手动拒绝订单",
            r = HttpMethod.GET,
            p = "/api/v1/waimai/orders/reject",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "orderId", b = OrderByIdReq.class, d = "order请求体", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp rejectAcceptOrderOrCancelOrder(CancelWaimaiByIdReq cancelWaimaiByIdReq) {
        // The device context is built the same way as for confirming, so the service sees which
        // terminal refused or cancelled the order.
        DeviceContextReq deviceContextReq = DeviceContextReq.builder().deviceId(RequestContext.getDeviceId())
                .deviceType(RequestContext.getDeviceType()).build();
        // Rejection is delegated to WmService.cancelOrder; the CancelWaimaiByIdReq body goes to it
        // as received, alongside the device context.
        wmService.cancelOrder(deviceContextReq, cancelWaimaiByIdReq);
        return new SuccessResp();
    }

    /**
     * 打印订单
     *
     * @param orderByIdReq 请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "打印订单",
            d = "打印订单",
            r = HttpMethod.POST,
            p = "/api/v2/waimai/orders/print",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "orderId", b = OrderByIdReq.class, d = "orderId", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp printOrder(OrderByIdReq orderByIdReq) {
        // Printing takes a PrintContext filled through setters instead of a DeviceContextReq, and
        // it is passed as the second argument, the reverse of the other handlers' argument order.
        PrintContext printContext = new PrintContext();
        printContext.setDeviceId(RequestContext.getDeviceId());
        printContext.setDeviceType(RequestContext.getDeviceType());
        wmService.printWaimai(orderByIdReq, printContext);
        return new SuccessResp();
    }

    /**
     * 同意退款
     *
     * @param orderByIdReq  请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "确认退款",
            d = "确认退款",
            r = HttpMethod.POST,
            p = "/api/v2/waimai/orders/refund/agree",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "orderId", b = OrderByIdReq.class, d = "orderId", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp agreeRefundOrCancel(OrderByIdReq orderByIdReq) {
        // Same device context as the other order handlers, so the refund approval is tied to the
        // calling terminal.
        DeviceContextReq deviceContextReq = DeviceContextReq.builder().deviceId(RequestContext.getDeviceId())
                .deviceType(RequestContext.getDeviceType()).build();
        // The refund is approved by the service using only the order request and device context;
        // no refund details are read here.
        wmService.agreeRefund(deviceContextReq, orderByIdReq);
        return new SuccessResp();
    }

    /**
     * 拒绝退款
     *
     * @param orderByIdReq 请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "拒绝退款",
            d = "拒绝退款",
            r = HttpMethod.POST,
            p = "/api/v2/waimai/orders/refund/reject",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "orderId", b = OrderByIdReq.class, d = "orderId", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp rejectRefundOrCancel(OrderByIdReq orderByIdReq) {
        // The device context is built first so the refund rejection can be tied to the terminal
        // that made it.
        DeviceContextReq deviceContextReq = DeviceContextReq.builder().deviceId(RequestContext.getDeviceId())
                .deviceType(RequestContext.getDeviceType()).build();

        // Rejection is passed on with the same two arguments as approval; only the service method
        // differs.
        wmService.rejectRefund(deviceContextReq, orderByIdReq);
        return new SuccessResp();
    }

    /**
     * 直接进行订单的部分退款
     * @param partRefundRequest-包含退菜明细
     * @return 请求响应
     */
    @MethodDoc(
            b = "商家直接进行订单的部分退款",
            d = "商家直接进行订单的部分退款",
            r = HttpMethod.GET,
            p = "/api/v2/waimai/shop/mode/acceptance/confirm",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "partRefundRequest", b = WaimaiPartRefundRequest.class, d = "需要退款的菜品，数量和价格等信息", j = ParamType.REQUEST_BODY)}
    )
    public SuccessResp directPartRefund(WaimaiPartRefundRequest partRefundRequest) {
        // Unlike the other handlers, the response object comes from WmService.partRefund itself
        // and is returned unchanged. No device context is attached, so the service gets only the
        // request body with its refund lines.
        return wmService.partRefund(partRefundRequest);
    }

    /**
     * 获取接单模式
     *
     * @return 请求响应
     */
    @MethodDoc(
            b = "获取接单模式",
            d = "获取接单模式",
            r = HttpMethod.GET,
            p = "/api/v2/waimai/shop/mode/acceptance/confirm",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER)}
    )
    public ConfirmModeResp getConfirmMode() {
        // A new response is built on each call; the mode is not cached on the controller itself.
        ConfirmModeResp confirmModeResp = new ConfirmModeResp();
        // The mode is read from the cache, not from WmService, using the store id from the request
        // context. Whatever the cache gives for that store is copied into the response as is.
        confirmModeResp.setMode(cache.getConfirmMode(RequestContext.getPoiId()));
        return confirmModeResp;
    }

    /**
     * 设置接单模式
     * @param confirmModeReq 请求参数
     * @return 请求响应
     */
    @MethodDoc(
            b = "设置接单模式",
            d = "设置接单模式",
            r = HttpMethod.GET,
            p = "/api/v2/waimai/shop/mode/acceptance/confirm",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "mode", b = Integer.class, d = "mode", j = ParamType.PATH_VARIABLE)}
    )
    public SuccessResp setConfirmMode(ConfirmModeReq confirmModeReq) {
        // The service is updated before the cache. If setConfirmMode throws, the cache line below
        // is skipped, so getConfirmMode keeps returning the earlier mode.
        wmService.setConfirmMode(confirmModeReq);
        // The cache key is the store id from the request context, not from the request body. For
        // example, store 1001 setting mode 2 makes a later getConfirmMode call from store 1001
        // return 2.
        cache.setConfirmMode(RequestContext.getPoiId(), confirmModeReq.getMode());
        return new SuccessResp();
    }

    /**
     * 查询商家退款原因
     *
     * @param waimaiType 外卖类型
     * @return 请求响应
     */
    @MethodDoc(
            b = "获取商家退款原因",
            d = "获取商家退款原因",
            r = HttpMethod.GET,
            p = "/api/v2/waimai/metadata/reason/cancellation",
            g = "RestResponse",
            e = {
            @ParamDoc(a = "poiId", b = Integer.class, d = "门店ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "tenantId", b = Integer.class, d = "租户ID", j = ParamType.REQUEST_HEADER),
            @ParamDoc(a = "waimaiType", b = Integer.class, d = "外卖类型", j = ParamType.REQUEST_PARAM)}
    )
    public List<WaimaiCancelReasonTO> queryCancellationReasons(Integer waimaiType) {
        // waimaiType is a boxed Integer and is passed through without a null check, so a missing
        // parameter reaches the service as null.
        return wmService.queryCancellationReasons(waimaiType);
    }

    /*
     * Bodies of the woven methods as the closures (WmController$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final SuccessResp rejectAcceptOrderOrCancelOrder_aroundBody2(WmController ajc$this, CancelWaimaiByIdReq cancelWaimaiByIdReq, JoinPoint point) {
        // Calls rejectAcceptOrderOrCancelOrder on the given controller with the same cancel
        // request and returns its result; the JoinPoint is not passed on.
        return ajc$this.rejectAcceptOrderOrCancelOrder(cancelWaimaiByIdReq);
    }

    /**
     * Forwards the order request to printOrder on the given instance and returns its SuccessResp.
     */
    static final SuccessResp printOrder_aroundBody4(WmController ajc$this, OrderByIdReq orderByIdReq, JoinPoint point) {
        return ajc$this.printOrder(orderByIdReq);
    }

    /**
     * Forwards to agreeRefundOrCancel on the given instance with the same order request.
     */
    static final SuccessResp agreeRefundOrCancel_aroundBody6(WmController ajc$this, OrderByIdReq orderByIdReq, JoinPoint point) {
        return ajc$this.agreeRefundOrCancel(orderByIdReq);
    }

    /**
     * Forwards to rejectRefundOrCancel on the given instance with the same order request.
     */
    static final SuccessResp rejectRefundOrCancel_aroundBody8(WmController ajc$this, OrderByIdReq orderByIdReq, JoinPoint point) {
        return ajc$this.rejectRefundOrCancel(orderByIdReq);
    }

    /**
     * Forwards waimaiType, null included, to queryCancellationReasons on the given instance and
     * returns its list unchanged.
     */
    static final List<WaimaiCancelReasonTO> queryCancellationReasons_aroundBody16(WmController ajc$this, Integer waimaiType, JoinPoint point) {
        return ajc$this.queryCancellationReasons(waimaiType);
    }
}
