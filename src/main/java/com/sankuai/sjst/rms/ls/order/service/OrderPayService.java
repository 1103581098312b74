/*
 * Records and reverses payments on an order: offline cashier pays replaced in bulk, online pays
 * staged as paying and then settled, refund rows built from earlier pays, and accounting-style
 * offline pays and cancellations keyed by trade number. Most public methods follow one path. They
 * load and check the order base, write pay rows through OrderPayDao, then call
 * OrderService.calculateOrderAndUpdateDB, whose int result becomes the order version in the
 * response. Several then post an order event for the order id. Responses carry the written pay
 * rows, converted back to OrderPay objects, together with that version.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundWayEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.OfflinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;
import com.sankuai.sjst.rms.ls.order.to.OrderOnlineRefundTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtils;
import com.sankuai.sjst.rms.ls.order.util.PayUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 订单支付服务
 *
 */
@Singleton
@Slf4j
public class OrderPayService {
    @Inject
    OrderPayDao orderPayDao;

    @Inject
    OrderDao orderDao;

    @Inject
    OrderDiscountDao orderDiscountDao;

    /**
     * Supplies calculateOrderAndUpdateDB, which every state-changing method here except
     * doPreOnlinePay calls after its pay rows are written, and handleOrderNo, called when online
     * pays are recorded.
     */
    @Inject
    OrderService orderService;

    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    AccountRemote accountRemote;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderNoService orderNoService;

    @Inject
    OrderEventService orderEventService;

    @Inject
    public OrderPayService() {
    }

    /**
     * 批量保存离线支付
     *
     * @param payList 离线支付列表
     * @param orderId 订单号
     */
    @Transactional(moduleName = "ORDER")
    public OfflinePayResp batchSaveOfflinePay(List<OrderPay> payList, String orderId) throws SQLException {
        // The order must exist; otherwise AssertUtil fails with ORDER_IS_NULL before any pay row
        // is touched.
        OrderBaseDO obdo = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);

        // A null or empty list changes nothing and only echoes the stored version; existing
        // offline pays stay in place, and clearing them is batchDeleteOffLinePay's job.
        if (CollectionUtils.isEmpty(payList)) {
            OfflinePayResp resp = new OfflinePayResp();
            resp.setOrderVersion(obdo.getOrderVersion());
            return resp;
        }

        // Replace semantics: every stored pay whose type PayUtil.isOnlinePay rejects is deleted,
        // so the request must carry the complete offline set. Online pays of the order are kept.
        List<OrderPayDO> oldPayList = orderPayDao.queryByOrderId(orderId);

        List<OrderPayDO> offlinePays = buildOfflinePay(oldPayList);
        if (CollectionUtils.isNotEmpty(offlinePays)) {
            orderPayDao.batchDelete(offlinePays);
        }

        //新增支付内容
        List<OrderPayDO> orderPayDOS = OrderBOTransHelper.payBos2Dos(payList, orderId);
        // The new rows are saved as given; no online or offline filter is applied to the incoming
        // list.
        orderPayDao.batchSave(orderPayDOS);
        //修改订单 更新订单状态
        int version = orderService.calculateOrderAndUpdateDB(obdo.getOrderId());

        OfflinePayResp offlinePayResp = new OfflinePayResp();
        // The response lists only the newly saved pays, not the online pays that were kept.
        offlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPayDOS));
        offlinePayResp.setOrderVersion(version);

        //event brush
        orderEventService.post(orderId);

        return offlinePayResp;
    }

    /**
     * 删除收银端非在线支付信息
     *
     * @param orderId 订单号
     */
    @Transactional(moduleName = "ORDER")
    public OfflinePayResp batchDeleteOffLinePay(String orderId) throws SQLException {
        OrderBaseDO obdo = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        List<OrderPayDO> payDOList = orderPayDao.queryByOrderId(obdo.getOrderId());
        // Starts with the stored version, so when no offline pay exists the response returns it
        // unchanged and neither a recalculation nor an event happens.
        Integer version = obdo.getOrderVersion();
        //非在线支付
        List<OrderPayDO> offlinePays = buildOfflinePay(payDOList);
        if (CollectionUtils.isNotEmpty(offlinePays)) {
            orderPayDao.batchDelete(offlinePays);
            //修改订单 更新订单状态
            version = orderService.calculateOrderAndUpdateDB(orderId);

            //event brush
            orderEventService.post(obdo.getOrderId());
        }

        OfflinePayResp offlinePayResp = new OfflinePayResp();
        offlinePayResp.setOrderVersion(version);
        return offlinePayResp;
    }

    /**
     * 筛选出非在线支付
     *
     * @param payDOList
     * @return
     */
    private List<OrderPayDO> buildOfflinePay(List<OrderPayDO> payDOList) {
        // Returns a new mutable list in every case, empty for null or empty input, so callers may
        // add to it or pass it straight to batchDelete.
        if (CollectionUtils.isEmpty(payDOList)) {
            return Lists.newArrayList();
        }
        List<OrderPayDO> offlinePays = Lists.newArrayList();
        for (OrderPayDO payDO : payDOList) {
            if (!PayUtil.isOnlinePay(payDO.getPayType())) {
                offlinePays.add(payDO);
            }
        }
        return offlinePays;
    }

    /**
     * 预支付
     * 发起支付前将支付信息入库
     *
     * @param accountId
     * @return
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp doPreOnlinePay(OnlinePayTO onlinePayTO, Integer accountId) {
        // Returns null rather than an empty response when there are no pays, so callers must
        // handle a null result.
        List<OrderPay> orderPayList = onlinePayTO.getOrderPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return null;
        }

        // Operator id and name are filled, with one account-name lookup per pay, before the order
        // is checked.
        fillInPayInfo(orderPayList, accountId);

        // Fails if the order id is empty, the order is missing, or the order is already in a final
        // state.
        OrderBaseDO orderBase = checkOrderNotFinal(onlinePayTO.getOrderId());
        // Every pay is forced to PAYING whatever status the client sent; onlinePay later moves
        // each one to PAID, failed or deleted.
        for (OrderPay orderPay : orderPayList) {
            orderPay.setStatus(OrderPayStatusEnum.PAYING.getStatus());
        }

        //新增支付内容
        List<OrderPayDO> orderPayDOS = OrderBOTransHelper.payBos2Dos(orderPayList, onlinePayTO.getOrderId());
        orderPayDao.batchSave(orderPayDOS);
        // No recalculation happens here, so the returned version is read from the orderBase object
        // after this update.
        orderBaseDao.update(orderBase);

        OnlinePayResp onlinePayResp = new OnlinePayResp();
        onlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPayDOS));
        onlinePayResp.setOrderVersion(orderBase.getOrderVersion());
        return onlinePayResp;
    }

    /**
     * 校验订单存在且未处于终态
     *
     * @param orderId
     * @return
     */
    private OrderBaseDO checkOrderNotFinal(String orderId) {
        // Uses orderDao.queryBase rather than orderBaseDao, with distinct codes: ORDER_REQ_LOCALID
        // for an empty id and ORDER_ID_IS_NULL for a missing order.
        AssertUtil.assertTrue(StringUtils.isNotEmpty(orderId), ExceptionCode.ORDER_REQ_LOCALID);
        OrderBaseDO orderBase = orderDao.queryBase(orderId);
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_ID_IS_NULL);
        OrderHelper.checkOrderNotFinal(orderBase);
        return orderBase;
    }

    /**
     * 创建订单支付
     *
     * @param onlinePayTO
     * @param accountId
     * @return
     * @throws SQLException
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp addOnlinePay(OnlinePayTO onlinePayTO, Integer accountId) throws SQLException {
        List<OrderPay> orderPayList = onlinePayTO.getOrderPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return null;
        }
        fillInPayInfo(orderPayList, accountId);

        OrderBaseDO orderBase = checkOrderNotFinal(onlinePayTO.getOrderId());

        //新增支付内容
        List<OrderPayDO> orderPayDOS = OrderBOTransHelper.payBos2Dos(orderPayList, onlinePayTO.getOrderId());
        // Unlike doPreOnlinePay, the pays are saved with the status the client sent.
        orderPayDao.batchSave(orderPayDOS);

        //修改订单 更新订单状态
        orderService.handleOrderNo(orderBase);
        int version = orderService.calculateOrderAndUpdateDB(onlinePayTO.getOrderId());

        OnlinePayResp onlinePayResp = new OnlinePayResp();
        onlinePayResp.setOrderVersion(version);
        onlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPayDOS));

        return onlinePayResp;
    }

    /**
     * 支付（普通支付）
     *
     * @param onlinePayTO
     * @param accountId
     * @return
     * @throws SQLException
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp onlinePay(OnlinePayTO onlinePayTO, Integer accountId) throws SQLException {
        List<OrderPay> orderPayList = onlinePayTO.getOrderPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return null;
        }

        fillInPayInfo(orderPayList, accountId);

        OrderBaseDO orderBase = checkOrderNotFinal(onlinePayTO.getOrderId());

        //新增支付内容
        List<OrderPay> paidPays = new ArrayList<>();
        List<OrderPay> failPays = new ArrayList<>();
        List<Long> deletedPayIds = new ArrayList<>();
        List<Long> deletedPayIdsInDB = new ArrayList<>();
        // Each pay is sorted by status. For example, pays A PAID, B UNPAID non-manual and C
        // PAY_FAIL manual give paidPays [A], failPays [C], deletedPayIdsInDB [B] and deletedPayIds
        // [B, C]. Pays in any other status, such as PAYING, are ignored.
        for (OrderPay orderPay : orderPayList) {
            handleOrderPay(orderPay, paidPays, failPays, deletedPayIds, deletedPayIdsInDB);
        }

        if (CollectionUtils.isNotEmpty(deletedPayIdsInDB)) {
            // Only non-manual unpaid or failed pays lose their rows; manual ones are kept as
            // PAY_FAIL records.
            orderPayDao.batchDeleteIds(deletedPayIdsInDB);
        }
        // Built from the paid pays only, so the response lists just those. Failed pays appear to
        // the client solely through deletedPayIds.
        List<OrderPayDO> orderPayDOS = OrderBOTransHelper.payBos2Dos(paidPays, onlinePayTO.getOrderId());

        if (CollectionUtils.isNotEmpty(paidPays)) {
            orderPayDao.batchUpdate(orderPayDOS);
            // The order-number step runs only when at least one pay became PAID.
            orderService.handleOrderNo(orderBase);
        }

        if (CollectionUtils.isNotEmpty(failPays)) {
            // Failed manual pays are written back with status PAY_FAIL and a new modify time.
            orderPayDao.batchUpdate(OrderBOTransHelper.payBos2Dos(failPays, onlinePayTO.getOrderId()));
        }

        //修改订单 更新订单状态
        int version = orderService.calculateOrderAndUpdateDB(onlinePayTO.getOrderId());

        OnlinePayResp onlinePayResp = new OnlinePayResp();
        onlinePayResp.setOrderVersion(version);
        onlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPayDOS));
        // Includes ids of manual failures whose rows were kept, so the client drops them from its
        // view although they stay stored.
        onlinePayResp.setDeletedPayIds(deletedPayIds);

        //仅成功后推送
        orderEventService.post(onlinePayTO.getOrderId());

        return onlinePayResp;
    }

    /**
     * 处理支付对象
     *
     * @param orderPay
     * @param paidPays
     * @param failPays
     * @param deletedPayIds
     * @param deletedPayIdsInDB
     */
    private void handleOrderPay(OrderPay orderPay, List<OrderPay> paidPays, List<OrderPay> failPays, List<Long> deletedPayIds, List<Long> deletedPayIdsInDB) {
        // The two checks run in sequence. A manual UNPAID pay is switched to PAY_FAIL inside the
        // first branch, so the PAID check below cannot also match it.
        if (ObjectsUtil.safeEquals(orderPay.getStatus(), OrderPayStatusEnum.UNPAID.getStatus()) ||
                ObjectsUtil.safeEquals(orderPay.getStatus(), OrderPayStatusEnum.PAY_FAIL.getStatus())) {
            //删除
            if (orderPay.isIsManual()) {
                //手动失败记录
                orderPay.setStatus(OrderPayStatusEnum.PAY_FAIL.getStatus());
                orderPay.setModifyTime(DateUtils.getTime());
                failPays.add(orderPay);
            } else {
                // The pay id here is expected to belong to a stored row, such as one written by
                // doPreOnlinePay.
                deletedPayIdsInDB.add(orderPay.getId());
            }
            deletedPayIds.add(orderPay.getId());
        }
        if (ObjectsUtil.safeEquals(orderPay.getStatus(), OrderPayStatusEnum.PAID.getStatus())) {
            orderPay.setModifyTime(DateUtils.getTime());
            paidPays.add(orderPay);
        }
    }

    /**
     * 处理支付取消
     *
     * @param payCancelReq payCancelReq
     * @param accountId    accountId
     * @return
     * @throws SQLException
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp payCancel(PayCancelReq payCancelReq, Integer accountId) throws SQLException {
        OrderBaseDO orderBase = orderBaseDao.queryById(payCancelReq.getOrderId());
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_IS_NULL);
        // Acts as an optimistic lock: the request's orderVersion must equal the stored one, else
        // ORDER_VERSION_ILLEGAL.
        AssertUtil.assertTrue(ObjectsUtil.safeEquals(orderBase.getOrderVersion(), payCancelReq.getOrderVersion()), ExceptionCode.ORDER_VERSION_ILLEGAL);

        // Only entries that carry a refund number can match stored refund rows; entries with a
        // blank number are candidates for manual refunds.
        List<String> refundNos = new ArrayList<>();
        for (OrderOnlineRefundTO orderOnlineRefundTO : payCancelReq.getOrderOnlineRefundTOs()) {
            if (StringUtils.isNotEmpty(orderOnlineRefundTO.getRefundNo())) {
                refundNos.add(orderOnlineRefundTO.getRefundNo());
            }
        }

        // If two stored rows share a refund number, the map keeps the later one while refundPays
        // still holds both.
        List<OrderPayDO> refundPays = orderPayDao.queryRefundByRefundNoList(refundNos);
        Map<String, OrderPayDO> refundPayDOByNo = new HashMap<>();
        for (OrderPayDO orderPayDO : refundPays) {
            refundPayDOByNo.put(orderPayDO.getRefundNo(), orderPayDO);
        }

        List<Long> deletedPayIds = new ArrayList<>();
        List<Long> deletedPayIdsInDB = new ArrayList<>();
        OrderPayDO orderPayDO;
        List<Long> manualRefundPayIds = new ArrayList<>();
        List<OrderOnlineRefundTO> manualRefundTOs = new ArrayList<>();
        // Each entry either becomes a new manual refund row or updates a stored refund row.
        // Entries that are neither manual nor matched by refund number are skipped.
        for (OrderOnlineRefundTO orderOnlineRefundTO : payCancelReq.getOrderOnlineRefundTOs()) {
            //人工确认退款则新增
            if (isMannualOnlineRefund(orderOnlineRefundTO)) {
                manualRefundPayIds.add(orderOnlineRefundTO.getOrderPayId());
                manualRefundTOs.add(orderOnlineRefundTO);
            } else {
                // The returned object is the same instance held in refundPays, so its new amount,
                // manual flag and status reach the database through the batchUpdate below.
                orderPayDO = getOrderPayDOForRequestedRefundNo(refundPayDOByNo, orderOnlineRefundTO);
                if (orderPayDO != null) {
                    // Only entries whose requested status is REFUND_FAIL are affected; other
                    // matched rows are simply updated.
                    handleRefundFail(orderPayDO, deletedPayIdsInDB, deletedPayIds, refundPays);
                }
            }
        }

        // New rows copy the trade number and pay type of the pays named by orderPayId.
        List<OrderPayDO> newRefundPays = saveNewRefundPay(manualRefundPayIds, manualRefundTOs, payCancelReq.getOrderId(), accountId);
        if (CollectionUtils.isNotEmpty(refundPays)) {
            // The update runs before the delete and covers only the rows still in refundPays,
            // since non-manual failures were removed from it.
            orderPayDao.batchUpdate(refundPays);
        }
        if (CollectionUtils.isNotEmpty(deletedPayIdsInDB)) {
            orderPayDao.batchDeleteIds(deletedPayIdsInDB);
        }

        //修改订单 更新订单状态
        int orderVersion = orderService.calculateOrderAndUpdateDB(payCancelReq.getOrderId());

        // The response holds the updated and the newly created refund rows; removed rows are
        // reported only through deletedPayIds.
        List<OrderPayDO> orderPays = new ArrayList<>();
        orderPays.addAll(refundPays);
        orderPays.addAll(newRefundPays);

        //仅处理后推送
        orderEventService.post(payCancelReq.getOrderId());

        OnlinePayResp onlinePayResp = new OnlinePayResp();
        onlinePayResp.setOrderVersion(orderVersion);
        onlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPays));
        onlinePayResp.setDeletedPayIds(deletedPayIds);
        return onlinePayResp;
    }

    /**
     * 处理退款状态
     *
     * @param opdo
     * @param deletedPayIdsInDB
     * @param deletedPayIds
     * @param refundPays
     */
    private void handleRefundFail(OrderPayDO opdo, List<Long> deletedPayIdsInDB, List<Long> deletedPayIds, List<OrderPayDO> refundPays) {
        // A manual REFUND_FAIL row is kept and its modify time refreshed; a system one is deleted.
        if (ObjectsUtil.safeEquals(opdo.getStatus(), OrderPayStatusEnum.REFUND_FAIL.getStatus())) {
            //手动退款
            if (opdo.getManual()) {
                opdo.setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
                opdo.setModifyTime(DateUtils.getTime());
            } else {
                deletedPayIdsInDB.add(opdo.getId());
                // Removing the row keeps the later batchUpdate from writing a row that is about to
                // be deleted.
                refundPays.remove(opdo);
            }
            // Both kept and deleted failures are reported, so the client drops them from its list
            // either way.
            deletedPayIds.add(opdo.getId());
        }
    }

    /**
     * 判断该退款是否为人工确认退款
     *
     * @param orderOnlineRefundTO orderOnlineRefundTO
     * @return
     */
    private boolean isMannualOnlineRefund(OrderOnlineRefundTO orderOnlineRefundTO) {
        // All three conditions must hold. For example, pay id 12, refund way MANUAL and an empty
        // refund number give true; the same entry with a refund number is handled as a stored
        // refund instead.
        return orderOnlineRefundTO.getOrderPayId() != 0L
                && orderOnlineRefundTO.getRefundWay() == RefundWayEnum.MANUAL.getType()
                && StringUtils.isEmpty(orderOnlineRefundTO.getRefundNo());
    }

    /**
     * 获取要求的订单支付
     *
     * @param refundPayDOByNo
     * @param orderOnlineRefundTO
     * @return
     */
    private OrderPayDO getOrderPayDOForRequestedRefundNo(Map<String, OrderPayDO> refundPayDOByNo, OrderOnlineRefundTO orderOnlineRefundTO) {
        // No stored row for the number yields null, and the caller then skips the entry.
        OrderPayDO opdo = refundPayDOByNo.get(orderOnlineRefundTO.getRefundNo());
        if (opdo == null) {
            return null;
        }
        //退款金额
        opdo.setPayed(orderOnlineRefundTO.getAmount());
        //退款方式
        opdo.setManual(orderOnlineRefundTO.getRefundWay() != RefundWayEnum.SYSTEM.getType());
        //退款状态
        opdo.setStatus(orderOnlineRefundTO.getStatus());
        return opdo;
    }

    /**
     * Creates refund rows for every request entry whose orderPayId matches a stored pay, after the
     * same version check as payCancel. No order event is posted here.
     */
    public OnlinePayResp preCancel(PayCancelReq payCancelReq, Integer accountId) throws SQLException {
        List<Long> payIds = getOrderPayIds(payCancelReq);
        List<OrderPayDO> newRefundPays = saveNewRefundPay(payIds, payCancelReq.getOrderOnlineRefundTOs(), payCancelReq.getOrderId(), accountId);
        //修改订单 更新订单状态
        int version = orderService.calculateOrderAndUpdateDB(payCancelReq.getOrderId());
        // The recalculation has already run at this point; when no pay id matched, nothing was
        // saved and PAY_NOT_MATCH is raised.
        if (CollectionUtils.isEmpty(newRefundPays)) {
            throw new RmsException(ExceptionCode.PAY_NOT_MATCH);
        }

        OnlinePayResp onlinePayResp = new OnlinePayResp();
        onlinePayResp.setOrderPays(OrderBOTransHelper.payDos2Bos(newRefundPays));
        onlinePayResp.setOrderVersion(version);

        return onlinePayResp;
    }

    /**
     * 保存退款支付
     *
     * @param payIds
     * @param refundTOs
     * @param orderId
     * @param accountId
     * @return
     * @throws SQLException
     */
    private List<OrderPayDO> saveNewRefundPay(List<Long> payIds, List<OrderOnlineRefundTO> refundTOs, String orderId, Integer accountId) throws SQLException {
        // Returns an empty list when no id matched, and then skips the save.
        List<OrderPayDO> refundPays = OrderBOTransHelper.payBos2Dos(getRefundPays(payIds, refundTOs, accountId), orderId);
        if (CollectionUtils.isNotEmpty(refundPays)) {
            orderPayDao.batchSave(refundPays);
        }
        return refundPays;
    }

    /**
     * 获取退款支付
     *
     * @param payIds
     * @param refundTOs
     * @param accountId
     * @return
     */
    private List<OrderPay> getRefundPays(List<Long> payIds, List<OrderOnlineRefundTO> refundTOs, Integer accountId) throws SQLException {
        List<OrderPay> refundPays = new ArrayList<>();
        // Entries whose orderPayId is not found among the loaded rows are dropped without error.
        Map<Long, OrderPayDO> orderPayDOAndIDMap = getOrderPayDOAndIDMap(payIds);
        OrderPayDO opdo;
        for (OrderOnlineRefundTO orderOnlineRefundTO : refundTOs) {
            opdo = orderPayDOAndIDMap.get(orderOnlineRefundTO.getOrderPayId());
            if (opdo != null) {
                refundPays.add(getRefundPayFromPreviousPay(orderOnlineRefundTO, opdo));
            }
        }

        // Operator id and name are set on each refund; its REFUND type was already set before this
        // call.
        fillInPayInfo(refundPays, accountId);
        return refundPays;
    }

    /**
     * 获取退款支付
     *
     * @param onlineRefundTO
     * @param opdo
     * @return
     */
    private OrderPay getRefundPayFromPreviousPay(OrderOnlineRefundTO onlineRefundTO, OrderPayDO opdo) {
        OrderPay orderPay = new OrderPay();

        //退款原因
        orderPay.setReason(onlineRefundTO.getRefundReason());
        //是否手工退款
        orderPay.setIsManual(onlineRefundTO.getRefundWay() != RefundWayEnum.SYSTEM.getType());
        //状态
        if (onlineRefundTO.getStatus() == 0) {
            orderPay.setStatus(OrderPayStatusEnum.REFUNDING.getStatus());
        } else {
            orderPay.setStatus(onlineRefundTO.getStatus());
        }
        //退款单号
        orderPay.setRefundNo(onlineRefundTO.getRefundNo());
        //退款金额
        orderPay.setPayed(onlineRefundTO.getAmount());
        //支付类型
        orderPay.setType(OrderPayTypeEnum.REFUND.getCode());
        //tradeNo
        orderPay.setTradeNo(opdo.getTradeNo());
        //payType
        orderPay.setPayType(opdo.getPayType());
        //payTypeName
        orderPay.setPayTypeName(opdo.getPayTypeName());

        return orderPay;
    }

    private List<Long> getOrderPayIds(PayCancelReq payCancelReq) {
        OrderBaseDO orderBase = orderBaseDao.queryById(payCancelReq.getOrderId());
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_IS_NULL);
        // Same optimistic version check as payCancel; the ids are collected in request order and
        // may repeat.
        AssertUtil.assertTrue(ObjectsUtil.safeEquals(orderBase.getOrderVersion(), payCancelReq.getOrderVersion()), ExceptionCode.ORDER_VERSION_ILLEGAL);

        List<Long> payIds = new ArrayList<>();
        for (OrderOnlineRefundTO orderOnlineRefundTO : payCancelReq.getOrderOnlineRefundTOs()) {
            payIds.add(orderOnlineRefundTO.getOrderPayId());
        }

        return payIds;
    }

    /**
     * 从数据库中获取对应订单支付
     *
     * @param payIds
     * @return
     * @throws SQLException
     */
    private Map<Long, OrderPayDO> getOrderPayDOAndIDMap(List<Long> payIds) throws SQLException {
        Map<Long, OrderPayDO> orderPayDOAndIDMap = new HashMap<>();
        // Keyed by row id, so a duplicate id in payIds still maps to a single row.
        List<OrderPayDO> orderPays = orderPayDao.queryByIdList(payIds);
        for (OrderPayDO opdo : orderPays) {
            orderPayDOAndIDMap.put(opdo.getId(), opdo);
        }
        return orderPayDOAndIDMap;
    }

    /**
     * 完善订单支付信息
     *
     * @param orderPays
     * @param accountId
     */
    private void fillInPayInfo(List<OrderPay> orderPays, Integer accountId) {
        for (OrderPay orderPay : orderPays) {
            // The id is turned into text by string concatenation, so a null accountId becomes the
            // text "null". The name lookup runs once per pay.
            orderPay.setOperator(accountId + "");
            orderPay.setOperatorName(accountRemote.queryAccountName(accountId));
            // A type of 0 is treated as unset and becomes the PAY code; any other type is kept.
            if (orderPay.getType() == 0) {
                orderPay.setType(OrderPayTypeEnum.PAY.getCode());
            }
        }
    }

    /**
     * 离线支付
     *
     * @param accountingPayReq
     * @return
     * @throws SQLException
     */
    public AccountingPayResp offlinePay(AccountingPayReq accountingPayReq) throws SQLException {
        OrderBaseDO orderBase = orderBaseDao.queryById(accountingPayReq.getOrderId());
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_IS_NULL);

        if (CollectionUtils.isEmpty(accountingPayReq.getOrderPays())) {
            // Empty input returns an empty list and the stored version, with no recalculation and
            // no event.
            return buildAccountingPayResp(CollectionUtils.EMPTY_LIST, orderBase.getOrderVersion());
        }
        List<OrderPayDO> orderPayDOS = new ArrayList<>();
        List<OrderPayDO> orderPayDOSToUpdate = new ArrayList<>();
        OrderPayDO orderPayDO;
        for (OrderPay orderPay : accountingPayReq.getOrderPays()) {
            // A trade number matching a stored PAID row of this order reuses the first match.
            // Without a trade number, or without a match, a new PAID row is created with a freshly
            // generated trade number, so any number the client sent is replaced.
            if (StringUtils.isNotEmpty(orderPay.getTradeNo())) {
                List<OrderPayDO> orderPayDOList = orderPayDao.queryByOrderIdAndTradeNoAndStatus(accountingPayReq.getOrderId(), orderPay.getTradeNo(), OrderPayStatusEnum.PAID.getStatus());
                if (CollectionUtils.isNotEmpty(orderPayDOList)) {
                    orderPayDO = orderPayDOList.get(0);
                    // Once a row is settled its amount is frozen. It is still rewritten by
                    // batchUpdate and returned in the response.
                    if (!orderPayDO.getSettled()) {
                        orderPayDO.setPayed(orderPay.getPayed());
                    }
                    orderPayDOSToUpdate.add(orderPayDO);
                } else {
                    orderPayDO = OrderBOTransHelper.payBo2Do(orderPay, accountingPayReq.getOrderId());
                    orderPayDO.setTradeNo(OrderUtils.generateTradeNo());
                    orderPayDO.setStatus(OrderPayStatusEnum.PAID.getStatus());
                    orderPayDOS.add(orderPayDO);
                }
            } else {
                orderPayDO = OrderBOTransHelper.payBo2Do(orderPay, accountingPayReq.getOrderId());
                orderPayDO.setTradeNo(OrderUtils.generateTradeNo());
                orderPayDO.setStatus(OrderPayStatusEnum.PAID.getStatus());
                orderPayDOS.add(orderPayDO);
            }
        }
        if (CollectionUtils.isNotEmpty(orderPayDOS)) {
            orderPayDao.batchSave(orderPayDOS);
        }
        if (CollectionUtils.isNotEmpty(orderPayDOSToUpdate)) {
            orderPayDao.batchUpdate(orderPayDOSToUpdate);
        }
        //修改订单 更新订单状态
        int version = orderService.calculateOrderAndUpdateDB(orderBase.getOrderId());

        // New and updated rows are combined into one list for the response.
        List<OrderPayDO> orderPayDOSAll = CollectionUtils.combineRemoveDuplicates(orderPayDOS, orderPayDOSToUpdate);

        //仅处理后推送
        orderEventService.post(accountingPayReq.getOrderId());

        return buildAccountingPayResp(orderPayDOSAll, version);
    }

    /**
     * 离线取消
     *
     * @param accountingPayReq
     * @param accountId
     * @return
     * @throws SQLException
     */
    public AccountingPayResp offlinePayCancel(AccountingPayReq accountingPayReq, Integer accountId) throws SQLException {
        OrderBaseDO orderBase = orderBaseDao.queryById(accountingPayReq.getOrderId());
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_IS_NULL);
        if (CollectionUtils.isEmpty(accountingPayReq.getOrderPays())) {
            return buildAccountingPayResp(CollectionUtils.EMPTY_LIST, orderBase.getOrderVersion());
        }
        List<OrderPayDO> orderPayDOS = new ArrayList<>();
        List<OrderPayDO> orderPayDOSToUpdate = new ArrayList<>();
        List<OrderPayDO> orderPayDOSToDelete = new ArrayList<>();
        OrderPayDO orderPayDO;
        List<OrderPayDO> orderPayDOList;
        OrderPayDO oldOrderPayDO;
        for (OrderPay orderPay : accountingPayReq.getOrderPays()) {
            // Entries without a trade number, or without a stored PAID row for that trade number,
            // are skipped.
            if (StringUtils.isEmpty(orderPay.getTradeNo())) {
                continue;
            }
            orderPayDOList = orderPayDao.queryByOrderIdAndTradeNoAndStatus(accountingPayReq.getOrderId(), orderPay.getTradeNo(), OrderPayStatusEnum.PAID.getStatus());
            if (CollectionUtils.isEmpty(orderPayDOList)) {
                continue;
            }
            oldOrderPayDO = orderPayDOList.get(0);
            //结账之前
            if (!oldOrderPayDO.getSettled()) {
                //直接删除原支付记录
                orderPayDOSToDelete.add(oldOrderPayDO);
            } else {
                //反结 生成打平记录
                List<OrderPayDO> refundCandidate = orderPayDao.queryByOrderIdAndTradeNoAndStatus(accountingPayReq.getOrderId(), orderPay.getTradeNo(), OrderPayStatusEnum.CANCEL.getStatus());
                // An existing CANCEL row for the trade number is reused and returned, so repeating
                // the request creates no second offset.
                if (CollectionUtils.isNotEmpty(refundCandidate)) {
                    orderPayDOSToUpdate.add(refundCandidate.get(0));
                } else {
                    // The account name is looked up once per new offsetting row.
                    String operatorName = accountRemote.queryAccountName(accountId);
                    orderPayDO = OrderPayHelper.buildOrderPayRefund(oldOrderPayDO, null, operatorName, accountId);
                    // A cancelled CHANGE pay gets the CHANGE_CANCEL type so it can be told apart
                    // from an ordinary refund.
                    if (ObjectsUtil.safeEquals(OrderPayTypeEnum.CHANGE.getCode(), oldOrderPayDO.getType())) {
                        orderPayDO.setType(OrderPayTypeEnum.CHANGE_CANCEL.getCode());
                    }
                    // A freshly generated refund number identifies the offset row; its CANCEL
                    // status is what the reuse lookup above finds on a repeat request.
                    orderPayDO.setRefundNo(OrderUtils.generateTradeNo());
                    orderPayDO.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
                    orderPayDO.setManual(orderPay.isIsManual());
                    orderPayDO.setCreatedTime(DateUtils.getTime());
                    orderPayDO.setModifyTime(DateUtils.getTime());
                    orderPayDOS.add(orderPayDO);
                }
            }
        }
        // Save comes first, then delete, then the recalculation, so the new order state reflects
        // both.
        if (CollectionUtils.isNotEmpty(orderPayDOS)) {
            orderPayDao.batchSave(orderPayDOS);
        }
        if (CollectionUtils.isNotEmpty(orderPayDOSToDelete)) {
            orderPayDao.batchDelete(orderPayDOSToDelete);
        }
        //修改订单 更新订单状态
        int version = orderService.calculateOrderAndUpdateDB(orderBase.getOrderId());

        // Deleted originals are not included; the response lists only new and reused CANCEL rows.
        List<OrderPayDO> orderPayDOSAll = CollectionUtils.combineRemoveDuplicates(orderPayDOS, orderPayDOSToUpdate);

        //仅处理后推送
        orderEventService.post(accountingPayReq.getOrderId());

        return buildAccountingPayResp(orderPayDOSAll, version);
    }

    /**
     * 构建AccountingPayResp
     *
     * @param orderPayDOS
     * @param orderVersion
     * @return
     */
    private AccountingPayResp buildAccountingPayResp(List<OrderPayDO> orderPayDOS, Integer orderVersion) {
        AccountingPayResp accountingPayResp = new AccountingPayResp();
        List<OrderPay> orderPayList = new ArrayList<>();
        // Copies the converted rows into a new ArrayList, so the response list can be modified
        // even when EMPTY_LIST was passed.
        orderPayList.addAll(OrderBOTransHelper.payDos2Bos(orderPayDOS));
        accountingPayResp.setOrderPays(orderPayList);
        accountingPayResp.setOrderVersion(orderVersion);
        return accountingPayResp;
    }

}
