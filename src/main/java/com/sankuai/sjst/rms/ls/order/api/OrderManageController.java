/*
 * Serves the order endpoints: list query, detail, single-order query, cancel, strike, strike
 * validation and pre-bill printing, each routed through ControllerRequestLogAspect. Every public
 * endpoint builds a runtime JoinPoint from a static descriptor and packs itself, its arguments and
 * that join point into an Object array. It then passes a matching closure to the aspect's
 * logController advice. When the advice proceeds, the closure unpacks the array and calls the
 * static body method, which does the work against the injected services and RequestContext. Any
 * throwable from this chain leaves the endpoint unchanged through sneakyThrow.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.event.CancelOrderEvent;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderLogHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderManageControllerConverter;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.service.param.OrderQueryParam;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@RestController
@Singleton
@Slf4j
@InterfaceDoc(m = "developer1", f = "订单管理接口", b = "订单管理接口", e = "restful", g = "订单列表筛选，订单详情查看，退单，撤单，反结账等")
public class OrderManageController extends BaseController {
    // join point descriptors for routing each endpoint through ControllerRequestLogAspect
    private static JoinPoint.StaticPart queryOrderListPart = null;
    /**
     * These descriptors, like the list descriptor above, stay null until the static block runs
     * initStaticParts at class load; the endpoints read them without a null check.
     */
    private static JoinPoint.StaticPart queryOrderDetailPart = null;
    private static JoinPoint.StaticPart queryOrderPart = null;
    private static JoinPoint.StaticPart cancelPart = null;
    private static JoinPoint.StaticPart strikePart = null;
    private static JoinPoint.StaticPart strikeValidPart = null;
    private static JoinPoint.StaticPart printPart = null;

    /**
     * Services are field-injected; the static body methods reach them through their controller
     * argument rather than through this.
     */
    @Inject
    OrderManageService orderManageService;
    @Inject
    OrderService orderService;
    @Inject
    OrderManager orderManager;
    @Inject
    OrderPrintManager orderPrintManager;
    @Inject
    TradeEventService tradeEventService;

    static {
        // Runs once per class load, so every descriptor exists before any endpoint can be called.
        initStaticParts();
    }

    /**
     * Builds one method-execution descriptor per endpoint. Each signature string names the
     * endpoint, its declaring class, the parameter types and names, the declared exception and the
     * return type. If an endpoint's parameters change, its string must change too, or the join
     * point will describe a signature the method no longer has.
     */
    private static void initStaticParts() {
        // This factory serves only to build the descriptors below.
        Factory factory = new Factory("OrderManageController.java", OrderManageController.class);
        queryOrderListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOrderList", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "com.sankuai.sjst.rms.ls.order.to.OrderQueryReq", "orderQueryReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderQueryResp"), 84);
        queryOrderDetailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOrderDetail",
                "com.sankuai.sjst.rms.ls.order.api.OrderManageController", "java.lang.String", "orderId",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.OrderDetailTO"), 113);
        // With several parameters, types and names are joined by colons in matching order, for
        // example java.lang.String:boolean with orderId:queryAll.
        queryOrderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOrder", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "java.lang.String:boolean", "orderId:queryAll", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderTO"), 148);
        cancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancel", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "java.lang.String:java.lang.String", "orderId:reason", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderTO"), 189);
        strikePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "strike", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "java.lang.String:java.lang.Integer:java.lang.String", "orderId:orderVersion:reason",
                "java.sql.SQLException", "java.lang.Integer"), 242);
        strikeValidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "strikeValid", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "java.lang.String:java.lang.Integer", "orderId:orderVersion", "java.sql.SQLException", "boolean"), 278);
        printPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "print", "com.sankuai.sjst.rms.ls.order.api.OrderManageController",
                "java.lang.String:java.lang.Integer", "orderId:printType", "java.sql.SQLException", "boolean"), 311);
    }

    /**
     * The constructor is empty; all collaborators arrive through the injected fields.
     */
    @Inject
    public OrderManageController() {}

    /**
     * Validates the request, converts it to an OrderQueryParam, stamps it with the poi id from
     * RequestContext, and asks the manage service for the list by last order id. It is reached
     * only through QueryOrderListClosure.
     */
    static final OrderQueryResp queryOrderListBody(OrderManageController controller, OrderQueryReq orderQueryReq,
            JoinPoint joinPoint) throws SQLException {
        log.info("query order list begin, req={}", orderQueryReq);
        // Rejects a null request with ORDER_QUERY_REQ_ILLEGAL before the converter would read it.
        AssertUtil.assertNotNull(orderQueryReq, ExceptionCode.ORDER_QUERY_REQ_ILLEGAL);
        OrderQueryParam param = OrderManageControllerConverter.convertToOrderQuery(orderQueryReq);
        // The poi id is set after conversion, so it comes from the current request context and
        // replaces anything the converter put there.
        param.setPoiId(RequestContext.getPoiId());
        OrderQueryResp result = controller.orderManageService.queryOrderListByLastOrderId(param);
        log.info("query order list end, result={}", result);
        return result;
    }

    /**
     * 查询订单列表
     *
     * @param orderQueryReq 查询请求参数
     * @return 订单列表对象
     */
    @MethodDoc(m = "developer1", d = "查询订单列表", b = "查询订单列表", r = HttpMethod.POST, p = "/api/v1/order/list", e = {
            @ParamDoc(a = "orderQueryReq", b = OrderQueryReq.class, j = ParamType.REQUEST_BODY, d = "查询请求参数")
    }, g = "返回订单列表对象")
    public OrderQueryResp queryOrderList(OrderQueryReq orderQueryReq) throws SQLException {
        // The try also covers the join point and aspect lookup, so any throwable from those steps
        // is rethrown unchanged as well.
        try {
            // Builds this call's join point from the static descriptor; this is passed as both the
            // this and the target object, and the request is the only argument.
            JoinPoint joinPoint = Factory.makeJP(queryOrderListPart, this, this, orderQueryReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // The slot order is controller, arguments, join point. QueryOrderListClosure reads
            // these same indices, so the two must change together.
            Object[] state = {this, orderQueryReq, joinPoint};
            // The closure is linked to the join point and handed to the advice. The body runs only
            // if the advice proceeds, and the advice's Object result is cast back to the
            // endpoint's return type.
            return (OrderQueryResp) aspect.logController(new QueryOrderListClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // branch end without returning a value.
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads the order detail by id, lets OrderLogHelper fill the strike log information on that
     * result, then logs it and returns it. It is reached only through QueryOrderDetailClosure.
     */
    static final OrderDetailTO queryOrderDetailBody(OrderManageController controller, String orderId,
            JoinPoint joinPoint) throws SQLException {
        log.info("query order detail begin, orderId={}", orderId);
        OrderDetailTO result = controller.orderManageService.queryOrderDetailById(orderId);
        // 设置反结账日志
        OrderLogHelper.handleStrikeLogInfo(result);
        log.info("query order detail end, result={}", result);
        return result;
    }

    /**
     * 查询订单详情
     *
     * @param orderId 订单号
     * @return 订单详情
     */
    @MethodDoc(m = "developer1", d = "查询订单详情", b = "查询订单详情", r = HttpMethod.GET, p = "/api/v1/order/detail", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372")
    }, g = "订单详情")
    public OrderDetailTO queryOrderDetail(String orderId) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryOrderDetailPart, this, this, orderId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // Slot order is controller, order id, join point, which is what
            // QueryOrderDetailClosure expects.
            Object[] state = {this, orderId, joinPoint};
            return (OrderDetailTO) aspect.logController(new QueryOrderDetailClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetches the order through OrderService, passing queryAll unchanged, and wraps whatever comes
     * back in a new OrderTO.
     */
    static final OrderTO queryOrderBody(OrderManageController controller, String orderId, boolean queryAll,
            JoinPoint joinPoint) throws SQLException {
        log.info("query order begin, orderId={}", orderId);
        Order order = controller.orderService.queryOrderById(orderId, queryAll);
        log.info("query order end, result={}", order);
        OrderTO result = new OrderTO();
        result.setOrder(order);
        return result;
    }

    @MethodDoc(m = "developer1", d = "查询经营订单", b = "查询经营订单", r = HttpMethod.GET, p = "/api/v1/order/query-order", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372"),
            @ParamDoc(a = "queryAll", b = Boolean.class, j = ParamType.REQUEST_PARAM, d = "是否查全部，默认查orderBase", f = "true")
    }, g = "查询经营订单")
    public OrderTO queryOrder(String orderId, boolean queryAll) throws SQLException {
        try {
            // Join point arguments must be objects, so the primitive queryAll is boxed here.
            JoinPoint joinPoint = Factory.makeJP(queryOrderPart, this, this, orderId, Conversions.booleanObject(queryAll));
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // The flag is boxed again for the state array; QueryOrderClosure unboxes slot 2 before
            // calling the body.
            Object[] state = {this, orderId, Conversions.booleanObject(queryAll), joinPoint};
            return (OrderTO) aspect.logController(new QueryOrderClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds an operate param from the order id, the reason and RequestContext's account and poi
     * ids. It cancels through OrderService, wraps the returned order, and then posts a
     * CancelOrderEvent carrying that order, the reason, the id and the request's BaseParam.
     */
    static final OrderTO cancelBody(OrderManageController controller, String orderId, String reason,
            JoinPoint joinPoint) throws SQLException {
        log.info("cancel order begin, orderId={}, reason={}", orderId, reason);
        OrderOperateParam orderOperateParam = OrderManageControllerConverter.convertToOrderOperate(orderId, reason, RequestContext.getAccountId(), RequestContext.getPoiId());
        // fromRequest is read once, and the same BaseParam goes to both the cancel call and the
        // event.
        BaseParam baseParam = controller.fromRequest();
        Order order = controller.orderService.cancel(orderOperateParam, baseParam);
        OrderTO result = new OrderTO();
        result.setOrder(order);
        // The event is posted only after cancel returns; if cancel throws, no event is sent and
        // the exception propagates.
        controller.tradeEventService.post(CancelOrderEvent.builder()
                .order(order)
                .reason(reason)
                .orderId(orderId)
                .baseParam(baseParam)
                .build());
        return result;
    }

    /**
     * 撤销订单
     *
     * @param orderId 订单编号
     * @param reason  撤单原因
     * @return 撤单后的订单
     */
    @MethodDoc(m = "developer1", d = "撤单", b = "撤单", r = HttpMethod.POST, p = "/api/v1/order/cancel", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372"),
            @ParamDoc(a = "operatorId", b = Integer.class, j = ParamType.REQUEST_PARAM, d = "操作者id", f = "123"),
            @ParamDoc(a = "reason", b = String.class, j = ParamType.REQUEST_PARAM, d = "操作原因", f = "不想吃")
    }, g = "新的订单版本号")
    public OrderTO cancel(String orderId, String reason) throws SQLException {
        try {
            // The join point's arguments are orderId and reason, matching the descriptor's
            // orderId:reason.
            JoinPoint joinPoint = Factory.makeJP(cancelPart, this, this, orderId, reason);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // CancelClosure reads controller, order id, reason and join point from these four
            // slots.
            Object[] state = {this, orderId, reason, joinPoint};
            return (OrderTO) aspect.logController(new CancelClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Like cancel, but the param also carries the caller's order version and the device id from
     * RequestContext. The work goes to OrderManager.strikeOrder, whose Integer result is returned
     * as it is.
     */
    static final Integer strikeBody(OrderManageController controller, String orderId, Integer orderVersion,
            String reason, JoinPoint joinPoint) throws SQLException {
        OrderOperateParam param = OrderManageControllerConverter.convertToOrderOperate(orderId, reason, RequestContext.getAccountId(), RequestContext.getPoiId());
        param.setOrderVersion(orderVersion);
        param.setDeviceId(RequestContext.getDeviceId());
        // fromRequest is called here because strikeOrder needs the BaseParam as well as the
        // operate param.
        BaseParam baseParam = controller.fromRequest();
        return controller.orderManager.strikeOrder(param, baseParam);
    }

    /**
     * 反结账
     *
     * @param orderId      订单编号
     * @param reason       反结账原因
     * @param orderVersion 订单版本号
     * @return 新的版本号
     */
    @MethodDoc(m = "developer1", d = "反结账", b = "反结账", r = HttpMethod.POST, p = "/api/v1/order/strike", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372"),
            @ParamDoc(a = "orderVersion", b = Integer.class, j = ParamType.REQUEST_PARAM, d = "订单版本号", f = "123"),
            @ParamDoc(a = "reason", b = String.class, j = ParamType.REQUEST_PARAM, d = "操作原因", f = "不想吃")
    }, g = "新的订单版本号")
    public Integer strike(String orderId, Integer orderVersion, String reason) throws SQLException {
        try {
            // Three arguments are passed as an explicit Object array, in the descriptor's order
            // orderId:orderVersion:reason.
            JoinPoint joinPoint = Factory.makeJP(strikePart, this, this, new Object[]{orderId, orderVersion, reason});
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // This is the only five-slot state; StrikeClosure reads reason at index 3 and the join
            // point at index 4.
            Object[] state = {this, orderId, orderVersion, reason, joinPoint};
            return (Integer) aspect.logController(new StrikeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the same param as strike but with a null reason and no BaseParam, and only asks
     * OrderManager whether the strike is allowed.
     */
    static final boolean strikeValidBody(OrderManageController controller, String orderId, Integer orderVersion,
            JoinPoint joinPoint) throws SQLException {
        // A null is passed where cancel and strike pass the reason.
        OrderOperateParam param = OrderManageControllerConverter.convertToOrderOperate(orderId, null, RequestContext.getAccountId(), RequestContext.getPoiId());
        param.setOrderVersion(orderVersion);
        param.setDeviceId(RequestContext.getDeviceId());
        return controller.orderManager.strikeOrderValidate(param);
    }

    /**
     * 反结账校验
     * @param orderId      订单号
     * @param orderVersion 订单版本号
     * @return 是否可反结
     */
    @MethodDoc(m = "developer2", d = "校验订单是否可反结", b = "反结账校验", r = HttpMethod.GET, p = "/api/v1/order/strike/validate", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372"),
            @ParamDoc(a = "orderVersion", b = Integer.class, j = ParamType.REQUEST_PARAM, d = "订单版本号", f = "123")
    }, g = "是否可反结")
    public boolean strikeValid(String orderId, Integer orderVersion) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(strikeValidPart, this, this, orderId, orderVersion);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderId, orderVersion, joinPoint};
            // The advice returns an Object, so StrikeValidClosure boxes the body's boolean and it
            // is unboxed here with Conversions.booleanValue.
            return Conversions.booleanValue(aspect.logController(new StrikeValidClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the order id, the print type and a fresh BaseParam from the request straight to
     * OrderPrintManager.printPreBill. It does no logging and builds no param of its own.
     */
    static final boolean printBody(OrderManageController controller, String orderId, Integer printType,
            JoinPoint joinPoint) throws SQLException {
        return controller.orderPrintManager.printPreBill(orderId, printType, controller.fromRequest());
    }

    /**
     * 订单打印
     * @param orderId   订单号
     * @param printType 操作类型
     * @return 打印结果
     */
    @MethodDoc(d = "订单打印", b = "订单打印", r = HttpMethod.GET, p = "/api/v1/order/print", e = {
            @ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "订单号", f = "124509372"),
            @ParamDoc(a = "printType", b = Integer.class, j = ParamType.REQUEST_PARAM, d = "操作类型", f = "1")
    }, g = "")
    public boolean print(String orderId, Integer printType) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(printPart, this, this, orderId, printType);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // PrintClosure reads the order id at slot 1 and the print type at slot 2.
            Object[] state = {this, orderId, printType, joinPoint};
            // The boolean result is boxed by PrintClosure and unboxed here, the same way as in
            // strikeValid.
            return Conversions.booleanValue(aspect.logController(new PrintClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast has no effect at run time and the original throwable
        // propagates with its real type; the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
