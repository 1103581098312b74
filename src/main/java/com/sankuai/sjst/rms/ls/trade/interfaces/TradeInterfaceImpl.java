package com.sankuai.sjst.rms.ls.trade.interfaces;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.TradeRefundOrderReq;
import com.sankuai.sjst.rms.ls.common.constant.odc.OdcActionEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.to.DcOrderAcceptReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.trade.model.req.FinishMakeUnifiedOnlineOrdersReq;
import com.sankuai.sjst.rms.ls.trade.model.req.PrintExtra;
import com.sankuai.sjst.rms.ls.trade.model.req.QueryUnifiedOnlineOrdersReq;
import com.sankuai.sjst.rms.ls.trade.model.resp.BusinessPartRefundResp;
import com.sankuai.sjst.rms.ls.trade.model.resp.QueryUnifiedOnlineOrdersResp;
import com.sankuai.sjst.rms.ls.trade.model.resp.UpdateUnifiedOnlineOrdersResp;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * The trade side of the local server as other modules see it: dinner accept and checkout of
 * ordering-channel (dc) orders, checkout, strike and print by order id, all carried out by the
 * order module's services. Calls without a context run as system operations (account 0) of this
 * server's store. The unified online orders, business refunds, mini-program print, permission
 * operate logs and charge-back have no backing service in this server: they throw
 * UnsupportedOperationException.
 */
@Slf4j
@Singleton
public class TradeInterfaceImpl implements TradeInterface {

    @Inject
    OrderService orderService;

    @Inject
    OrderManager orderManager;

    @Inject
    OrderPrintManager orderPrintManager;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    public TradeInterfaceImpl() {
    }

    @Override
    public UpdateUnifiedOnlineOrdersResp finishMakeUnifiedOnlineOrders(FinishMakeUnifiedOnlineOrdersReq req) {
        throw unsupported("finishMakeUnifiedOnlineOrders");
    }

    @Override
    public QueryUnifiedOnlineOrdersResp queryUnifiedOnlineOrders(QueryUnifiedOnlineOrdersReq req) {
        throw unsupported("queryUnifiedOnlineOrders");
    }

    @Override
    public BusinessPartRefundResp businessSubmitPartRefund(TradeRefundOrderReq request) {
        throw unsupported("businessSubmitPartRefund");
    }

    @Override
    public Integer businessActiveCancelOrder(TradeRefundOrderReq request) {
        throw unsupported("businessActiveCancelOrder");
    }

    @Override
    public void miniSelfRunPrint(Long orderId, PrintEnum printEnum, List<String> printers, PrintExtra printExtra) {
        throw unsupported("miniSelfRunPrint");
    }

    /**
     * Hands the order to the bill print of the order module; the printers it picks are those the
     * print configuration names for the print type, so the printer list and extra are only logged.
     */
    @Override
    public void print(Long orderId, int printType, List<String> printers, PrintExtra printExtra) {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ID_IS_NULL);
        log.info("trade print, orderId: {}, printType: {}, printers: {}, extra: {}", orderId, printType, printers, printExtra);
        try {
            orderPrintManager.printPreBill(String.valueOf(orderId), printType, systemParam());
        } catch (SQLException e) {
            log.error("trade print fail, orderId: {}", orderId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public void wmAddPermissionOperateLogByCode(Integer operateType, List<String> msgList) {
        throw unsupported("wmAddPermissionOperateLogByCode");
    }

    @Override
    public void addPermissionOperateLogByCode(Integer operateType, List<String> msgList) {
        throw unsupported("addPermissionOperateLogByCode");
    }

    /**
     * Settles the stored order as the context's operator. The order is paid online already, so the
     * pay accounts only go to the log.
     */
    @Override
    public Order dcDinnerCheckout(int shopId, String orderId, Context context, List<Integer> payAccountIds)
            throws SQLException, TException {
        log.info("dcDinnerCheckout, shopId: {}, orderId: {}, payAccountIds: {}", shopId, orderId, payAccountIds);
        Order order = orderService.queryOrderById(orderId, true);
        BaseParam baseParam = toBaseParam(context);
        orderManager.dinnerCheckout(new OrderTO().setOrder(order), baseParam);
        return orderService.queryOrderById(orderId, true);
    }

    /**
     * Places the dc order's goods through the order module's ordering (dinner tables, goods and
     * events are handled there) after the checks of checkDcAccept.
     */
    @Override
    public Order dcAccept(int shopId, DcOrderAcceptReq dcOrderAcceptReq) throws SQLException, TException {
        checkDcAccept(shopId, dcOrderAcceptReq);
        Order order = dcOrderAcceptReq.getOrder();
        // A new order (not an add-dish or a pay of an existing one) that this server stores
        // already was received before.
        if (isNewOrder(dcOrderAcceptReq.getOrderAction()) && orderBaseDao.queryById(order.getOrderId()) != null) {
            throw new RmsException(ExceptionCode.ORDER_DC_RECEIVED);
        }
        log.info("dcAccept, shopId: {}, orderId: {}, batchId: {}", shopId, order.getOrderId(),
                dcOrderAcceptReq.getBusinessOrderBatchId());
        OrderTO result = orderManager.ordering(new OrderTO().setOrder(order), toBaseParam(dcOrderAcceptReq.getContext()));
        return result.getOrder();
    }

    @Override
    public void checkoutOrder(String orderId) {
        try {
            Order order = orderService.queryOrderById(orderId, true);
            orderManager.dinnerCheckout(new OrderTO().setOrder(order), systemParam());
        } catch (SQLException e) {
            log.error("checkoutOrder fail, orderId: {}", orderId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Strikes the settled order at its current version, as a system operation.
     */
    @Override
    public void strikeOrder(String orderId, String reason) {
        AssertUtil.assertTrue(StringUtils.isNotEmpty(orderId), ExceptionCode.ORDER_ID_IS_NULL);
        OrderBaseDO base = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(base, ExceptionCode.ORDER_NOT_EXIST);
        OrderOperateParam param = new OrderOperateParam();
        param.setOrderId(orderId);
        param.setReason(reason);
        param.setOrderVersion(base.getOrderVersion());
        param.setPoiId(MasterPosContext.getPoiId());
        try {
            orderManager.strikeOrder(param, systemParam());
        } catch (SQLException e) {
            log.error("strikeOrder fail, orderId: {}", orderId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public void chargeBackOrder(String orderId, String reason) {
        throw unsupported("chargeBackOrder");
    }

    /**
     * The order must come with its id and goods, and an order of that id this server stores must
     * still be open.
     */
    @Override
    public void checkDcAccept(int shopId, DcOrderAcceptReq body) throws TException, SQLException {
        AssertUtil.assertNotNull(body, ExceptionCode.ORDER_INFO_ILLEGAL);
        Order order = body.getOrder();
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(StringUtils.isNotEmpty(order.getOrderId()), ExceptionCode.ORDER_INFO_ILLEGAL);
        boolean paysOnly = body.getOrderAction() == OdcActionEnum.PAY.getCode();
        AssertUtil.assertTrue(paysOnly || CollectionUtils.isNotEmpty(order.getGoods()), ExceptionCode.ORDER_INFO_ILLEGAL);
        OrderBaseDO stored = orderBaseDao.queryById(order.getOrderId());
        if (stored != null && stored.getStatus() != null && OrderStatusEnum.ifFinalState(stored.getStatus())) {
            throw new RmsException(ExceptionCode.ORDER_DC_INFO_CONFLICT);
        }
    }

    private static boolean isNewOrder(int orderAction) {
        return orderAction == OdcActionEnum.ORDER.getCode() || orderAction == OdcActionEnum.ORDER_AND_PAY.getCode();
    }

    private static BaseParam toBaseParam(Context context) {
        if (context == null) {
            return systemParam();
        }
        BaseParam baseParam = new BaseParam(context.getDeviceId(), context.getAccountId(),
                DeviceType.getByType(context.getDeviceType()));
        baseParam.setDc(true);
        return baseParam;
    }

    private static BaseParam systemParam() {
        BaseParam baseParam = new BaseParam(0, 0, DeviceType.MASTER_POS);
        baseParam.systemOperate();
        return baseParam;
    }

    private static UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException("TradeInterface." + method + " has no backing service in the local server");
    }
}
