/*
 * Runs the local side of a pay-center payment and refund. It builds requests from an order's pays
 * and discounts, calls the pay center through abstract hooks, writes the returned bill statuses
 * back onto those objects and persists the result. A payment is prePay, which creates bills and
 * splits them into discounts (payType 0) and pays, followed by confirmPay, which confirms them by
 * pay trade number. A refund is refundPay, which chains refundPayPreCheck, preRefund,
 * confirmRefund and refundPostProcess, while querySaaSPayStatus re-reads bill statuses for each
 * trade number. The methods pass state through the mutable PayCashierContext, and refund bill
 * numbers that preRefund writes are read back by confirmRefund, so that order matters.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier;

import com.google.common.collect.Lists;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import com.sankuai.saaspay.paycenter.client.thrift.model.RefundItemDo;
import com.sankuai.saaspay.paycenter.client.thrift.request.PreRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.QueryPayReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.QueryRefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.request.RefundReq;
import com.sankuai.saaspay.paycenter.client.thrift.response.PayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.PrePayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.PreRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.QueryPayResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.QueryRefundResp;
import com.sankuai.saaspay.paycenter.client.thrift.response.RefundResp;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudOfflineException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;
import com.sankuai.sjst.rms.ls.order.PrePayCallResultBO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPay2DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayStatus2RefundPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.ConfirmPayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.HandleUpdatePayBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;
import com.sankuai.sjst.rms.ls.sdk.paycashier.processor.DefaultPayProcessor;
import com.sankuai.sjst.rms.ls.sdk.paycashier.processor.PayProcessor;
import com.sankuai.sjst.rms.ls.sdk.paycashier.processor.PayTimeoutHandler;
import com.sankuai.sjst.rms.ls.sdk.paycashier.util.PayBIllUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Subclasses supply the remote calls, storage and post-processing. Channel-specific conversion and
 * exception handling go through the PayProcessor returned by getPayProcessor. The log field comes
 * from the Slf4j annotation and records each cloud exception path.
 */
@Slf4j
public abstract class AbstractPayCashier implements PayCashierInterface {

    /**
     * 预结算
     *
     * @param context 上下文
     * @param payBills 支付请求
     * @return 预结算响应
     * @throws SQLException SQLEx
     */
    @Override
    public PrePayResultBO prePay(PayCashierContext context, List<PayItemDO> payBills) throws SQLException {
        // Runs before any remote call. The context it returns is ignored, so it passes anything on
        // only through the context object it was given.
        prePayPreCheck(context, payBills);

        // The pay center answers with one bill per item. convertPayBill splits them into
        // OrderDiscount and OrderPay objects that carry the response's trade number.
        PrePayResp resp = prePayCall(context, payBills);
        PrePayCallResultBO prePayCallResultBO = convertPayBill(context, resp);
        // The channel processor merges the new pays and discounts into the context. Its result
        // decides whether the flow stops here.
        PrePayResultBO prePayResultBO = handleMergePrePay(context, prePayCallResultBO.getOrderPays(), prePayCallResultBO.getOrderDiscounts());
        // An error result returns before anything is saved, so neither the pay items nor the order
        // are written for a rejected pre-pay.
        if (prePayResultBO != null && prePayResultBO.isError()) {
            return prePayResultBO;
        }
        // With noNeedSaveOrder only the new pays and discounts are stored, flagged as a pre-save
        // (isPreSave true). Otherwise the order held in the context is saved as a whole.
        if (context.isNoNeedSaveOrder()) {
            savePayItem(context, context.getOrderId(), prePayCallResultBO.getOrderPays(), prePayCallResultBO.getOrderDiscounts(), true);
        } else {
            saveOrder(context, context.getOrder());
        }

        // This check comes after saving, so a null processor result still has its pays or order
        // persisted before PAY_SINK_CHECK is thrown.
        if (prePayResultBO == null) {
            throw new RmsException(OrderExceptionCode.PAY_SINK_CHECK);
        }

        // The order version is read after the save above, so the caller gets the version of what
        // was just written.
        prePayResultBO.setPreOrderDiscount(prePayCallResultBO.getOrderDiscounts());
        prePayResultBO.setPreOrderPays(prePayCallResultBO.getOrderPays());
        prePayResultBO.setOrderVersion(context.getOrder().getBase().getOrderVersion());
        prePayResultBO.setOrder(context.getOrder());
        return prePayResultBO;
    }

    @Override
    public ConfirmPayResultBO confirmPay(PayCashierContext context) throws SQLException {
        // Confirmation works on the pays and discounts already in the context, normally the ones
        // prePay produced.
        List<OrderPay> orderPays = context.getOrderPayList();
        List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();

        // Throws PAY_SINK_CHECK when both lists are empty, and ORDER_PAY_CLOUD_TIMEOUT when the
        // sync to the pay center fails. So at least one list is non-empty below.
        confirmPayPreCheck(context, orderPays, orderDiscounts);

        PayResp resp;

        String payTradeNo = null;
        try {
            // The trade number comes from the first pay, through String.valueOf, so a null number
            // becomes the text "null". With no pays it comes from the first discount's payTradeNo
            // extra; the pre-check guarantees that discounts are then non-empty, so get(0) is
            // safe.
            payTradeNo = CollectionUtils.isNotEmpty(orderPays) ? String.valueOf(orderPays.get(0).getPayTradeNo()) :
                    ObjectUtils.toString(ExtraUtils.getExtra(orderDiscounts.get(0).getExtra(), "payTradeNo"));
            resp = confirmPayCall(context, payTradeNo);
        } catch (CloudTimeoutException e) {
            log.error("确认核销超时 payTradeNO -> {}", payTradeNo, e);
            DefaultPayProcessor.commonConfirmPayExceptionHandle(context, OrderPayStatusEnum.PAYING, false);
            saveOrder(context, context.getOrder());
            throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudOfflineException e) {
            log.error("确认核销服务离线 payTradeNO -> {}", payTradeNo, e);
            DefaultPayProcessor.commonConfirmPayExceptionHandle(context, OrderPayStatusEnum.PAY_FAIL, true);
            if (context.isSaveOrderInBeforePay) {
                deleteOrder(context, context.getOrder());
            } else {
                saveOrder(context, context.getOrder());
            }

            if (context.isMock()) {
                throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
            } else {
                throw new RmsException(OrderExceptionCode.PAY_SINK_REFUND_ERROR);
            }
        } catch (CloudBusinessException e) {
            log.error("确认核销业务异常 payTradeNO -> {}", payTradeNo, e);
            getPayProcessor(context.getPayChannel()).prePayBusinessExceptionProcess(context, e);
            if (context.isSaveOrderInBeforePay) {
                deleteOrder(context, context.getOrder());
            } else {
                saveOrder(context, context.getOrder());
            }
            throw new RmsException(OrderExceptionCode.PAY_SINK_PRE_PAY_ERROR, new Object[]{e.getMsg()});
        }

        // Statuses are applied to the pays and discounts held by the context's order, not to the
        // context lists.
        ConfirmPayResultBO confirmPayResultBO = handleUpdatePay(context, resp);

        // Deletion wins over saving. handleUpdatePay asks for it only when a discount failed while
        // mock goods were present and isSaveOrderInBeforePay was set. With noNeedSaveOrder and no
        // deletion, nothing is written here.
        if (confirmPayResultBO.isNeedDeleteOrder()) {
            deleteOrder(context, confirmPayResultBO.getOrder());
        } else if (!context.isNoNeedSaveOrder()) {
            saveOrder(context, confirmPayResultBO.getOrder());
        }
        return confirmPayResultBO;
    }

    @Override
    public ConfirmPayResultBO refundPay(PayCashierContext context) throws SQLException {
        // The HandleUpdatePayBO this returns is discarded. Only its effects on the context carry
        // forward, through generateRefundPays and then the processor's pre-check.
        refundPayPreCheck(context);

        // Must come before confirmRefund. It stores the refund bill numbers on pays (billNo) and
        // discounts (refundNo extra), and convertRefundReq sends those numbers.
        preRefund(context);

        // Makes confirmRefund skip the syncPayToPayCenter call it otherwise makes first.
        context.setNoNeedSyncPay(true);
        ConfirmPayResultBO confirmPayResultBO = confirmRefund(context);

        // Runs even when confirmRefund came back with the cloud-timeout result, so the persistence
        // below happens in every non-throwing case.
        refundPostProcess(context);

        // There are three persistence routes. A refund order updates the context pays together
        // with the update and delete discount lists. A noNeedSaveOrder flow replaces items using
        // all of the order's pays, which preRefund appended the refund pays to. Any other flow
        // saves the order.
        if (context.isRefundOrder()) {
            updatePayItem(context, context.getOrderId(), context.getOrderPayList(), context.getUpdateDiscounts(), context.getDeleteDiscounts());
        } else if (context.isNoNeedSaveOrder()) {
            replacePayItem(context, context.getOrderId(), context.getOrder().getPays(), context.getUpdateDiscounts(), context.getDeleteDiscounts());
        } else {
            saveOrder(context, context.getOrder());
        }

        // Overwrites whatever confirmRefundPostProcess put into the result with the context lists,
        // which confirmRefund changed in place.
        confirmPayResultBO.setConfirmPays(context.getOrderPayList());
        confirmPayResultBO.setConfirmDiscounts(context.getOrderDiscounts());

        return confirmPayResultBO;
    }

    @Override
    public void preRefund(PayCashierContext context) throws SQLException {
        // Sends every refund item from the four context lists in one request. The pay center
        // answers with one refund bill per item.
        PreRefundReq preRefundReq = convertPreRefundReq(context);
        PreRefundResp resp = preRefundCall(context, preRefundReq);
        List<PayBillRespDO> pbrdos = resp.getRefundPayBills();
        // Copies the new refund bill numbers onto the context objects, matching them by original
        // pay bill number.
        fillPreRefundInfo(context, pbrdos);
        // For a refund that is not a sold refund, the order is updated in memory. Refund pays are
        // appended to the order's pays. Each order discount whose discountNo matches a context
        // discount is replaced by the context instance. Example: the order holds D1 and D2 and the
        // context holds a new D2; the order ends with D1 and the new D2.
        if (!context.isSoldRefund()) {
            // Only the pays list is created when missing. The order's discounts list is iterated
            // below without such a check, so it must already exist.
            if (context.getOrder().getPays() == null) {
                context.getOrder().setPays(new ArrayList<>());
            }
            Order order = context.getOrder();
            order.getPays().addAll(context.getOrderPayList());
            List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();
            // Keyed by discountNo, so when two context discounts share a number only the last is
            // kept and appended.
            Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(orderDiscounts)) {
                for (OrderDiscount orderDiscount : orderDiscounts) {
                    orderDiscountMap.put(orderDiscount.getDiscountNo(), orderDiscount);
                }
            }
            Iterator<OrderDiscount> orderDiscountIterator = order.getDiscounts().iterator();
            while (orderDiscountIterator.hasNext()) {
                if (orderDiscountMap.containsKey(orderDiscountIterator.next().getDiscountNo())) {
                    orderDiscountIterator.remove();
                }
            }
            order.getDiscounts().addAll(orderDiscountMap.values());
            // Persisted with isPreSave false. A sold refund persists nothing in this method.
            savePayItem(context, context.getOrderId(), context.getOrderPayList(), context.getOrderDiscounts(), false);
        }
    }

    @Override
    public ConfirmPayResultBO confirmRefund(PayCashierContext context) {
        List<OrderPay> orderPays = context.getOrderPayList();
        List<RefundOrderPay> refundOrderPays = context.getRefundOrderPayList();
        List<RefundOrderDiscount> refundOrderDiscounts = context.getRefundOrderDiscountList();
        List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();

        // Skipped when noNeedSyncPay is set, as refundPay does. No refund order pays are sent to
        // the sync. A failed sync aborts before any refund request is built.
        if (!context.isNoNeedSyncPay()
                && !syncPayToPayCenter(context.getOrderId(), orderPays, null, orderDiscounts, context.isMock())) {
            throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        }

        RefundReq refundReq = convertRefundReq(context);

        boolean noNeedUpdate = false;
        try {
            // Each returned bill carries two numbers: payBillNo, the original pay bill, and
            // billNo, the refund bill.
            RefundResp resp = confirmRefundCall(context, refundReq);
            List<PayBillRespDO> pbrdos = resp.getRefundBills();

            // 映射更新
            Map<String, OrderPay> orderPayMap = new HashMap<>();
            // Order pays are keyed by relatedPayBillNo, the original bill number that
            // fillPreRefundInfo leaves unchanged. Order discounts come from the whole order, not
            // only the context, keyed by their billNo extra. Both maps stay empty for a sold
            // refund, so only refund records are updated then.
            Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();
            if (!context.isSoldRefund()) {
                if (CollectionUtils.isNotEmpty(orderPays)) {
                    for (OrderPay orderPay : orderPays) {
                        orderPayMap.put(orderPay.getRelatedPayBillNo(), orderPay);
                    }
                }
                for (OrderDiscount orderDiscount : context.getOrder().getDiscounts()) {
                    Object billNo = ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo");
                    if (null != billNo) {
                        orderDiscountMap.put(billNo.toString(), orderDiscount);
                    }
                }
            }

            // Refund order pays are keyed by their own billNo, which fillPreRefundInfo set to the
            // refund bill number. They are matched against the response's billNo.
            Map<String, RefundOrderPay> refundOrderPayMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(refundOrderPays)) {
                for (RefundOrderPay refundOrderPay : refundOrderPays) {
                    refundOrderPayMap.put(refundOrderPay.getBillNo(), refundOrderPay);
                }
            }

            // Keyed by the refundNo extra, cast to String. That extra must be stored as a string
            // or the cast throws ClassCastException.
            Map<String, RefundOrderDiscount> refundOrderDiscountMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(refundOrderDiscounts)) {
                for (RefundOrderDiscount refundOrderDiscount : refundOrderDiscounts) {
                    refundOrderDiscountMap.put((String) ExtraUtils.getExtra(refundOrderDiscount.getExtra(), "refundNo"), refundOrderDiscount);
                }
            }

            // deleteDiscountNos drives removal from the order's list. The two object lists are
            // handed to the context for the persistence step in refundPay.
            List<String> deleteDiscountNos = new ArrayList<>();
            List<OrderDiscount> deleteDiscounts = new ArrayList<>();
            List<OrderDiscount> updateDiscounts = new ArrayList<>();

            // Example: a bill with payBillNo P1 and billNo R1 updates the OrderPay whose
            // relatedPayBillNo is P1, the RefundOrderPay or RefundOrderDiscount keyed R1, and the
            // order discount whose billNo extra is P1. Any of them may be absent.
            for (PayBillRespDO refundPayBill : pbrdos) {
                String originPayNo = refundPayBill.getPayBillNo();
                String payNo = refundPayBill.getBillNo();

                OrderPay orderPay = orderPayMap.get(originPayNo);
                if (orderPay != null) {
                    // The OrderPay takes the raw pay-center status. The refund records below take
                    // a status converted by OrderPayUtils.
                    orderPay.setStatus(refundPayBill.getStatus());
                    if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(refundPayBill.getStatus())) {
                        orderPay.setRefundFailReason(refundPayBill.getFailMsg());
                    }
                    //支付交易关联信息
                    fillPayBillExtra(refundPayBill, orderPay);
                }

                if (refundOrderPayMap.containsKey(payNo)) {
                    RefundOrderPay refundOrderPay = refundOrderPayMap.get(payNo);
                    refundOrderPay.setStatus(OrderPayUtils.convertOrderPayRefundStatus(refundPayBill.getStatus()));
                    if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(refundPayBill.getStatus())) {
                        refundOrderPay.setFailedMsg(refundPayBill.getFailMsg());
                    }
                }

                if (refundOrderDiscountMap.containsKey(payNo)) {
                    RefundOrderDiscount refundOrderDiscount = refundOrderDiscountMap.get(payNo);
                    refundOrderDiscount.setStatus(OrderPayUtils.convertOrderDiscountRefundStatus(refundPayBill.getStatus()));
                    if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(refundPayBill.getStatus())) {
                        refundOrderDiscount.setFailedMsg(refundPayBill.getFailMsg());
                    }
                }

                // A discount whose mapped status is CANCEL is marked PLACE_INVALID and queued for
                // deletion. Any other mapped status is written on the discount, which is queued
                // for update.
                if (orderDiscountMap.containsKey(originPayNo)) {
                    OrderDiscount orderDiscount = orderDiscountMap.get(originPayNo);
                    Integer newDiscountStatus = OrderPay2DiscountStatusEnum.getDiscountStatusByPayStatus(refundPayBill.getStatus());
                    if (newDiscountStatus.equals(OrderPay2DiscountStatusEnum.CANCEL.getDiscountStatus())) {
                        deleteDiscountNos.add(orderDiscount.getDiscountNo());
                        orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE_INVALID.getStatus());
                        deleteDiscounts.add(orderDiscount);
                    } else {
                        updateDiscounts.add(orderDiscount);
                        orderDiscount.setStatus(newDiscountStatus);
                    }
                }
            }

            // Deleted discounts leave the order's list by discountNo. deleteDiscounts is set on
            // the context only when something was deleted, so an earlier value stays otherwise,
            // while updateDiscounts is always replaced, possibly with an empty list.
            if (CollectionUtils.isNotEmpty(deleteDiscountNos)) {
                Iterator<OrderDiscount> discountIterator = context.getOrder().getDiscounts().iterator();
                while (discountIterator.hasNext()) {
                    if (deleteDiscountNos.contains(discountIterator.next().getDiscountNo())) {
                        discountIterator.remove();
                    }
                }
                context.setDeleteDiscounts(deleteDiscounts);
            }

            context.setUpdateDiscounts(updateDiscounts);

        } catch (CloudTimeoutException e) {
            log.error("确认撤销超时 req -> {}", refundReq, e);
            if (CollectionUtils.isNotEmpty(context.getOrderPayList())) {
                for (OrderPay orderPay : context.getOrderPayList()) {
                    orderPay.setRefundFailReason(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getMsg());
                }
            }
            context.setUpdateDiscounts(context.getOrderDiscounts());

            if (context.isMock()) {
                throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
            } else {
                noNeedUpdate = true;
            }
        } catch (CloudOfflineException e) {
            log.error("确认撤销服务离线 req -> {}", refundReq, e);
            if (CollectionUtils.isNotEmpty(context.getOrderPayList())) {
                for (OrderPay orderPay : context.getOrderPayList()) {
                    orderPay.setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
                    orderPay.setRefundFailReason(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getMsg());
                }
            }
            if (context.isMock()) {
                throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
            }
        } catch (CloudBusinessException e) {
            log.error("确认撤销业务异常 req -> {}", refundReq, e);
            if (CollectionUtils.isNotEmpty(context.getOrderPayList())) {
                for (OrderPay orderPay : context.getOrderPayList()) {
                    orderPay.setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
                    orderPay.setRefundFailReason(StringUtils.getValue(e.getMsg(), OrderExceptionCode.PAY_SINK_REFUND_ERROR.getMsg()));
                }
            }
        }

        if (noNeedUpdate) {
            ConfirmPayResultBO confirmPayResultBO = new ConfirmPayResultBO();
            confirmPayResultBO.setCloudTimeout(true);
            return confirmPayResultBO;
        } else {
            return confirmRefundPostProcess(context);
        }
    }

    /**
     * sync pay status to local
     *
     * @param context 上下文
     * @param isRefund 是否是退款时调用
     * @return 查询结果
     * @throws SQLException SQLEx
     */
    @Override
    public HandleUpdatePayBO querySaaSPayStatus(PayCashierContext context, boolean isRefund) throws SQLException {
        // The pay center is queried one trade number at a time. Pays and discounts are grouped by
        // trade number and the per-trade results are merged.
        List<OrderPay> orderPays = context.getOrderPayList();
        List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();
        Map<String, List<OrderPay>> orderPayMap = orderPay2PayTradeNoMap(orderPays);
        Map<String, List<OrderDiscount>> updateDiscountMap = orderDiscount2PayTradeNoMap(orderDiscounts);

        // The union of keys lets a trade that has only pays, or only discounts, be queried too.
        // Pays are keyed by getPayTradeNo as is, and discounts by String.valueOf of their extra,
        // so a discount missing that extra groups under the text "null".
        Set<String> payTradeSet = new HashSet<>();
        payTradeSet.addAll(orderPayMap.keySet());
        payTradeSet.addAll(updateDiscountMap.keySet());

        HandleUpdatePayBO handleUpdatePayBO = new HandleUpdatePayBO();

        for (String payTradeNo : payTradeSet) {
            // The sub-context carries only the grouped lists, the mock flag and the trace id. The
            // order, channel and other context fields are not passed to the query.
            PayCashierContext subContext = new PayCashierContext();
            List<OrderPay> subOrderPayList = orderPayMap.get(payTradeNo);
            List<OrderDiscount> subOrderDiscountList = updateDiscountMap.get(payTradeNo);
            subContext.setOrderPayList(subOrderPayList);
            subContext.setOrderDiscounts(subOrderDiscountList);

            String orderPayTradeNo = "";
            if (CollectionUtils.isNotEmpty(subOrderPayList)) {
                orderPayTradeNo = subOrderPayList.get(0).getTradeNo();
            } else if (CollectionUtils.isNotEmpty(subOrderDiscountList)) {
                orderPayTradeNo = String.valueOf(ExtraUtils.getExtra(subOrderDiscountList.get(0).getExtra(), "tradeNo"));
            }

            // Example: trace id "abc" with trade number "T9" gives "abc_T9". A discount without a
            // tradeNo extra gives "abc_null".
            subContext.setMockTraceId(RequestContext.getTraceId() + "_" + orderPayTradeNo);
            subContext.setMock(context.isMock());
            // The sub-results' objects are the same instances as in the caller's lists, except
            // where PayBIllUtils returns a new one.
            HandleUpdatePayBO subHandleUpdatePayBO = querySaaSPayTradeNoStatus(subContext, isRefund);
            handleUpdatePayBO.getConfirmPays().addAll(subHandleUpdatePayBO.getConfirmPays());
            handleUpdatePayBO.getConfirmDiscounts().addAll(subHandleUpdatePayBO.getConfirmDiscounts());
        }
        return handleUpdatePayBO;
    }

    /**
     * sync pay status to local
     *
     * @param context 上下文
     * @param isRefund 是否是退款时调用
     * @return 查询结果
     * @throws SQLException SQLEx
     */
    private HandleUpdatePayBO querySaaSPayTradeNoStatus(PayCashierContext context, boolean isRefund) throws SQLException {
        // Queries one trade number and writes the returned statuses onto the matching discounts.
        // The pays it returns come from PayBIllUtils.mergePayBill2OrderPay.
        HandleUpdatePayBO handleUpdatePayBO = new HandleUpdatePayBO();
        List<OrderPay> orderPays = context.getOrderPayList();
        List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();

        // Collects pay bill numbers, then discount keys, as the one list of bills to query.
        List<String> billNos = new ArrayList<>();
        Map<String, OrderPay> orderPayMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                billNos.add(orderPay.getBillNo());
                orderPayMap.put(orderPay.getBillNo(), orderPay);
            }
        }

        Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                //退款时key为refundNo
                String key;
                // Refund queries use the refundNo extra that fillPreRefundInfo stored, because
                // refund bills carry refund numbers; payments use the billNo extra. String.valueOf
                // turns a missing extra into "null", which is still queried.
                if (isRefund) {
                    key = String.valueOf(ExtraUtils.getExtra(orderDiscount.getExtra(), "refundNo"));
                } else {
                    key = String.valueOf(ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo"));
                }
                billNos.add(key);
                orderDiscountMap.put(key, orderDiscount);
            }
        }

        // The trade number comes from the first pay, or else from the first discount's payTradeNo
        // extra. That extra must be present, because toString is called on it. Grouping in
        // querySaaSPayStatus gives every item here the same trade number.
        String payTradeNo = null;
        if (CollectionUtils.isNotEmpty(orderPays)) {
            payTradeNo = orderPays.get(0).getPayTradeNo();
        } else if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            payTradeNo = ExtraUtils.getExtra(orderDiscounts.get(0).getExtra(), "payTradeNo").toString();
        }

        // isRefund picks the refund-bill query or the pay-bill query. Both use the same trade
        // number and list of bill numbers.
        List<PayBillRespDO> payBillResps = isRefund ? checkSaaSRefundPayResult(context, billNos, payTradeNo) :
                checkSaaSPayResult(context, billNos, payTradeNo);

        for (PayBillRespDO payBillResp : payBillResps) {
            // payType 0 marks a discount bill, the same split that convertPayBill and
            // handleUpdatePay use. A discount bill whose number matches no key is ignored.
            if (payBillResp.getPayType().equals(0)) {
                String discountNo = payBillResp.getBillNo();
                if (orderDiscountMap.containsKey(discountNo)) {
                    OrderDiscount orderDiscount = orderDiscountMap.get(discountNo);
                    // REFUND_FAIL puts the discount back to PLACE, so a failed refund leaves it
                    // applied. Every other status goes through the pay-to-discount mapping.
                    if (OrderPayStatusEnum.REFUND_FAIL.getStatus().equals(payBillResp.getStatus())) {
                        //退款失败时将优惠重置为未退款成功状态
                        orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE.getStatus());
                    } else {
                        orderDiscount.setStatus(OrderPay2DiscountStatusEnum.getDiscountStatusByPayStatus(payBillResp.getStatus()));
                    }
                    handleUpdatePayBO.getConfirmDiscounts().add(orderDiscount);
                }
            } else {
                // Pay bills are looked up by billNo. An unmatched bill passes null into
                // mergePayBill2OrderPay, and the returned object, not the looked-up one, is
                // collected.
                OrderPay orderPay = orderPayMap.get(payBillResp.getBillNo());
                orderPay = PayBIllUtils.mergePayBill2OrderPay(orderPay, payBillResp);
                handleUpdatePayBO.getConfirmPays().add(orderPay);
            }
        }
        return handleUpdatePayBO;
    }

    /**
     * 查询退款支付状态
     *
     * @param context  context
     * @param billNos  billNos
     * @param payTradeNo payTradeNo
     */
    private List<PayBillRespDO> checkSaaSRefundPayResult(PayCashierContext context, List<String> billNos, String payTradeNo) {
        // Asks for refund bill statuses by trade number and refund bill numbers.
        QueryRefundReq queryRefundReq = new QueryRefundReq();
        queryRefundReq.setTradeNo(payTradeNo);
        queryRefundReq.setRefundBillNo(billNos);

        QueryRefundResp resp = queryRefundPayStatusCall(context, queryRefundReq);
        List<PayBillRespDO> payBills = resp.getRefundBills();
        return payBills;
    }

    /**
     * 查询支付状态
     *
     * @param context  context
     * @param billNos  billNos
     * @param payTradeNo payTradeNo
     */
    private List<PayBillRespDO> checkSaaSPayResult(PayCashierContext context, List<String> billNos, String payTradeNo) {
        // Asks for pay bill statuses by trade number and pay bill numbers.
        QueryPayReq queryPayReq = new QueryPayReq();
        queryPayReq.setTradeNo(payTradeNo);
        queryPayReq.setBillNo(billNos);

        QueryPayResp payResp = queryPayStatusCall(context, queryPayReq);
        List<PayBillRespDO> payBills = payResp.getPayBills();
        return payBills;
    }

    /**
     * Delegates to the processor for the context's pay channel, which decides whether the merge
     * succeeds and what prePay returns.
     */
    public PrePayResultBO handleMergePrePay(PayCashierContext context, List<OrderPay> orderPays, List<OrderDiscount> orderDiscounts) throws SQLException {
        return getPayProcessor(context.getPayChannel()).prePayProcess(context, orderPays, orderDiscounts);
    }

    /**
     * Discounts are keyed by the text of their billNo extra. Discounts without one are skipped,
     * and a later duplicate key overwrites an earlier one.
     */
    private Map<String, OrderDiscount> orderDiscount2Map(List<OrderDiscount> orderDiscounts) {
        Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                Object billNo = ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo");
                if (null != billNo) {
                    orderDiscountMap.put(billNo.toString(), orderDiscount);
                }
            }
        }
        return orderDiscountMap;
    }

    /**
     * Groups discounts by the text of their payTradeNo extra, keeping input order in each group. A
     * missing extra groups under "null".
     */
    private Map<String, List<OrderDiscount>> orderDiscount2PayTradeNoMap(List<OrderDiscount> orderDiscounts) {
        Map<String, List<OrderDiscount>> orderDiscountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                String payTradeNo = String.valueOf(ExtraUtils.getExtra(orderDiscount.getExtra(), "payTradeNo"));
                if (orderDiscountMap.containsKey(payTradeNo)) {
                    List<OrderDiscount> orderDiscountList = orderDiscountMap.get(payTradeNo);
                    orderDiscountList.add(orderDiscount);
                } else {
                    List<OrderDiscount> orderDiscountList = Lists.newArrayList(orderDiscount);
                    orderDiscountMap.put(payTradeNo, orderDiscountList);
                }
            }
        }
        return orderDiscountMap;
    }

    /**
     * Keyed by billNo, so when two pays share a number the later one wins.
     */
    private Map<String, OrderPay> orderPay2Map(List<OrderPay> orderPays) {
        Map<String, OrderPay> orderPayMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                orderPayMap.put(orderPay.getBillNo(), orderPay);
            }
        }
        return orderPayMap;
    }

    /**
     * Groups pays by payTradeNo, keeping input order in each group. A null trade number is a valid
     * HashMap key and forms its own group.
     */
    private Map<String, List<OrderPay>> orderPay2PayTradeNoMap(List<OrderPay> orderPays) {
        Map<String, List<OrderPay>> orderPayMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                if (orderPayMap.containsKey(orderPay.getPayTradeNo())) {
                    List<OrderPay> orderPayList = orderPayMap.get(orderPay.getPayTradeNo());
                    orderPayList.add(orderPay);
                } else {
                    List<OrderPay> orderPayList = Lists.newArrayList(orderPay);
                    orderPayMap.put(orderPay.getPayTradeNo(), orderPayList);
                }
            }
        }
        return orderPayMap;
    }

    /**
     * Delegates the refund post-processing to the processor for the context's pay channel.
     */
    public void handleMergeRefundPay(PayCashierContext context) throws SQLException {
        context.getOrder();
        getPayProcessor(context.getPayChannel()).refundPostProcess(context);
    }

    /**
     * Requires at least one pay or discount, then syncs them to the pay center before confirming.
     * A sync that returns false is reported as a cloud timeout.
     */
    public void confirmPayPreCheck(PayCashierContext context, List<OrderPay> orderPays, List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(orderPays) && CollectionUtils.isEmpty(orderDiscounts)) {
            throw new RmsException(OrderExceptionCode.PAY_SINK_CHECK);
        }

        if (!syncPayToPayCenter(context.getOrderId(), orderPays, null, orderDiscounts, context.isMock())) {
            throw new RmsException(OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        }
    }

    /**
     * Matches response bills against the order's own pays (by billNo) and discounts (by billNo
     * extra). Bills with no match are ignored, and only matched objects appear in the result
     * lists.
     */
    public ConfirmPayResultBO handleUpdatePay(PayCashierContext context, PayResp payResp) throws SQLException {
        Order order = context.getOrder();
        List<OrderPay> orderPays = order.getPays();
        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        Map<String, OrderPay> orderPayMap = orderPay2Map(orderPays);
        Map<String, OrderDiscount> orderDiscountMap = orderDiscount2Map(orderDiscounts);

        List<OrderPay> updatePays = new ArrayList<>();
        List<OrderDiscount> updateDiscounts = new ArrayList<>();

        for (PayBillRespDO payBillResp : payResp.getPayBills()) {
            if (payBillResp.getPayType().equals(0)) {
                String discountNo = payBillResp.getBillNo();
                if (orderDiscountMap.containsKey(discountNo)) {
                    OrderDiscount orderDiscount = orderDiscountMap.get(discountNo);

                    Integer newStatus = payBillResp.getStatus();
                    // Any status other than PAID, PAYING included, stores the bill's failMsg in
                    // the discount's failReason extra.
                    if (!OrderPayStatusEnum.PAID.getStatus().equals(newStatus)) {
                        orderDiscount.setExtra(ExtraUtils.setExtra(orderDiscount.getExtra(), "failReason", payBillResp.getFailMsg()));
                    }
                    List<OrderGoods> mockGoods = context.getMockGoods();
                    // A failed discount, neither PAID nor PAYING, with mock goods present triggers
                    // one of two actions. If isSaveOrderInBeforePay is set, the method returns at
                    // once asking for the order to be deleted, and the remaining bills are not
                    // applied. Otherwise every order good whose number matches a mock good is
                    // removed. Example: goods A, B, C with mock good B leave A and C.
                    if ((!newStatus.equals(OrderPayStatusEnum.PAID.getStatus())
                            && !newStatus.equals(OrderPayStatusEnum.PAYING.getStatus()))
                            && CollectionUtils.isNotEmpty(mockGoods)) {
                        // 如果支付失败, 则删除订单或移除 mockGoods
                        if (context.isSaveOrderInBeforePay) {
                            ConfirmPayResultBO confirmPayResultBO = new ConfirmPayResultBO();
                            confirmPayResultBO.setNeedDeleteOrder(true);
                            confirmPayResultBO.setOrder(context.getOrder());
                            return confirmPayResultBO;
                        }
                        Iterator<OrderGoods> iterator = order.getGoods().iterator();
                        while (iterator.hasNext()) {
                            OrderGoods orderGoods = iterator.next();
                            for (OrderGoods mockGood : mockGoods) {
                                if (orderGoods.getNo().equals(mockGood.getNo())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                    // The status is set after the failure check above, which reads the raw pay
                    // status.
                    orderDiscount.setStatus(OrderPay2DiscountStatusEnum.getDiscountStatusByPayStatus(payBillResp.getStatus()));
                    updateDiscounts.add(orderDiscount);
                }
            } else {
                // The pay-center extra is merged into the pay. A non-PAID bill's failMsg is stored
                // in refundFailReason. The pay takes the raw pay status.
                if (orderPayMap.containsKey(payBillResp.getBillNo())) {
                    OrderPay orderPay = orderPayMap.get(payBillResp.getBillNo());
                    fillPayBillExtra(payBillResp, orderPay);
                    if (!OrderPayStatusEnum.PAID.getStatus().equals(payBillResp.getStatus())) {
                        orderPay.setRefundFailReason(payBillResp.getFailMsg());
                    }
                    orderPay.setStatus(payBillResp.getStatus());
                    updatePays.add(orderPay);
                }
            }
        }
        ConfirmPayResultBO confirmPayResultBO = new ConfirmPayResultBO();
        // The order is returned even though goods may have been removed from it, so the caller
        // saves the trimmed order.
        confirmPayResultBO.setOrder(context.getOrder());
        confirmPayResultBO.setConfirmPays(updatePays);
        confirmPayResultBO.setConfirmDiscounts(updateDiscounts);
        return confirmPayResultBO;
    }

    //填充支付流水额外信息
    private void fillPayBillExtra(PayBillRespDO payBillResp, OrderPay orderPay) {
        //支付交易关联信息
        Map<String, Object> orderPayExtraMap = ExtraUtils.getExtraMap(orderPay.getExtra());
        // Keys from the response overwrite keys already on the pay. Example: pay extra {a:1,b:2}
        // and response extra {b:3} give {a:1,b:3}, which is stored back as JSON.
        orderPayExtraMap.putAll(ExtraUtils.getExtraMap(payBillResp.getExtra()));
        orderPay.setExtra(GsonUtil.t2Json(orderPayExtraMap));
    }

    /**
     * Called by confirmPay after an offline or business failure when isSaveOrderInBeforePay is
     * set, and when handleUpdatePay asks for deletion.
     */
    public abstract void deleteOrder(PayCashierContext context, Order order) throws SQLException;

    /**
     * generateRefundPays runs before the channel processor's refund pre-check, so the check sees
     * the context as generateRefundPays left it.
     */
    public HandleUpdatePayBO refundPayPreCheck(PayCashierContext context) throws SQLException {
        HandleUpdatePayBO handleUpdatePayBO = generateRefundPays(context);
        getPayProcessor(context.getPayChannel()).refundPayPreCheckProcess(context);
        return handleUpdatePayBO;
    }

    /**
     * Its result becomes the return value of refundPayPreCheck, which refundPay discards.
     */
    public abstract HandleUpdatePayBO generateRefundPays(PayCashierContext context) throws SQLException;

    /**
     * Builds one refund item per pay, refund pay, discount and refund discount in the context.
     * Every item points at the original pay bill number.
     */
    private PreRefundReq convertPreRefundReq(PayCashierContext context) {
        PreRefundReq req = new PreRefundReq();
        context.getOrder();
        List<RefundItemDo> refundItems = new ArrayList<>();
        String tradeNo = null;

        // Each non-empty list overwrites tradeNo with its first element's trade number, so the
        // last non-empty list in the order pays, refund pays, discounts, refund discounts wins.
        // Example: refund pays on T1 and refund discounts on T2 send T2.
        if (CollectionUtils.isNotEmpty(context.getOrderPayList())) {
            tradeNo = context.getOrderPayList().get(0).getPayTradeNo();
            for (OrderPay orderPay : context.getOrderPayList()) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(orderPay.getRelatedPayBillNo());
                // The refund amount is the paid amount. A points pay also needs a refund total,
                // parsed from the pointNum extra; a missing extra becomes "null" and
                // Long.parseLong throws NumberFormatException. A stored-value pay uses the paid
                // amount as its total.
                refundItemDo.setRefundAmount(orderPay.getPayed());
                //积分和储值卡需要设置退款检查金额
                if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == orderPay.getPayType()) {
                    refundItemDo.setRefundTotal(Long.parseLong(String.valueOf(ExtraUtils.getExtra(orderPay.getExtra(), "pointNum"))));
                } else if (PayMethodTypeEnum.CRM_STORE_PAY.getCode() == orderPay.getPayType()) {
                    refundItemDo.setRefundTotal(orderPay.getPayed());
                }
                refundItems.add(refundItemDo);
            }
        }

        // Refund order pays refund their amount. Stored-value and gift-card pays also send the
        // amount as the total, plus a deposit part and a gift part parsed from the refundMainMoney
        // and refundGiftMoney extras when present.
        if (CollectionUtils.isNotEmpty(context.getRefundOrderPayList())) {
            tradeNo = context.getRefundOrderPayList().get(0).getPayTradeNo();
            for (RefundOrderPay refundOrderPay : context.getRefundOrderPayList()) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(refundOrderPay.getRelatedPayBillNo());
                refundItemDo.setRefundAmount(refundOrderPay.getAmount());
                //积分和储值卡需要设置退款检查金额
                if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == refundOrderPay.getPayType()) {
                    refundItemDo.setRefundTotal(Long.parseLong(String.valueOf(ExtraUtils.getExtra(refundOrderPay.getExtra(), "pointNum"))));
                } else if (PayMethodTypeEnum.CRM_STORE_PAY.getCode() == refundOrderPay.getPayType() || PayMethodTypeEnum.GIFT_CARD_PAY.getCode() == refundOrderPay.getPayType()) {
                    refundItemDo.setRefundTotal(refundOrderPay.getAmount());
                    Object extraMainMoney = ExtraUtils.getExtra(refundOrderPay.getExtra(), "refundMainMoney");
                    if (extraMainMoney != null) {
                        refundItemDo.setRefundDepositMoney(Long.parseLong(extraMainMoney.toString()));
                    }
                    Object extraGiftMoney = ExtraUtils.getExtra(refundOrderPay.getExtra(), "refundGiftMoney");
                    if (extraGiftMoney != null) {
                        refundItemDo.setRefundGiftMoney(Long.parseLong(extraGiftMoney.toString()));
                    }
                }
                // Each refund-order-pay item carries the same context-level refund order money and
                // received money.
                refundItemDo.setRefundOrderMoney(context.getRefundOrderMoney());
                refundItemDo.setRefundReceiveMoney(context.getRefundReceiveMoney());
                refundItems.add(refundItemDo);
            }
        }

        // Discounts and refund discounts refund by their billNo extra. Both it and the first
        // element's payTradeNo extra must be present, since toString is called on them.
        if (CollectionUtils.isNotEmpty(context.getOrderDiscounts())) {
            tradeNo = ExtraUtils.getExtra(context.getOrderDiscounts().get(0).getExtra(), "payTradeNo").toString();
            for (OrderDiscount orderDiscount : context.getOrderDiscounts()) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo").toString());
                refundItemDo.setRefundAmount(orderDiscount.getDiscountAmount());
                refundItems.add(refundItemDo);
            }
        }

        if (CollectionUtils.isNotEmpty(context.getRefundOrderDiscountList())) {
            tradeNo = ExtraUtils.getExtra(context.getRefundOrderDiscountList().get(0).getExtra(), "payTradeNo").toString();
            for (RefundOrderDiscount refundOrderDiscount : context.getRefundOrderDiscountList()) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(ExtraUtils.getExtra(refundOrderDiscount.getExtra(), "billNo").toString());
                refundItemDo.setRefundAmount(refundOrderDiscount.getAmount());
                refundItems.add(refundItemDo);
            }
        }


        // Business type, gift-card refund type, refund order id and reason are copied unchanged
        // from the context.
        req.setRefundBusinessType(context.getRefundBusinessType());
        req.setRefundItems(refundItems);
        req.setTradeNo(tradeNo);
        req.setGiftCardRefundType(context.getGiftCardRefundType());
        req.setRefundOrderId(context.getRefundOrderId());
        req.setReason(context.getReason());

        return req;
    }

    /**
     * Copies refund bill numbers from the pre-refund response onto the context objects, matching
     * each returned bill by its original payBillNo.
     */
    private void fillPreRefundInfo(PayCashierContext context, List<PayBillRespDO> refundPayBills) {
        if (!context.isSoldRefund()) {
            List<OrderPay> orderPays = context.getOrderPayList();
            List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();

            Map<String, OrderPay> orderPayMap = new HashMap<>();
            Map<String, OrderDiscount> orderDiscountMap = new HashMap<>();

            // In this branch both context lists are iterated without null checks, so both must be
            // non-null. Every discount must also have a billNo extra.
            for (OrderPay orderPay : orderPays) {
                orderPayMap.put(orderPay.getRelatedPayBillNo(), orderPay);
            }

            for (OrderDiscount orderDiscount : orderDiscounts) {
                orderDiscountMap.put(ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo").toString(), orderDiscount);
            }

            for (PayBillRespDO refundPayBill : refundPayBills) {
                String payBillNo = refundPayBill.getPayBillNo();

                // A discount match is checked first, so a number shared by a discount and a pay
                // updates only the discount. The discount becomes REFUNDING, and its refund bill
                // number is stored in the refundNo extra.
                if (orderDiscountMap.containsKey(payBillNo)) {
                    OrderDiscount orderDiscount = orderDiscountMap.get(payBillNo);
                    orderDiscount.setStatus(OrderDiscountStatusEnum.REFUNDING.getStatus());
                    orderDiscount.setExtra(ExtraUtils.setExtra(orderDiscount.getExtra(), "refundNo", refundPayBill.getBillNo()));
                } else if (orderPayMap.containsKey(payBillNo)) {
                    OrderPay orderPay = orderPayMap.get(payBillNo);
                    // The pay's payNo and billNo are replaced by the refund bill number, and
                    // refundNo takes the platform refund number. relatedPayBillNo keeps the
                    // original number, which confirmRefund and convertRefundReq depend on.
                    orderPay.setPayNo(refundPayBill.getBillNo());
                    orderPay.setBillNo(refundPayBill.getBillNo());
                    orderPay.setRefundNo(refundPayBill.getPlatformRefundNo());
                }
            }
        } else {
            // In the sold-refund branch the refund pay list is iterated without a null check,
            // while refund discounts may be empty or null.
            List<RefundOrderPay> refundOrderPays = context.getRefundOrderPayList();
            Map<String, RefundOrderPay> refundOrderPayMap = new HashMap<>();
            for (RefundOrderPay refundOrderPay : refundOrderPays) {
                refundOrderPayMap.put(refundOrderPay.getRelatedPayBillNo(), refundOrderPay);
            }

            List<RefundOrderDiscount> refundOrderDiscounts = context.getRefundOrderDiscountList();
            Map<String, RefundOrderDiscount> refundOrderDiscountMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(refundOrderDiscounts)) {
                for (RefundOrderDiscount refundOrderDiscount : refundOrderDiscounts) {
                    refundOrderDiscountMap.put(ExtraUtils.getExtra(refundOrderDiscount.getExtra(), "billNo").toString(), refundOrderDiscount);
                }
            }

            for (PayBillRespDO refundPayBill : refundPayBills) {
                String payBillNo = refundPayBill.getPayBillNo();

                // A bill can update both a refund pay and a refund discount here. The pay's status
                // is converted from the pay status by PayStatus2RefundPayStatusEnum.
                if (refundOrderPayMap.containsKey(payBillNo)) {
                    RefundOrderPay refundOrderPay = refundOrderPayMap.get(payBillNo);
                    refundOrderPay.setPayNo(refundPayBill.getBillNo());
                    refundOrderPay.setBillNo(refundPayBill.getBillNo());
                    refundOrderPay.setRefundTradeNo(refundPayBill.getPlatformRefundNo());
                    refundOrderPay.setStatus(PayStatus2RefundPayStatusEnum.getRefundPayStatusByPayStatus(refundPayBill.getStatus()));
                }

                if (refundOrderDiscountMap.containsKey(payBillNo)) {
                    RefundOrderDiscount refundOrderDiscount = refundOrderDiscountMap.get(payBillNo);
                    refundOrderDiscount.setStatus(RefundOrderDiscountStatusEnum.REFUNDING.getStatus());
                    refundOrderDiscount.setExtra(ExtraUtils.setExtra(refundOrderDiscount.getExtra(), "refundNo", refundPayBill.getBillNo()));
                }
            }
        }
    }

    /**
     * Pairs each item's original pay bill number with the refund bill number that preRefund
     * obtained. The pay center confirms that pair.
     */
    public static RefundReq convertRefundReq(PayCashierContext context) {
        List<OrderPay> orderPays = context.getOrderPayList();
        List<RefundOrderPay> refundOrderPays = context.getRefundOrderPayList();
        List<OrderDiscount> orderDiscounts = context.getOrderDiscounts();
        List<RefundOrderDiscount> refundOrderDiscounts = context.getRefundOrderDiscountList();

        String tradeNo = null;
        RefundReq refundReq = new RefundReq();
        refundReq.setRefundItems(new ArrayList<>());

        // After fillPreRefundInfo, an order pay's billNo holds the refund bill number and
        // relatedPayBillNo holds the original.
        if (CollectionUtils.isNotEmpty(orderPays)) {
            tradeNo = orderPays.get(0).getPayTradeNo();
            for (OrderPay orderPay : orderPays) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(orderPay.getRelatedPayBillNo());
                refundItemDo.setRefundBillNo(orderPay.getBillNo());
                refundReq.getRefundItems().add(refundItemDo);
            }
        }

        if (CollectionUtils.isNotEmpty(refundOrderPays)) {
            tradeNo = refundOrderPays.get(0).getPayTradeNo();
            for (RefundOrderPay refundOrderPay : refundOrderPays) {
                RefundItemDo refundItemDo = new RefundItemDo();
                // Refund order pays give originalPayNo as the original bill. The pre-refund
                // request used relatedPayBillNo for the same field.
                refundItemDo.setPayBillNo(refundOrderPay.getOriginalPayNo());
                refundItemDo.setRefundBillNo(refundOrderPay.getBillNo());
                refundReq.getRefundItems().add(refundItemDo);
            }
        }

        // Discounts and refund discounts need the billNo, refundNo and payTradeNo extras, since
        // toString is called on each.
        if (CollectionUtils.isNotEmpty(orderDiscounts)) {
            tradeNo = ExtraUtils.getExtra(context.getOrderDiscounts().get(0).getExtra(), "payTradeNo").toString();
            for (OrderDiscount orderDiscount : orderDiscounts) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(ExtraUtils.getExtra(orderDiscount.getExtra(), "billNo").toString());
                refundItemDo.setRefundBillNo(ExtraUtils.getExtra(orderDiscount.getExtra(), "refundNo").toString());
                refundReq.getRefundItems().add(refundItemDo);
            }
        }

        if (CollectionUtils.isNotEmpty(refundOrderDiscounts)) {
            tradeNo = ExtraUtils.getExtra(refundOrderDiscounts.get(0).getExtra(), "payTradeNo").toString();
            for (RefundOrderDiscount refundOrderDiscount : refundOrderDiscounts) {
                RefundItemDo refundItemDo = new RefundItemDo();
                refundItemDo.setPayBillNo(ExtraUtils.getExtra(refundOrderDiscount.getExtra(), "billNo").toString());
                refundItemDo.setRefundBillNo(ExtraUtils.getExtra(refundOrderDiscount.getExtra(), "refundNo").toString());
                refundReq.getRefundItems().add(refundItemDo);
            }
        }


        // Taken from the last non-empty list, as in convertPreRefundReq, and null when all four
        // are empty.
        refundReq.setTradeNo(tradeNo);

        return refundReq;
    }

    /**
     * Bills with payType 0 become discounts and all others become pays, each converted by the
     * channel processor and stamped with the response's trade number. Response order is kept
     * within each list.
     */
    public PrePayCallResultBO convertPayBill(PayCashierContext context, PrePayResp payResp) {
        List<OrderPay> orderPays = new ArrayList<>();
        List<OrderDiscount> orderDiscounts = new ArrayList<>();
        PrePayCallResultBO prePayCallResultBO = new PrePayCallResultBO();

        List<PayBillRespDO> payBillResps = payResp.getPayBills();
        String payTradeNo = payResp.getTradeNo();

        for (PayBillRespDO payBillResp : payBillResps) {
            if (payBillResp.getPayType().equals(0)) {
                orderDiscounts.add(getPayProcessor(context.getPayChannel()).convertPayBill2Discount(context, payBillResp, payTradeNo));
            } else {
                orderPays.add(getPayProcessor(context.getPayChannel()).convertPayBill2Pay(context, payBillResp, payTradeNo));
            }
        }

        prePayCallResultBO.setOrderPays(orderPays);
        prePayCallResultBO.setOrderDiscounts(orderDiscounts);

        return prePayCallResultBO;
    }

    /**
     * Runs first in prePay. Its returned context is not used there.
     */
    public abstract PayCashierContext prePayPreCheck(PayCashierContext context, List<PayItemDO> payItems) throws SQLException;

    /**
     * The remote pre-pay call. Its response must carry the bill list and trade number that
     * convertPayBill reads.
     */
    public abstract PrePayResp prePayCall(PayCashierContext context, List<PayItemDO> payItems);

    /**
     * prePay calls this with isPreSave true and preRefund with false.
     */
    public abstract void savePayItem(PayCashierContext context, String orderId, List<OrderPay> orderPays, List<OrderDiscount> orderDiscounts, boolean isPreSave);

    /**
     * Receives all of the order's pays, not only the refunded ones, together with the discount
     * lists confirmRefund built.
     */
    public abstract void replacePayItem(PayCashierContext context, String orderId, List<OrderPay> allOrderPays, List<OrderDiscount> updateOrderDiscounts, List<OrderDiscount> deleteOrderDiscounts) throws SQLException;

    /**
     * Called by prePay, by confirmPay on timeout and on success, and by refundPay in the plain
     * order route.
     */
    public abstract void saveOrder(PayCashierContext context, Order order) throws SQLException;

    /**
     * Its result is what confirmRefund returns whenever it does not take the cloud-timeout exit.
     */
    public abstract ConfirmPayResultBO confirmRefundPostProcess(PayCashierContext context);

    /**
     * Called by refundPay after confirmRefund, whatever the refund outcome.
     */
    public abstract void refundPostProcess(PayCashierContext context);

    /**
     * Each of the three declared exceptions maps to its own recovery path in confirmPay.
     */
    public abstract PayResp confirmPayCall(PayCashierContext context, String payTradeNo) throws CloudOfflineException, CloudTimeoutException, CloudBusinessException;

    /**
     * Timeout, offline and business exceptions each lead to their own status handling in
     * confirmRefund.
     */
    public abstract RefundResp confirmRefundCall(PayCashierContext context, RefundReq refundReq) throws CloudOfflineException, CloudBusinessException, CloudTimeoutException;

    /**
     * Declares no checked exceptions, so failures of this call are not handled in preRefund.
     */
    public abstract PreRefundResp preRefundCall(PayCashierContext context, PreRefundReq preRefundReq);

    /**
     * Both shown callers pass null refund pays. A false result is reported as
     * ORDER_PAY_CLOUD_TIMEOUT.
     */
    public abstract boolean syncPayToPayCenter(String orderId, List<OrderPay> orderPays, List<RefundOrderPay> refundOrderPays, List<OrderDiscount> orderDiscounts, boolean isMock);

    /**
     * Used only for refund orders, receiving the context pays and the discount lists confirmRefund
     * built.
     */
    public abstract void updatePayItem(PayCashierContext context, String orderId, List<OrderPay> updatePays, List<OrderDiscount> updateDiscounts, List<OrderDiscount> deleteDiscounts) throws SQLException;

    /**
     * Returns a new DefaultPayProcessor for every channel, ignoring the argument. A subclass may
     * override it to choose a processor per channel.
     */
    public PayProcessor getPayProcessor(Integer payChannel) {
        return new DefaultPayProcessor();
    }

    /**
     * Backs checkSaaSPayResult and receives the sub-context built in querySaaSPayStatus.
     */
    public abstract QueryPayResp queryPayStatusCall(PayCashierContext context, QueryPayReq queryPayReq);

    /**
     * Backs checkSaaSRefundPayResult and receives the same kind of sub-context.
     */
    public abstract QueryRefundResp queryRefundPayStatusCall(PayCashierContext context, QueryRefundReq queryRefundReq);

    /**
     * Maps an int status to a timeout handler. The mapping is left to subclasses.
     */
    public abstract PayTimeoutHandler getPayTimeoutHandler(int status);
}
