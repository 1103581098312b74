/*
 * Exposes POST endpoints that change an existing order's manual reduction, discounts, goods and
 * oddment amounts, each returning an int that the method docs describe as the new order version.
 * Every handler passes its body to OrderUpdateManager together with the BaseParam from the
 * inherited fromRequest(), so the controller holds no logic beyond null checks and logging. Four
 * handlers take an OrderTO and pass on only its getOrder() part, while the split-discount handler
 * passes the whole DiscountUpdateReq. The manager field must be set before any handler runs, which
 * the companion factory and members injector arrange.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService;
import com.sankuai.sjst.rms.ls.order.to.DiscountUpdateReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 订单更新Controller
 */
@Slf4j
@RestController
@Singleton
@InterfaceDoc(f = "订单更新接口", b = "订单更新接口", g = "更新订单优惠，减免，就餐人数等信息",
        e = "restful", m = "dev_owner")
public class OrderUpdateController extends BaseController {

    /**
     * Field injection: the members injector assigns this and the two fields below after
     * construction, so all three are still null inside the constructor.
     */
    @Inject
    OrderUpdateService orderUpdateService;

    @Inject
    PushRemote pushRemote;

    /**
     * Only collaborator the handlers below call; it is package-private so the members injector in
     * the same package can assign it directly.
     */
    @Inject
    OrderUpdateManager orderUpdateManager;

    /**
     * The factory calls this empty constructor and then fills the fields through the members
     * injector, so nothing added here can rely on those fields.
     */
    @Inject
    public OrderUpdateController(){

    }

    /**
     *更新手动减免金额
     *
     * @param orderTO 请求参数，orderId, orderVersion，orderBase上的oddment字段
     *
     */
    @MethodDoc(
            p = "/api/v1/order/update/reduction",
            r = HttpMethod.POST,
            b = "更新手动减免金额",
            d= "更新手动减免金额",
            m = "dev_maintainer",
            e = @ParamDoc(a = "orderTO", b = OrderTO.class, d = "更新手动减免金额请求参数，orderId, orderVersion，orderBase上的oddment字段", j = ParamType.REQUEST_BODY),
            g = "返回更新后的订单版本号")
    public int doReduction(OrderTO orderTO){
        // Logs the whole request before the null check, so a null body is still logged (SLF4J
        // prints it as null).
        log.info("update order reduction begin, req = {}", orderTO);
        // Guards the getOrder() call below against a null body, using ORDER_NOT_EXIST as the code.
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_NOT_EXIST);
        // Only the order part of the OrderTO reaches the manager, and its int result goes back to
        // the caller unchanged.
        return orderUpdateManager.doReduce(orderTO.getOrder(), fromRequest());
    }


    /**
     * 更新优惠和菜品信息
     *
     * @param orderTO 更新信息请求参数，传全量菜品和优惠信息，orderId, orderVersion，discount，goods
     *
     */
    @MethodDoc(
            p = "/api/v1/order/update/discount_goods",
            r = HttpMethod.POST,
            b = "更新优惠和商品信息",
            d= "使用场景:更新优惠时涉及已下单菜品的变更",
            m = "dev_owner",
            e = @ParamDoc(a = "orderTO", b = OrderTO.class, d = "更新信息请求参数，传全量菜品和优惠信息，orderId, orderVersion，discount, goods", j = ParamType.REQUEST_BODY),
            g = "返回更新后的订单版本号")
    public int updateDiscountAndGoods (OrderTO orderTO) throws SQLException {
        // Unlike doReduction and updateOrderDiscount, this handler logs nothing before the check.
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_NOT_EXIST);
        // The order is expected to carry the full goods and discount lists; a SQLException from
        // the manager propagates to the caller.
        return orderUpdateManager.updateOrderDiscountAndGoods(orderTO.getOrder(), fromRequest());
    }


    /**
     * 更新优惠信息
     *
     * @param orderTO 更新优惠信息请求参数，orderId, orderVersion，List<orderDiscount>
     */
    @MethodDoc(
            p = "/api/v1/order/update/discount",
            r = HttpMethod.POST,
            b = "更新优惠信息",
            d= "更新优惠信息",
            m = "dev_maintainer",
            e = @ParamDoc(a = "orderTO", b = OrderTO.class, d = "更新优惠信息请求参数，orderId, orderVersion，List<orderDiscount>", j = ParamType.REQUEST_BODY),
            g = "返回更新后的订单版本号")
    public int updateOrderDiscount(OrderTO orderTO) throws SQLException{
        // Same pattern as doReduction: log first, then reject a null body.
        log.info("update order discount begin, req = {}", orderTO);
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_NOT_EXIST);
        // The SQLException declared on this handler can only come from this manager call.
        return orderUpdateManager.updateOrderDiscount(orderTO.getOrder(), fromRequest());
    }


    /**
     * 更新优惠信息(涉及拆菜的增量优惠新增）
     *
     * @param discountUpdateReq 更新的优惠信息
     *
     */
    @MethodDoc(
            p = "/api/v1/order/update/split/discount/",
            r = HttpMethod.POST,
            b = "更新优惠信息(涉及拆菜的增量优惠新增）",
            d= "更新优惠信息(涉及拆菜的增量优惠)",
            m = "dev_owner",
            e = @ParamDoc(a = "discountUpdateReq", b = DiscountUpdateReq.class, d = "更新的优惠信息", j = ParamType.REQUEST_BODY),
            g = "返回更新后的订单版本号")
    public int updateSplitDiscount (DiscountUpdateReq discountUpdateReq) throws SQLException {
        // No null check is made here, unlike the OrderTO handlers; the request and the BaseParam
        // go to the manager as they are.
        BaseParam param = fromRequest();
        return orderUpdateManager.updateSplitDiscount (discountUpdateReq, param);
    }


    /**
     * 更新抹零金额
     *
     * @param orderTO 请求参数，orderId, orderVersion，orderBase
     *
     */
    @MethodDoc(
            p = "/api/v1/order/update/auto_oddment",
            r = HttpMethod.POST,
            b = "更新抹零金额",
            d= "更新抹零金额",
            m = "dev_owner",
            e = @ParamDoc(a = "orderTO", b = OrderTO.class, d = "更新抹零金额请求参数，orderId, orderVersion，orderBase", j = ParamType.REQUEST_BODY),
            g = "返回更新后的订单版本号")
    public int updateAutoOddment (OrderTO orderTO) throws SQLException {
        // Same null check as the other orderTO endpoints: a null body is reported as
        // ORDER_NOT_EXIST.
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_NOT_EXIST);
        // Passes the order with its orderBase; the manager's int result is returned as is.
        return orderUpdateManager.updateAutoOddment(orderTO.getOrder(), fromRequest());
    }
}
