package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.CreateOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.OnAccountCancelBillResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.OnAccountPayBillResp;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderOnAccountHelper;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 挂账支付: prepay records an on-account (DEBTOR_PAY) pay as PAYING and opens its bill in the
 * cloud (the bill id becomes the pay's trade number); pay confirms the order's open bills and
 * marks them PAID; payCancel cancels the order's bill in the cloud, drops unconfirmed pays and
 * reverses the paid ones with refund records. Each step recalculates the order where its totals
 * change and returns the order version.
 */
@Singleton
@Slf4j
public class OrderOnAccountPayService {

    private static final List<Integer> DEBTOR_PAY = Collections.singletonList(PayMethodTypeEnum.DEBTOR_PAY.getCode());

    /**
     * 挂账凭证默认打印
     */
    private static final int RECEIPT_FLAG = 1;

    @Inject
    CloudApi cloudApi;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderPayDao orderPayDao;

    @Inject
    OrderService orderService;

    @Inject
    AccountRemote accountRemote;

    @Inject
    public OrderOnAccountPayService() {
    }

    /**
     * 挂账预支付
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp prepay(OnaccountPrePayReq req, Integer accountId) throws SQLException {
        OrderBaseDO orderBase = checkOrder(req.getOrderId(), req.getOrderVersion());
        List<OrderPayDO> open = orderPayDao.queryByOrderIdAndPayTypeAndStatus(req.getOrderId(), DEBTOR_PAY,
                Arrays.asList(OrderPayStatusEnum.PAYING.getStatus(), OrderPayStatusEnum.PAID.getStatus()));
        if (CollectionUtils.isNotEmpty(open)) {
            throw new RmsException(ExceptionCode.ORDER_PAY_ONACCOUNT_ALREADY, DateUtils.formatDateTime(open.get(0).getModifyTime()));
        }
        String operatorName = accountRemote.queryAccountName(accountId);
        OrderPayDO orderPay = OrderOnAccountHelper.prePayReqToOrderPayDO(req, RECEIPT_FLAG, operatorName, accountId);
        CreateOnAccountBillReq billReq = OrderOnAccountHelper.buildCreateOnAccountBillReq(orderPay,
                orderBase.getOrderNo(), accountId, operatorName);
        Long billId;
        try {
            billId = cloudApi.createOnAccountBill(billReq).get();
        } catch (CloudTimeoutException e) {
            log.error("挂账下单超时, req={}", billReq, e);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException e) {
            log.error("挂账下单失败, req={}", billReq, e);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, e.getMsg());
        }
        AssertUtil.assertNotNull(billId, ExceptionCode.ORDER_PAY_IS_NULL);
        orderPay.setTradeNo(String.valueOf(billId));
        orderPay.setStatus(OrderPayStatusEnum.PAYING.getStatus());
        List<OrderPayDO> orderPays = Collections.singletonList(orderPay);
        orderPayDao.batchSave(orderPays);
        orderBaseDao.update(orderBase);

        OnlinePayResp resp = new OnlinePayResp();
        resp.setOrderPays(OrderBOTransHelper.payDos2Bos(orderPays));
        resp.setOrderVersion(orderBase.getOrderVersion());
        return resp;
    }

    /**
     * 挂账支付: confirms every open bill of the order; a bill the cloud does not confirm fails the
     * pay (its record is left PAYING for a retry or a cancel).
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp pay(String orderId, int orderVersion, Integer accountId) throws SQLException {
        OrderBaseDO orderBase = checkOrder(orderId, orderVersion);
        List<OrderPayDO> paying = orderPayDao.queryByOrderIdAndPayTypeAndStatus(orderId, DEBTOR_PAY,
                Collections.singletonList(OrderPayStatusEnum.PAYING.getStatus()));
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(paying), ExceptionCode.ORDER_PAY_IS_NULL);
        String operatorName = accountRemote.queryAccountName(accountId);
        for (OrderPayDO orderPay : paying) {
            OnAccountPayBillResp billResp;
            try {
                billResp = cloudApi.confirmOnAccountBill(OrderOnAccountHelper.buildConfirmOnAccountBillReq(
                        orderPay.getTradeNo(), accountId, operatorName, hasPassword(orderPay))).get();
            } catch (CloudTimeoutException e) {
                log.error("挂账确认超时, orderId={}, billId={}", orderId, orderPay.getTradeNo(), e);
                throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
            } catch (CloudBusinessException e) {
                log.error("挂账确认失败, orderId={}, billId={}", orderId, orderPay.getTradeNo(), e);
                throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, e.getMsg());
            }
            if (billResp == null || !Boolean.TRUE.equals(billResp.getResult())) {
                String desc = billResp == null || billResp.getTradeStatus() == null ? "" : billResp.getTradeStatus().getDesc();
                throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, desc);
            }
            orderPay.setStatus(OrderPayStatusEnum.PAID.getStatus());
        }
        orderPayDao.batchUpdate(paying);
        orderService.handleOrderNo(orderBase);
        int version = orderService.calculateOrderAndUpdateDB(orderId);

        OnlinePayResp resp = new OnlinePayResp();
        resp.setOrderPays(OrderBOTransHelper.payDos2Bos(paying));
        resp.setOrderVersion(version);
        return resp;
    }

    /**
     * 挂账撤销
     */
    @Transactional(moduleName = "ORDER")
    public OnlinePayResp payCancel(OnaccountPayCancelReq req, Integer accountId) throws SQLException {
        String orderId = req.getOrderId();
        checkOrder(orderId, req.getOrderVersion());
        List<OrderPayDO> pays = orderPayDao.queryByOrderIdAndPayTypeAndStatus(orderId, DEBTOR_PAY,
                Arrays.asList(OrderPayStatusEnum.PAYING.getStatus(), OrderPayStatusEnum.PAID.getStatus()));
        if (CollectionUtils.isEmpty(pays)) {
            throw new RmsException(ExceptionCode.ORDER_PAY_ONACCOUNT_CAN_NOT_CANCEL);
        }
        String operatorName = accountRemote.queryAccountName(accountId);
        OnAccountCancelBillResp cancelResp;
        try {
            cancelResp = cloudApi.cancelOnAccountBill(
                    OrderOnAccountHelper.buildCancelOnAccountBillReq(orderId, accountId, operatorName)).get();
        } catch (CloudTimeoutException e) {
            log.error("挂账撤销超时, orderId={}", orderId, e);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException e) {
            log.error("挂账撤销失败, orderId={}", orderId, e);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, e.getMsg());
        }
        log.info("挂账撤销, orderId={}, resp={}", orderId, cancelResp);

        List<Long> unconfirmedIds = new ArrayList<>();
        List<OrderPayDO> cancelled = new ArrayList<>();
        List<OrderPayDO> refunds = new ArrayList<>();
        for (OrderPayDO orderPay : pays) {
            if (ObjectsUtil.safeEquals(orderPay.getStatus(), OrderPayStatusEnum.PAYING.getStatus())) {
                unconfirmedIds.add(orderPay.getId());
                continue;
            }
            orderPay.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
            cancelled.add(orderPay);
            OrderPayDO refund = OrderOnAccountHelper.buildRefundOrderPay(orderPay, operatorName, accountId);
            refund.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
            refunds.add(refund);
        }
        if (!unconfirmedIds.isEmpty()) {
            orderPayDao.batchDeleteIds(unconfirmedIds);
        }
        if (!cancelled.isEmpty()) {
            orderPayDao.batchUpdate(cancelled);
            orderPayDao.batchSave(refunds);
        }
        int version = orderService.calculateOrderAndUpdateDB(orderId);

        OnlinePayResp resp = new OnlinePayResp();
        resp.setOrderPays(OrderBOTransHelper.payDos2Bos(refunds));
        resp.setOrderVersion(version);
        return resp;
    }

    /**
     * The order must exist, not be final, and be at the version the client saw.
     */
    private OrderBaseDO checkOrder(String orderId, int orderVersion) {
        AssertUtil.assertTrue(StringUtils.isNotEmpty(orderId), ExceptionCode.ORDER_REQ_LOCALID);
        OrderBaseDO orderBase = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(orderBase, ExceptionCode.ORDER_IS_NULL);
        OrderHelper.checkOrderNotFinal(orderBase);
        AssertUtil.assertTrue(ObjectsUtil.safeEquals(orderBase.getOrderVersion(), orderVersion),
                ExceptionCode.ORDER_VERSION_ILLEGAL);
        return orderBase;
    }

    /**
     * Whether the debtor signs with a password, as prepay recorded it in the pay's extra.
     */
    private static Integer hasPassword(OrderPayDO orderPay) {
        if (StringUtils.isEmpty(orderPay.getExtra())) {
            return 0;
        }
        Map<String, Object> extra = com.sankuai.sjst.local.server.utils.GsonUtil.json2Map(orderPay.getExtra());
        Object value = extra.get(OrderOnAccountHelper.HAS_PWD);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
