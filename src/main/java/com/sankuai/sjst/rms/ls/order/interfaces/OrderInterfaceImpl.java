package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.notify.CallOrderNotify;
import com.sankuai.sjst.rms.kds.facade.order.notify.PickupOrderNotify;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext.Context;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.InvoicePrintExtra;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.QrCodeTypeEnum;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.InvoiceModifyReq;
import com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.StopTimeServiceFeeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransTableResult;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 订单接口实现: the order operations other modules (点菜宝 and the like) call in process. Each call
 * takes the operator from the given context and goes to the order managers and services; a
 * database or table-service failure is logged and reported as a system error.
 * Operations the local server keeps no data for (KDS, invoices, rota marks, time service fees,
 * batch numbers) are refused with UnsupportedOperationException.
 */
@Slf4j
@Singleton
@Service
public class OrderInterfaceImpl implements OrderInterface {

    @Inject
    OrderTableService orderTableService;

    @Inject
    OrderService orderService;

    @Inject
    OrderTableManager orderTableManager;

    @Inject
    OrderPrintManager orderPrintManager;

    @Inject
    OrderGoodsManager orderGoodsManager;

    @Inject
    OrderUpdateManager orderUpdateManager;

    @Inject
    OrderManager orderManager;

    @Inject
    PushRemote pushRemote;

    @Inject
    QrCodeRemote qrCodeRemote;

    @Inject
    public OrderInterfaceImpl() {
    }

    // ---------------- 查询 ----------------

    @Override
    public Order queryOrderById(Context context, String orderId) {
        return call("queryOrderById", () -> orderService.queryOrderById(orderId, true));
    }

    @Override
    public String orderBO2TOString(Order order) {
        return GsonUtil.getGson().toJson(new OrderTO().setOrder(order));
    }

    @Override
    public Order queryOrder(String orderId) {
        return call("queryOrder", () -> orderService.queryOrderById(orderId, true));
    }

    @Override
    public Order queryOrderFromOrderCenter(String orderId) {
        // the local order store is the order center of this server
        return call("queryOrderFromOrderCenter", () -> orderService.queryOrderById(orderId, true));
    }

    @Override
    public Order queryOrderAndMergeRefundOrder(String orderId) throws SQLException {
        return orderService.queryOrderById(orderId, true);
    }

    @Override
    public OrderBase queryOrderBase(String orderId) {
        return call("queryOrderBase", () -> orderService.queryOrderById(orderId, false).getBase());
    }

    @Override
    public OrderBase queryOrderBaseById(Context context, String orderId) {
        return queryOrderBase(orderId);
    }

    @Override
    public List<OrderBase> queryOrderBaseByLocalIds(Context context, List<String> localIds) {
        List<OrderBase> bases = new ArrayList<>();
        if (localIds != null) {
            for (String localId : localIds) {
                bases.add(queryOrderBase(localId));
            }
        }
        return bases;
    }

    @Override
    public List<RefundOrderBase> queryRefundOrderBaseByLocalIds(Context context, List<String> localIds) {
        throw unsupported("queryRefundOrderBaseByLocalIds");
    }

    @Override
    public Order queryParentAndSubBases(Context context, String orderId) {
        return call("queryParentAndSubBases", () -> orderService.queryOrderById(orderId, true));
    }

    @Override
    public List<String> querySubOrderIds(String orderId) {
        List<String> subOrderIds = new ArrayList<>();
        Order order = queryOrder(orderId);
        if (order.getSubs() != null) {
            for (SubOrder sub : order.getSubs()) {
                subOrderIds.add(sub.getBase().getOrderId());
            }
        }
        return subOrderIds;
    }

    @Override
    public List<Order> querySimpleOrderByOrderIds(List<String> orderIdList) {
        List<Order> orders = new ArrayList<>();
        if (orderIdList != null) {
            for (String orderId : orderIdList) {
                orders.add(call("querySimpleOrderByOrderIds", () -> orderService.queryOrderById(orderId, false)));
            }
        }
        return orders;
    }

    @Override
    public List<OrderDiscount> queryOrderDiscounts(String orderId) {
        return queryOrder(orderId).getDiscounts();
    }

    @Override
    public Map<String, Integer> getGoodsNum(List<String> orderIdList) {
        Map<String, Integer> goodsNum = new HashMap<>();
        if (orderIdList != null) {
            for (String orderId : orderIdList) {
                int count = 0;
                List<OrderGoods> goodsList = queryOrder(orderId).getGoods();
                if (goodsList != null) {
                    for (OrderGoods goods : goodsList) {
                        count += goods.getCount();
                    }
                }
                goodsNum.put(orderId, count);
            }
        }
        return goodsNum;
    }

    @Override
    public OrderQueryResp queryCallList(PickupCallListReq callListReq) throws SQLException {
        // OrderManageService has no order list query yet
        throw unsupported("queryCallList");
    }

    @Override
    public OrderQueryResp queryPickupedList(PickupCallListReq pickedListReq) throws SQLException {
        throw unsupported("queryPickupedList");
    }

    @Override
    public boolean markAsPickedUp(MarkAsPickedUpReq req) throws SQLException {
        return orderManager.orderManageService.markAsPickedUp(req.getOrderIdList());
    }

    // ---------------- 正餐操作 ----------------

    @Override
    public OrderTO ordering(Context context, OrderTO inOrder) {
        return call("ordering", () -> orderManager.ordering(inOrder, baseParam(context)));
    }

    @Override
    public TableComboTO openTable(Context context, OpenTableTradeReq openTableTradeReq) {
        return orderTableManager.openTable(openTableTradeReq, baseParam(context));
    }

    @Override
    public Integer retreatGoods(Context context, GoodsOperateReq goodsOperateTO) {
        return call("retreatGoods", () -> orderGoodsManager.retreat(goodsOperateTO, baseParam(context)));
    }

    @Override
    public Integer serveGoods(Context context, GoodsOperateReq goodsOperateTO) {
        return call("serveGoods", () -> orderGoodsManager.serve(goodsOperateTO, baseParam(context)));
    }

    @Override
    public Integer giveGoods(Context context, GoodsOperateReq goodsOperateTO) {
        return call("giveGoods", () -> orderGoodsManager.give(goodsOperateTO, baseParam(context)));
    }

    @Override
    public Integer urgeGoods(Context context, GoodsOperateReq goodsOperateTO) {
        return call("urgeGoods", () -> orderGoodsManager.urge(goodsOperateTO, baseParam(context)));
    }

    @Override
    public Integer linedGoods(Context context, GoodsOperateReq goodsOperateTO) {
        return call("linedGoods", () -> orderGoodsManager.lined(goodsOperateTO, Boolean.FALSE, baseParam(context)));
    }

    @Override
    public Integer updateGoodsWeight(Context context, GoodsWeightModifyReq goodsWeightModifyReq) {
        return call("updateGoodsWeight", () -> orderGoodsManager.updateGoodsWeight(goodsWeightModifyReq,
                baseParam(context)));
    }

    @Override
    public TableComboTO transferTable(Context context, TransferTableReq transferTableReq) {
        return orderTableManager.transferTable(poiId(context), transferTableReq, baseParam(context));
    }

    @Override
    public TableComboTO mergeTable(Context context, MergeTableReq mergeTableReq) {
        return orderTableManager.mergeTable(poiId(context), mergeTableReq, baseParam(context));
    }

    @Override
    public Boolean updateCustomerCount(Context context, String orderId, Integer customerCount) {
        UpdateDinnerOrderReq req = new UpdateDinnerOrderReq();
        req.setOrderId(orderId);
        req.setCustomerCount(customerCount);
        orderTableManager.updateDinner(req, baseParam(context));
        return Boolean.TRUE;
    }

    @Override
    public Integer reduceAmount(Context context, Order order) {
        return orderUpdateManager.doReduce(order, baseParam(context));
    }

    @Override
    public Integer dinnerCheckout(Context context, OrderTO po) {
        call("dinnerCheckout", () -> orderManager.dinnerCheckout(po, baseParam(context)));
        return queryOrderBase(po.getOrder().getOrderId()).getOrderVersion();
    }

    @Override
    public Boolean clearTable(Context context, Long tableId) {
        return call("clearTable", () -> orderTableService.clearTableById(poiId(context), tableId));
    }

    @Override
    public Boolean cancelTable(Context context, String shopTableId) {
        // the table is named by the order opened on it
        return call("cancelTable", () -> orderTableService.cancelTable(poiId(context), shopTableId, baseParam(context)));
    }

    @Override
    public TableComboTO getTableComboTO(Context context, Long tableId) {
        return call("getTableComboTO", () -> orderTableService.queryTableCombo(poiId(context), tableId));
    }

    // ---------------- 打印、二维码 ----------------

    @Override
    public Integer printPreBill(Context context, String orderId) {
        boolean printed = call("printPreBill", () -> orderPrintManager.printPreBill(orderId, null, baseParam(context)));
        return printed ? 1 : 0;
    }

    @Override
    public String getQrCode(Context context, CreateQrCodeReq createQrCodeReq) {
        return qrCodeRemote.getQrCode(createQrCodeReq, context == null ? null : context.getDeviceId());
    }

    @Override
    public String getDianCanQrCode(Context context, int shopId, String tableUUID) {
        int deviceId = context == null || context.getDeviceId() == null ? 0 : context.getDeviceId();
        return qrCodeRemote.getDcQrUrl(tableUUID, QrCodeTypeEnum.DCB.getType(), deviceId);
    }

    // ---------------- 本地不提供 ----------------

    @Override
    public Map<String, String> queryOrderBatchNoMap(long startTime, long endTime) {
        throw unsupported("queryOrderBatchNoMap");
    }

    @Override
    public Boolean receiveKdsCallOrderMsg(Context context, CallOrderNotify notify) {
        throw unsupported("receiveKdsCallOrderMsg");
    }

    @Override
    public Boolean receiveKdsPickupMsg(Context context, PickupOrderNotify notify) {
        throw unsupported("receiveKdsPickupMsg");
    }

    @Override
    public List<OrderDTO> queryKdsPeriodOrders(Context context, Long shopId) {
        throw unsupported("queryKdsPeriodOrders");
    }

    @Override
    public Integer stopTimeService(Context context, StopTimeServiceFeeReq stopTimeServiceFeeReq) {
        throw unsupported("stopTimeService");
    }

    @Override
    public Integer updateDiscountSimple(Context context, String orderId, int discountOperateType, long deltaAmount) {
        throw unsupported("updateDiscountSimple");
    }

    @Override
    public ServiceFeeBuildResp buildOrderServiceFeeByTable(ServiceFeeBuildReq buildServiceFeeRo, int tableType)
            throws TException {
        throw unsupported("buildOrderServiceFeeByTable");
    }

    @Override
    public List<String> queryUnFinishedOrderIds() {
        throw unsupported("queryUnFinishedOrderIds");
    }

    @Override
    public void calculateAmountWithNoReduce(Context context, Order order) {
        throw unsupported("calculateAmountWithNoReduce");
    }

    @Override
    public boolean markAllAsPickedUp(Long orderId, Long shopId) throws SQLException {
        throw unsupported("markAllAsPickedUp");
    }

    @Override
    public List<Order> querySimpleOrderByTime(Long startTime, Long endTime, List<Integer> states, Long shopId) {
        throw unsupported("querySimpleOrderByTime");
    }

    @Override
    public String getNextPickUpNo() {
        throw unsupported("getNextPickUpNo");
    }

    @Override
    public String getLastOrderNumber(int shopId, int select) {
        throw unsupported("getLastOrderNumber");
    }

    @Override
    public Boolean printBill(Context context, OrderPrintReq orderPrintReq) {
        throw unsupported("printBill");
    }

    @Override
    public Boolean printBill(Context context, int printBillOperatorId, String printBillOperator,
            InvoicePrintExtra invoicePrintExtra, Order o) {
        throw unsupported("printBill");
    }

    @Override
    public Boolean updateMarkAsMade(List<String> orderIds) {
        throw unsupported("updateMarkAsMade");
    }

    @Override
    public Boolean updateMadeTime(List<String> orderIdList) {
        throw unsupported("updateMadeTime");
    }

    @Override
    public Boolean modifyToUnInvoiceBatch(List<String> orderIdList) {
        throw unsupported("modifyToUnInvoiceBatch");
    }

    @Override
    public Integer modifyOrderInvoice(Context context, InvoiceModifyReq invoiceModifyReq) {
        throw unsupported("modifyOrderInvoice");
    }

    @Override
    public TransTableResult mergeTableV2(Context context, MergeTableReq mergeTableReq) {
        throw unsupported("mergeTableV2");
    }

    @Override
    public TransTableResult transferTableV2(Context context, TransferTableReq transferTableReq) {
        throw unsupported("transferTableV2");
    }

    // ---------------- helpers ----------------

    private interface Call<T> {
        T call() throws Exception;
    }

    /**
     * Runs the call; an RmsException goes on as it is, any other failure is logged and reported as
     * a system error.
     */
    private static <T> T call(String what, Call<T> call) {
        try {
            return call.call();
        } catch (RmsException e) {
            throw e;
        } catch (Exception e) {
            log.error("{} failed: {}", what, e.getMessage(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    private static UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException(method + " is not served by the local server");
    }

    private static BaseParam baseParam(Context context) {
        if (context == null) {
            return new BaseParam(0, 0, null);
        }
        return new BaseParam(context.getDeviceId() == null ? 0 : context.getDeviceId(),
                context.getAccountId() == null ? 0 : context.getAccountId(), context.getDeviceType());
    }

    private static int poiId(Context context) {
        return context == null || context.getPoiId() == null ? MasterPosContext.getPoiId() : context.getPoiId();
    }
}
