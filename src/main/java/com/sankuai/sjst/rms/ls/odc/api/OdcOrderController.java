/*
 * Serves the HTTP endpoints for scan-to-order orders. They list orders by status with paging,
 * fetch one order by its task id, and let the merchant accept or reject an order. Each handler
 * first checks its input with Asserts and then delegates: the two reads go to OdcOrderService,
 * while accept and reject go to OdcManager. The service fields are not set by the no-argument
 * constructor; they are filled in afterwards by OdcOrderController_MembersInjector. Because the
 * class is a @Singleton, one instance and its injected fields are shared by every request.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.common.OdcOrderHandleEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;
import com.sankuai.sjst.rms.ls.odc.to.OdcOrderItemsTO;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @description：扫码点餐入单
 */
@RestController
@InterfaceDoc(
        b = "扫码点餐接单入口",
        m = "example_owner",
        e = "restful",
        f = "扫码点餐接单入口",
        g = "获取扫码点餐订单列表、订单详情、接单、拒单"
)
@Singleton
public class OdcOrderController {

    /**
     * Package-private rather than private so that the members injector in the same package can
     * assign it directly.
     */
    @Inject
    OdcManager odcManager;

    @Inject
    OdcOrderService odcOrderService;

    @Inject
    MsgCenterSender msgCenterSender;

    /**
     * Takes no arguments because dependencies arrive by field injection, so an instance is
     * incomplete until injectMembers has run on it.
     */
    @Inject
    public OdcOrderController() {
    }

    /**
     * 获取订单列表
     */
    @MethodDoc(
            b = "获取订单列表",
            d = "获取订单列表",
            r = HttpMethod.GET,
            p = "/api/v1/odc/orders",
            m = "example_owner",
            g = "订单列表信息",
            e = {
                    @ParamDoc(a = "status", b = Integer.class, d = "订单状态 0-待处理 1-已处理", j = ParamType.REQUEST_PARAM),
                    @ParamDoc(a = "pageNo", b = Integer.class, d = "起始页码", j = ParamType.REQUEST_PARAM),
                    @ParamDoc(a = "pageSize", b = Integer.class, d = "页大小", j = ParamType.REQUEST_PARAM)
            }
    )
    public OdcOrderItemsTO getOrders(Integer status, Integer pageNo, Integer pageSize){
        // The status is valid only when getByStatus finds a matching OdcOrderHandleEnum entry;
        // paging values are passed through unchecked. The message is formatted before the check,
        // and %d prints a null status as "null" instead of throwing.
        Asserts.notNull(OdcOrderHandleEnum.getByStatus(status), ExceptionCode.ODC_PARAM_ERROR, String.format("@getOrders 参数不正常, status: %d", status));
        return odcOrderService.getOrders(status, pageNo, pageSize);
    }

    /**
     * 获取订单详情
     */
    @MethodDoc(
            b = "获取订单详情",
            d = "获取订单详情",
            r = HttpMethod.GET,
            p = "/api/v1/odc/orders",
            m = "example_owner",
            g = "订单列表信息",
            e = @ParamDoc(a = "taskId", b = Integer.class, d = "接单中心任务 taskId", j = ParamType.REQUEST_PARAM)
    )
    public OdcOrder getOrder(Long taskId){
        // Only null is rejected here, under ODC_PARAM_ERROR; whether the task exists is left to
        // getOrderByTaskId.
        Asserts.notNull(taskId, ExceptionCode.ODC_PARAM_ERROR, "accept: taskId cannot be null");
        return odcOrderService.getOrderByTaskId(taskId);
    }

    /**
     * 商家接单
     */
    @MethodDoc(
            b = "商家点击接单",
            d = "商家点击接单",
            r = HttpMethod.POST,
            p = "/api/v1/odc/orders/{taskId}/accept",
            m = "example_owner",
            g = "订单详情",
            e = @ParamDoc(a = "taskId", b = Long.class, d = "接单中心任务 taskId", j = ParamType.REQUEST_PARAM)
    )
    public String merchantAcceptOrder(Long taskId) {
        // Unlike getOrder, a null id here is reported under ODC_ORDER_NULL.
        Asserts.notNull(taskId, ExceptionCode.ODC_ORDER_NULL, "accept: taskId cannot be null");
        odcManager.merchantAcceptOrder(taskId);
        // The literal "true" is returned only when merchantAcceptOrder completes without throwing,
        // so failures reach the caller as exceptions, not as a different string.
        return "true";
    }

    @MethodDoc(
            b = "商家点击拒单",
            d = "商家点击拒单",
            r = HttpMethod.POST,
            p = "/api/v1/odc/orders/{taskId}/reject",
            m = "example_owner",
            g = "是否拒单成功",
            e = @ParamDoc(a = "taskId", b = Long.class, d = "接单中心任务 taskId", j = ParamType.REQUEST_PARAM)
    )
    public String merchantRejectOrder(Long taskId) {
        // Mirrors the accept path: the null id is reported as ODC_ORDER_NULL, and then OdcManager
        // carries out the rejection.
        Asserts.notNull(taskId, ExceptionCode.ODC_ORDER_NULL, "accept: taskId cannot be null");
        odcManager.merchantRejectOrder(taskId);
        return "true";
    }

}
