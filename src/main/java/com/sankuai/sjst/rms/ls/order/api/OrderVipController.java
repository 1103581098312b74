package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderVipService;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 会员接口: 会员登录/绑定/登出、会员优惠与会员价、会员储值支付(预支付、支付、撤销).
 * Every endpoint runs through the request log aspect; the service posts the order change event,
 * and the change is broadcast to the other devices here.
 */
@RestController
@Singleton
public class OrderVipController extends BaseController {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    static {
        ajc$preClinit();
    }

    // join point signatures used by the logging aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderVipController.java", OrderVipController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipLoginReq", "vipLoginReq",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipLoginReq", "vipLoginReq",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.VipLoginResp"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logout",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "java.lang.String:int", "orderId:orderVersion",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pay",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipPayReq", "vipPayReq",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "discount",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipDiscountReq", "vipDiscountReq",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "autoMemberPrice",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "java.lang.String:int", "orderId:orderVersion",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepay",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipPrePayReq", "vipPrePayReq",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.VipPrePayResp"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "payV2",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipPayReqV2", "vipPayReqV2",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "payCancel",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipPayBackReq", "vipPayBackReq",
                "java.sql.SQLException", "java.lang.Integer"), 0);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "payCancelV2",
                "com.sankuai.sjst.rms.ls.order.api.OrderVipController", "com.sankuai.sjst.rms.ls.order.to.VipPayBackReq", "vipPayBackReq",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.VipPayBackResp"), 0);
    }

    @Inject
    OrderVipService orderVipService;

    @Inject
    PushRemote pushRemote;

    @Inject
    OrderEventService orderEventService;

    @Inject
    public OrderVipController() {
    }

    /**
     * Body of login (会员登录).
     */
    static final Integer login_aroundBody0(OrderVipController controller, VipLoginReq vipLoginReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipLoginReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.login(vipLoginReq);
            controller.broadcast(MessageEnum.ORDER_DISCOUNT_CHANGED, vipLoginReq.getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of bind (绑定会员).
     */
    static final VipLoginResp bind_aroundBody2(OrderVipController controller, VipLoginReq vipLoginReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipLoginReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            VipLoginResp result = service.bind(vipLoginReq);
            controller.broadcast(MessageEnum.ORDER_DISCOUNT_CHANGED, vipLoginReq.getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of logout (会员登出).
     */
    static final Integer logout_aroundBody4(OrderVipController controller, String orderId, int orderVersion, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.logout(orderId, orderVersion);
            controller.broadcast(MessageEnum.ORDER_DISCOUNT_CHANGED, orderId);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of pay (会员储值支付).
     */
    static final Integer pay_aroundBody6(OrderVipController controller, VipPayReq vipPayReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipPayReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.pay(vipPayReq, RequestContext.getAccountId());
            controller.broadcast(MessageEnum.ORDER_PAY_CHANGED, vipPayReq.getOrder() == null ? null : vipPayReq.getOrder().getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of discount (会员优惠).
     */
    static final Integer discount_aroundBody8(OrderVipController controller, VipDiscountReq vipDiscountReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipDiscountReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.discount(vipDiscountReq);
            controller.broadcast(MessageEnum.ORDER_DISCOUNT_CHANGED, vipDiscountReq.getOrder() == null ? null : vipDiscountReq.getOrder().getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of autoMemberPrice (自动应用会员价).
     */
    static final Integer autoMemberPrice_aroundBody10(OrderVipController controller, String orderId, int orderVersion, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.autoMemberPrice(orderId, orderVersion);
            controller.broadcast(MessageEnum.ORDER_DISCOUNT_CHANGED, orderId);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of prepay (会员预支付).
     */
    static final VipPrePayResp prepay_aroundBody12(OrderVipController controller, VipPrePayReq vipPrePayReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipPrePayReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            return service.prepay(vipPrePayReq, RequestContext.getAccountId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of payV2 (会员支付).
     */
    static final Integer payV2_aroundBody14(OrderVipController controller, VipPayReqV2 vipPayReqV2, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipPayReqV2, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.payV2(vipPayReqV2);
            controller.broadcast(MessageEnum.ORDER_PAY_CHANGED, vipPayReqV2.getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of payCancel (会员支付撤销).
     */
    static final Integer payCancel_aroundBody16(OrderVipController controller, VipPayBackReq vipPayBackReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipPayBackReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            Integer result = service.payCancel(vipPayBackReq, RequestContext.getAccountId());
            controller.broadcast(MessageEnum.ORDER_PAY_CHANGED, vipPayBackReq.getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of payCancelV2 (会员支付撤销).
     */
    static final VipPayBackResp payCancelV2_aroundBody18(OrderVipController controller, VipPayBackReq vipPayBackReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(vipPayBackReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderVipService service = controller.orderVipService;
        try {
            VipPayBackResp result = service.payCancelV2(vipPayBackReq, RequestContext.getAccountId());
            controller.broadcast(MessageEnum.ORDER_PAY_CHANGED, vipPayBackReq.getOrderId());
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Integer login(VipLoginReq vipLoginReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, vipLoginReq);
        return (Integer) logged(new OrderVipController$AjcClosure1(new Object[]{this, vipLoginReq, joinPoint}));
    }

    public VipLoginResp bind(VipLoginReq vipLoginReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, vipLoginReq);
        return (VipLoginResp) logged(new OrderVipController$AjcClosure3(new Object[]{this, vipLoginReq, joinPoint}));
    }

    public Integer logout(String orderId, int orderVersion) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, orderId, Conversions.intObject(orderVersion));
        return (Integer) logged(new OrderVipController$AjcClosure5(new Object[]{this, orderId, Conversions.intObject(orderVersion), joinPoint}));
    }

    public Integer pay(VipPayReq vipPayReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, vipPayReq);
        return (Integer) logged(new OrderVipController$AjcClosure7(new Object[]{this, vipPayReq, joinPoint}));
    }

    public Integer discount(VipDiscountReq vipDiscountReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, vipDiscountReq);
        return (Integer) logged(new OrderVipController$AjcClosure9(new Object[]{this, vipDiscountReq, joinPoint}));
    }

    public Integer autoMemberPrice(String orderId, int orderVersion) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, orderId, Conversions.intObject(orderVersion));
        return (Integer) logged(new OrderVipController$AjcClosure11(new Object[]{this, orderId, Conversions.intObject(orderVersion), joinPoint}));
    }

    public VipPrePayResp prepay(VipPrePayReq vipPrePayReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, vipPrePayReq);
        return (VipPrePayResp) logged(new OrderVipController$AjcClosure13(new Object[]{this, vipPrePayReq, joinPoint}));
    }

    public Integer payV2(VipPayReqV2 vipPayReqV2) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, vipPayReqV2);
        return (Integer) logged(new OrderVipController$AjcClosure15(new Object[]{this, vipPayReqV2, joinPoint}));
    }

    public Integer payCancel(VipPayBackReq vipPayBackReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, vipPayBackReq);
        return (Integer) logged(new OrderVipController$AjcClosure17(new Object[]{this, vipPayBackReq, joinPoint}));
    }

    public VipPayBackResp payCancelV2(VipPayBackReq vipPayBackReq) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, vipPayBackReq);
        return (VipPayBackResp) logged(new OrderVipController$AjcClosure19(new Object[]{this, vipPayBackReq, joinPoint}));
    }

    private static Object logged(AroundClosure closure) {
        try {
            return ControllerRequestLogAspect.aspectOf().logController(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void broadcast(MessageEnum messageEnum, String orderId) {
        if (StringUtils.isNotBlank(orderId)) {
            pushRemote.broadcastMessage(messageEnum, orderId, RequestContext.getDeviceId());
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
