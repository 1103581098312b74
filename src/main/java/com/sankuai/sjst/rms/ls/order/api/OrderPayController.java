package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.db.aspectj.DefaultTransactionAspect;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.OfflinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 支付接口: 线下支付保存、线上支付(预支付、支付、保存)、支付撤销、记账支付及其撤销.
 * Every endpoint runs through the request log aspect; the service calls that change pays run
 * inside the transaction aspect. A change of the order's pays is broadcast to the other devices.
 */
@RestController
@Singleton
public class OrderPayController extends BaseController {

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
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;

    static {
        ajc$preClinit();
    }

    private static final String SERVICE = "com.sankuai.sjst.rms.ls.order.service.OrderPayService";
    private static final String CONTROLLER = "com.sankuai.sjst.rms.ls.order.api.OrderPayController";

    // join point signatures used by the logging and transaction aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderPayController.java", OrderPayController.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchDeleteOffLinePay", SERVICE,
                "java.lang.String", "orderId", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OfflinePayResp"), 0);
        ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "batchSaveOfflinePay", SERVICE,
                "java.util.List:java.lang.String", "payList:orderId", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OfflinePayResp"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveOfflinePay", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.OrderTO", "orderTO", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OfflinePayResp"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preCancel", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.PayCancelReq", "payCancelReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "payCancel", SERVICE,
                "com.sankuai.sjst.rms.ls.order.to.PayCancelReq:java.lang.Integer", "payCancelReq:accountId",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "payCancel", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.PayCancelReq", "payCancelReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "doPreOnlinePay", SERVICE,
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayTO:java.lang.Integer", "onlinePayTO:accountId", "",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preOnlinePay", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayTO", "onlinePayTO", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "onlinePay", SERVICE,
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayTO:java.lang.Integer", "onlinePayTO:accountId",
                "java.sql.SQLException", "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onlinePay", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayTO", "onlinePayTO", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveOnlinePay", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayTO", "onlinePayTO", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OnlinePayResp"), 0);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "offlinePay", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.AccountingPayReq", "accountingPayReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.AccountingPayResp"), 0);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "offlinePayCancel", CONTROLLER,
                "com.sankuai.sjst.rms.ls.order.to.AccountingPayReq", "accountingPayReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.AccountingPayResp"), 0);
    }

    @Inject
    OrderPayService orderPayService;

    @Inject
    PushRemote pushRemote;

    @Inject
    public OrderPayController() {
    }

    // ---- transaction bodies (run by the odd closures inside DefaultTransactionAspect) ----

    static final OfflinePayResp batchDeleteOffLinePay_aroundBody0(OrderPayController controller,
            OrderPayService service, String orderId, JoinPoint joinPoint) {
        try {
            return service.batchDeleteOffLinePay(orderId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OfflinePayResp batchSaveOfflinePay_aroundBody2(OrderPayController controller,
            OrderPayService service, List payList, String orderId, JoinPoint joinPoint) {
        try {
            return service.batchSaveOfflinePay((List<OrderPay>) payList, orderId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OnlinePayResp payCancel_aroundBody8(OrderPayController controller, OrderPayService service,
            PayCancelReq payCancelReq, Integer accountId, JoinPoint joinPoint) {
        try {
            return service.payCancel(payCancelReq, accountId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OnlinePayResp doPreOnlinePay_aroundBody12(OrderPayController controller, OrderPayService service,
            OnlinePayTO onlinePayTO, Integer accountId, JoinPoint joinPoint) {
        return service.doPreOnlinePay(onlinePayTO, accountId);
    }

    static final OnlinePayResp onlinePay_aroundBody16(OrderPayController controller, OrderPayService service,
            OnlinePayTO onlinePayTO, Integer accountId, JoinPoint joinPoint) {
        try {
            return service.onlinePay(onlinePayTO, accountId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---- endpoint bodies (run by the closures inside ControllerRequestLogAspect) ----

    /**
     * 保存线下支付: the order's offline pays replace the stored ones; an order without pays has
     * all its offline pays deleted.
     */
    static final OfflinePayResp saveOfflinePay_aroundBody4(OrderPayController controller, OrderTO orderTO,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(orderTO.getOrder(), ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderPayService service = controller.orderPayService;
        String orderId = orderTO.getOrder().getOrderId();
        List<OrderPay> pays = orderTO.getOrder().getPays();
        DefaultTransactionAspect transactionAspect = DefaultTransactionAspect.aspectOf();
        OfflinePayResp resp;
        try {
            if (CollectionUtils.isEmpty(pays)) {
                JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, controller, service, orderId);
                Object[] state = {controller, service, orderId, callPoint};
                resp = (OfflinePayResp) transactionAspect.invoke(
                        new OrderPayController$AjcClosure1(state).linkClosureAndJoinPoint(4112));
            } else {
                JoinPoint callPoint = Factory.makeJP(ajc$tjp_1, controller, service, pays, orderId);
                Object[] state = {controller, service, pays, orderId, callPoint};
                resp = (OfflinePayResp) transactionAspect.invoke(
                        new OrderPayController$AjcClosure3(state).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        controller.broadcastPayChanged(orderId);
        return resp;
    }

    /**
     * 支付撤销前校验 (预撤销); changes nothing, so nothing is broadcast.
     */
    static final OnlinePayResp preCancel_aroundBody6(OrderPayController controller, PayCancelReq payCancelReq,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(payCancelReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        try {
            return controller.orderPayService.preCancel(payCancelReq, RequestContext.getAccountId());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OnlinePayResp payCancel_aroundBody10(OrderPayController controller, PayCancelReq payCancelReq,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(payCancelReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderPayService service = controller.orderPayService;
        Integer accountId = RequestContext.getAccountId();
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_4, controller, service, payCancelReq, accountId);
        Object[] state = {controller, service, payCancelReq, accountId, callPoint};
        OnlinePayResp resp;
        try {
            resp = (OnlinePayResp) DefaultTransactionAspect.aspectOf().invoke(
                    new OrderPayController$AjcClosure9(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        controller.broadcastPayChanged(payCancelReq.getOrderId());
        return resp;
    }

    static final OnlinePayResp preOnlinePay_aroundBody14(OrderPayController controller, OnlinePayTO onlinePayTO,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(onlinePayTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderPayService service = controller.orderPayService;
        Integer accountId = RequestContext.getAccountId();
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_6, controller, service, onlinePayTO, accountId);
        Object[] state = {controller, service, onlinePayTO, accountId, callPoint};
        try {
            return (OnlinePayResp) DefaultTransactionAspect.aspectOf().invoke(
                    new OrderPayController$AjcClosure13(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final OnlinePayResp onlinePay_aroundBody18(OrderPayController controller, OnlinePayTO onlinePayTO,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(onlinePayTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderPayService service = controller.orderPayService;
        Integer accountId = RequestContext.getAccountId();
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, controller, service, onlinePayTO, accountId);
        Object[] state = {controller, service, onlinePayTO, accountId, callPoint};
        OnlinePayResp resp;
        try {
            resp = (OnlinePayResp) DefaultTransactionAspect.aspectOf().invoke(
                    new OrderPayController$AjcClosure17(state).linkClosureAndJoinPoint(4112));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        controller.broadcastPayChanged(onlinePayTO.getOrderId());
        return resp;
    }

    /**
     * 保存线上支付: records an online pay that was made elsewhere.
     */
    static final OnlinePayResp saveOnlinePay_aroundBody20(OrderPayController controller, OnlinePayTO onlinePayTO,
            JoinPoint joinPoint) {
        AssertUtil.assertNotNull(onlinePayTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        try {
            OnlinePayResp resp = controller.orderPayService.addOnlinePay(onlinePayTO, RequestContext.getAccountId());
            controller.broadcastPayChanged(onlinePayTO.getOrderId());
            return resp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final AccountingPayResp offlinePay_aroundBody22(OrderPayController controller,
            AccountingPayReq accountingPayReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(accountingPayReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        try {
            AccountingPayResp resp = controller.orderPayService.offlinePay(accountingPayReq);
            controller.broadcastPayChanged(accountingPayReq.getOrderId());
            return resp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final AccountingPayResp offlinePayCancel_aroundBody24(OrderPayController controller,
            AccountingPayReq accountingPayReq, JoinPoint joinPoint) {
        AssertUtil.assertNotNull(accountingPayReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        try {
            AccountingPayResp resp = controller.orderPayService.offlinePayCancel(accountingPayReq,
                    RequestContext.getAccountId());
            controller.broadcastPayChanged(accountingPayReq.getOrderId());
            return resp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---- endpoints ----

    public OfflinePayResp saveOfflinePay(OrderTO orderTO) throws SQLException {
        return (OfflinePayResp) logged(new OrderPayController$AjcClosure5(
                new Object[]{this, orderTO, Factory.makeJP(ajc$tjp_2, this, this, orderTO)}));
    }

    public OnlinePayResp preCancel(PayCancelReq payCancelReq) throws SQLException {
        return (OnlinePayResp) logged(new OrderPayController$AjcClosure7(
                new Object[]{this, payCancelReq, Factory.makeJP(ajc$tjp_3, this, this, payCancelReq)}));
    }

    public OnlinePayResp payCancel(PayCancelReq payCancelReq) throws SQLException {
        return (OnlinePayResp) logged(new OrderPayController$AjcClosure11(
                new Object[]{this, payCancelReq, Factory.makeJP(ajc$tjp_5, this, this, payCancelReq)}));
    }

    public OnlinePayResp preOnlinePay(OnlinePayTO onlinePayTO) throws SQLException {
        return (OnlinePayResp) logged(new OrderPayController$AjcClosure15(
                new Object[]{this, onlinePayTO, Factory.makeJP(ajc$tjp_7, this, this, onlinePayTO)}));
    }

    public OnlinePayResp onlinePay(OnlinePayTO onlinePayTO) throws SQLException {
        return (OnlinePayResp) logged(new OrderPayController$AjcClosure19(
                new Object[]{this, onlinePayTO, Factory.makeJP(ajc$tjp_9, this, this, onlinePayTO)}));
    }

    public OnlinePayResp saveOnlinePay(OnlinePayTO onlinePayTO) throws SQLException {
        return (OnlinePayResp) logged(new OrderPayController$AjcClosure21(
                new Object[]{this, onlinePayTO, Factory.makeJP(ajc$tjp_10, this, this, onlinePayTO)}));
    }

    public AccountingPayResp offlinePay(AccountingPayReq accountingPayReq) throws SQLException {
        return (AccountingPayResp) logged(new OrderPayController$AjcClosure23(
                new Object[]{this, accountingPayReq, Factory.makeJP(ajc$tjp_11, this, this, accountingPayReq)}));
    }

    public AccountingPayResp offlinePayCancel(AccountingPayReq accountingPayReq) throws SQLException {
        return (AccountingPayResp) logged(new OrderPayController$AjcClosure25(
                new Object[]{this, accountingPayReq, Factory.makeJP(ajc$tjp_12, this, this, accountingPayReq)}));
    }

    private static Object logged(org.aspectj.runtime.internal.AroundClosure closure) {
        try {
            return ControllerRequestLogAspect.aspectOf().logController(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void broadcastPayChanged(String orderId) {
        if (StringUtils.isNotBlank(orderId)) {
            pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, orderId, RequestContext.getDeviceId());
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
