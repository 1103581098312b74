/*
 * Serves the cart endpoints for snack orders (save, count, list, get, delete) and the dinner save.
 * Each public method builds a JoinPoint from a static part prepared at class init. It packs
 * itself, its argument and that join point into a state array, and hands a closure over that array
 * to ControllerRequestLogAspect.logController. The closure calls back into the matching static
 * *_aroundBody method, which does the work. The three save and delete bodies add a second layer:
 * they wrap their CartService call in another closure passed to DefaultTransactionAspect.invoke,
 * taking any shop, account or device ids from RequestContext.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.google.common.collect.Lists;
import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.service.CartService;
import com.sankuai.sjst.rms.ls.order.to.CartSnackListResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述 快餐存单取单、获取存单数、获取存单列表、删除购物车
 */
@RestController
@Singleton
@InterfaceDoc(b = "购物车接口", e = "restful",
        f = "快餐存单、取单、获取存单数、获取存单列表、删除购物车，正餐存单接口",
        g = "快餐对购物车的操作，正餐只包含存储购物车",
        m = "zhangsan")
public class CartController extends BaseController {

    /**
     * Static join point parts, one per advised call or execution. Each stays null until
     * ajc$preClinit fills it, and each public method or body reads its own slot when building a
     * JoinPoint. Slots 0, 5 and 7 describe CartService calls; the rest describe executions of this
     * controller's methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;

    static {
        // This block runs after the null initializers above because static initializers execute in
        // textual order. If the block were placed above the field declarations, those "= null"
        // initializers would wipe the values it assigns.
        ajc$preClinit();
    }

    // join point signatures used by the logging and transaction aspects
    private static void ajc$preClinit() {
        // Each makeMethodSig call passes, in order, modifiers, method name, declaring type,
        // colon-separated parameter types, matching parameter names, thrown exception and return
        // type. For tjp_0, the four listed types line up with the four values that
        // snackSave_aroundBody2 passes to makeJP.
        Factory factory = new Factory("CartController.java", CartController.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "snackSave", "com.sankuai.sjst.rms.ls.order.service.CartService",
                "com.sankuai.sjst.rms.ls.order.bo.Order:java.lang.Integer:java.lang.Integer:java.lang.Integer",
                "order:poiId:accountId:deviceId", "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.bo.Order"),
                67);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "snackSave", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "com.sankuai.sjst.rms.ls.order.to.OrderTO", "orderTO", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderTO"), 66);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "snackCount", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "java.lang.String", "orderId", "java.sql.SQLException", "java.lang.Integer"), 93);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "snackList", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "java.lang.String", "orderId", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.CartSnackListResp"), 116);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "snackGet", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "java.lang.String", "orderId", "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.OrderTO"),
                149);
        ajc$tjp_5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "snackDelete", "com.sankuai.sjst.rms.ls.order.service.CartService",
                "java.lang.String", "orderId", "java.sql.SQLException", "java.lang.Boolean"), 174);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "snackDelete", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "java.lang.String", "orderId", "java.sql.SQLException", "java.lang.Boolean"), 174);
        ajc$tjp_7 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "dinnerSave", "com.sankuai.sjst.rms.ls.order.service.CartService",
                "com.sankuai.sjst.rms.ls.order.bo.Order:java.lang.Integer", "order:accountId", "java.sql.SQLException",
                "java.lang.Boolean"), 196);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dinnerSave", "com.sankuai.sjst.rms.ls.order.api.CartController",
                "com.sankuai.sjst.rms.ls.order.to.OrderTO", "orderTO", "java.sql.SQLException", "java.lang.Boolean"),
                195);
    }

    /**
     * This is the injection constructor, and the cartService field is filled by field injection
     * after it returns. Nothing may touch cartService from inside the constructor.
     */
    @Inject
    public CartController() {
    }

    /**
     * Every body method reads this field through its controller argument rather than through this,
     * because the bodies are static.
     */
    @Inject
    CartService cartService;

    /**
     * Body of snackSave: takes the Order out of orderTO, adds shop, account and device ids from
     * RequestContext, and routes CartService.snackSave through the transaction aspect. Only the
     * Order that comes back is placed into a fresh OrderTO, so no other field of the request body
     * is echoed in the response.
     */
    static final OrderTO snackSave_aroundBody2(CartController controller, OrderTO orderTO, JoinPoint joinPoint) {
        // Guards the getOrder call below against a null request body, reporting
        // ORDER_INFO_ILLEGAL.
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        CartService cartService = controller.cartService;
        Order order = orderTO.getOrder();
        Integer poiId = RequestContext.getPoiId();
        Integer accountId = RequestContext.getAccountId();
        Integer deviceId = RequestContext.getDeviceId();
        // the service call runs inside the transaction aspect
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, controller, cartService,
                new Object[]{order, poiId, accountId, deviceId});
        DefaultTransactionAspect transactionAspect = DefaultTransactionAspect.aspectOf();
        // CartController$AjcClosure1 reads these slots back as 0 controller, 1 service, 2 order, 3
        // poiId, 4 accountId, 5 deviceId, 6 call join point. A mismatch either fails a cast in run
        // or, among the three Integer ids, silently swaps values.
        Object[] state = {controller, cartService, order, poiId, accountId, deviceId, callPoint};
        // The result of invoke is cast back to Order, the type snackSave_aroundBody0 returns.
        order = (Order) transactionAspect.invoke(new CartController$AjcClosure1(state).linkClosureAndJoinPoint(4112));
        OrderTO orderTOResult = new OrderTO();
        orderTOResult.setOrder(order);
        return orderTOResult;
    }

    /**
     * 快餐存单接口，存储购物车
     *
     * @param orderTO 存单业务对象
     * @return 根据订单号和订单版本
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "快餐存单", p = "/api/v1/carts/snack/save", e = {
            @ParamDoc(a = "orderTO", b = OrderTO.class, d = "快餐存单详情，订单经营TO", j = ParamType.REQUEST_BODY)
    }, r = HttpMethod.POST, m = "zhangsan", d = "快餐存单接口，主要是快餐场景调用",
            g = "返回OrderTO对象，里面只包含orderId、orderVersion")
    public OrderTO snackSave(OrderTO orderTO) throws SQLException {
        // Creates the execution join point from tjp_1 with this as both this and target. The log
        // aspect then runs CartController$AjcClosure3, which executes snackSave_aroundBody2.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, orderTO);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderTO, joinPoint};
            return (OrderTO) logAspect.logController(new CartController$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect is rethrown unchanged, so a SQLException reaches the
            // caller as itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Innermost step of snack save and the only caller of CartService.snackSave in this class,
     * reached through CartController$AjcClosure1.
     */
    static final Order snackSave_aroundBody0(CartController controller, CartService cartService, Order order,
            Integer poiId, Integer accountId, Integer deviceId, JoinPoint joinPoint) {
        try {
            return cartService.snackSave(order, poiId, accountId, deviceId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of snackCount: passes orderId together with shop and device ids from RequestContext,
     * and returns the service's Integer unchanged.
     */
    static final Integer snackCount_aroundBody4(CartController controller, String orderId, JoinPoint joinPoint) {
        try {
            return controller.cartService.snackCount(RequestContext.getPoiId(),
                    orderId, RequestContext.getDeviceId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取存单数量，客户端角标展示，过滤当前点菜页的订单
     *
     * @param orderId 当前订单
     * @return 点菜中快餐存单数量
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "获取快餐存单数量", p = "/api/v1/carts/snack/count", e = {
            @ParamDoc(a = "orderId", d = "快餐点餐页订单Id，如果没有传空", b = String.class,
                    f = "f7ffec38d9004452a66d2f413f796432", j = ParamType.REQUEST_PARAM)
    }, r = HttpMethod.GET, m = "zhangsan", d = "获取快餐存单数量，客户端角标展示，过滤当前点餐页的订单",
            g = "返回除了展示订单之外的存单数量")
    public Integer snackCount(String orderId) throws SQLException {
        // Same wrapping as snackSave, but with tjp_2 and CartController$AjcClosure5; no
        // transaction closure is built on this path.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, orderId);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderId, joinPoint};
            return (Integer) logAspect.logController(new CartController$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of snackList: wraps each Order from CartService.snackList in its own OrderTO, keeping
     * the service's order. When the list is null or empty, setOrders is never called and the
     * response keeps its default orders value. Three orders produce three OrderTOs.
     */
    static final CartSnackListResp snackList_aroundBody6(CartController controller, String orderId,
            JoinPoint joinPoint) {
        try {
            List<Order> orders = controller.cartService.snackList(RequestContext.getPoiId(),
                    orderId, RequestContext.getDeviceId());
            CartSnackListResp cartSnackListResp = new CartSnackListResp();
            if (CollectionUtils.isNotEmpty(orders)) {
                // Presized to the order count, since exactly one OrderTO is added per Order.
                List<OrderTO> orderTOS = Lists.newArrayListWithExpectedSize(orders.size());
                for (Order order : orders) {
                    OrderTO orderTO = new OrderTO();
                    orderTO.setOrder(order);
                    orderTOS.add(orderTO);
                }
                cartSnackListResp.setOrders(orderTOS);
            }
            return cartSnackListResp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取存单列表，选择订单时展示，该接口只返回base和item信息
     *
     * @param orderId 当前订单
     * @return 快餐存单列表
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "获取快餐存单列表", p = "/api/v1/carts/snack/list", e = {
            @ParamDoc(a = "orderId", d = "快餐点餐页订单Id，如果没有传空", b = String.class,
                    f = "f7ffec38d9004452a66d2f413f796432", j = ParamType.REQUEST_PARAM)
    }, r = HttpMethod.GET, m = "zhangsan", d = "获取快餐存单列表，选择订单时展示，该接口只返回base和item信息",
            g = "返回除了展示订单之外的存单数量")
    public CartSnackListResp snackList(String orderId) throws SQLException {
        // Logged the same way as the other endpoints, through tjp_3 and
        // CartController$AjcClosure7.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, orderId);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderId, joinPoint};
            return (CartSnackListResp) logAspect.logController(new CartController$AjcClosure7(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of snackGet: looks up by shop id and orderId only, with no device id. If the service
     * returns null, a new OrderTO is still returned, carrying a null order.
     */
    static final OrderTO snackGet_aroundBody8(CartController controller, String orderId, JoinPoint joinPoint) {
        try {
            Order order = controller.cartService.snackGet(RequestContext.getPoiId(), orderId);
            OrderTO orderTO = new OrderTO();
            orderTO.setOrder(order);
            return orderTO;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 快餐取单，取单后不从存单列表删除，只是统计列表和数量时会排除
     *
     * @param orderId 订单ID
     * @return 根据订单号和订单版本
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "快餐取单", p = "/api/v1/carts/snack/get", e = {
            @ParamDoc(a = "orderId", b = String.class, d = "订单ID", f = "f7ffec38d9004452a66d2f413f796432",
                    j = ParamType.REQUEST_PARAM)
    }, r = HttpMethod.GET, m = "zhangsan", d = "快餐取单，取单后不从存单列表删除，只是统计列表和数量时会排除",
            g = "返回OrderTO对象，里面只包含orderId、orderVersion")
    public OrderTO snackGet(String orderId) throws SQLException {
        // Join point from tjp_4; CartController$AjcClosure9 carries the state array to the log
        // aspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, orderId);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderId, joinPoint};
            return (OrderTO) logAspect.logController(new CartController$AjcClosure9(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Innermost step of snack delete, reached from CartController$AjcClosure11. It forwards only
     * orderId to CartService.snackDelete and returns its Boolean.
     */
    static final Boolean snackDelete_aroundBody10(CartController controller, CartService cartService,
            String orderId, JoinPoint joinPoint) {
        try {
            return cartService.snackDelete(orderId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of snackDelete: builds a call join point on the service from tjp_5 and passes the
     * deletion to the transaction aspect via CartController$AjcClosure11. orderId is not checked
     * here, so whatever value arrives, null included, goes to the service as is.
     */
    static final Boolean snackDelete_aroundBody12(CartController controller, String orderId, JoinPoint joinPoint) {
        CartService cartService = controller.cartService;
        // the service call runs inside the transaction aspect
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_5, controller, cartService, orderId);
        DefaultTransactionAspect transactionAspect = DefaultTransactionAspect.aspectOf();
        // The order here must match what CartController$AjcClosure11 reads: controller, service,
        // orderId, then the call join point.
        Object[] state = {controller, cartService, orderId, callPoint};
        return (Boolean) transactionAspect.invoke(new CartController$AjcClosure11(state)
                .linkClosureAndJoinPoint(4112));
    }

    /**
     * 快餐删单，删除存储订单
     *
     * @param orderId 订单ID
     * @return 删除结果
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "快餐删单", p = "/api/v1/carts/snack/delete", e = {
            @ParamDoc(a = "orderId", b = String.class, d = "订单ID", f = "f7ffec38d9004452a66d2f413f796432",
                    j = ParamType.REQUEST_PARAM)
    }, r = HttpMethod.POST, m = "zhangsan", d = "快餐删单，在存单列表，选择某个存单点击删除后执行",
            g = "返回OrderTO对象，里面只包含orderId、orderVersion")
    public Boolean snackDelete(String orderId) throws SQLException {
        // Outer log layer for snackDelete, using tjp_6 and CartController$AjcClosure13. The
        // Boolean from the transaction layer passes through both aspects by cast.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, orderId);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderId, joinPoint};
            return (Boolean) logAspect.logController(new CartController$AjcClosure13(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of dinnerSave: only the account id comes from RequestContext, and unlike snack save no
     * shop or device id is passed. The service's Boolean is returned as is, not rewrapped in an
     * OrderTO.
     */
    static final Boolean dinnerSave_aroundBody16(CartController controller, OrderTO orderTO, JoinPoint joinPoint) {
        // Same guard as snack save, placed before getOrder dereferences orderTO.
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        CartService cartService = controller.cartService;
        Order order = orderTO.getOrder();
        Integer accountId = RequestContext.getAccountId();
        // the service call runs inside the transaction aspect
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_7, controller, cartService, order, accountId);
        DefaultTransactionAspect transactionAspect = DefaultTransactionAspect.aspectOf();
        // CartController$AjcClosure15 reads these back as slots 0 to 4: controller, service,
        // order, accountId, call join point.
        Object[] state = {controller, cartService, order, accountId, callPoint};
        return (Boolean) transactionAspect.invoke(new CartController$AjcClosure15(state)
                .linkClosureAndJoinPoint(4112));
    }

    /**
     * 正餐存单接口，存储购物车
     *
     * @param orderTO 存单业务对象
     * @return 返回成功或者失败
     * @throws SQLException sql异常
     */
    @MethodDoc(b = "正餐存单", p = "/api/v1/carts/dinner/save", e = {
            @ParamDoc(a = "orderTO", b = OrderTO.class, d = "正餐存单，只传入需要存的discounts、items",
                    j = ParamType.REQUEST_BODY)
    }, r = HttpMethod.POST, m = "zhangsan", d = "正餐存单，只存储需要暂存的diff商品和优惠，已下单的不存储", g = "返回成功或者失败")
    public Boolean dinnerSave(OrderTO orderTO) throws SQLException {
        // Wraps the body in CartController$AjcClosure17 for the log aspect, using tjp_8.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, orderTO);
            ControllerRequestLogAspect logAspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, orderTO, joinPoint};
            return (Boolean) logAspect.logController(new CartController$AjcClosure17(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Innermost dinner save step, run from CartController$AjcClosure15, and the only caller of
     * CartService.dinnerSave in this class.
     */
    static final Boolean dinnerSave_aroundBody14(CartController controller, CartService cartService, Order order,
            Integer accountId, JoinPoint joinPoint) {
        try {
            return cartService.dinnerSave(order, accountId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions such as
        // SQLException escape without wrapping or a throws clause. The cast is unchecked and
        // performs no runtime check. The declared return type only lets callers write "throw
        // sneakyThrow(...)", since this line never returns normally.
        throw (T) thrown;
    }
}
