package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.CouponConsumeReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CouponRevokeReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.CouponConsumeResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.constant.OrderPayExtraFields;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import com.sankuai.sjst.rms.ls.order.to.CouponPayTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.order.util.OrderUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 团购券支付: couponPay redeems each coupon with its platform and records it as a PAID pay of the
 * order (the platform's trade number is the pay's trade number, the coupon's data its extra);
 * couponPayCancel and couponPayBatchCancel revoke the redemption and drop the pay, or offset it with
 * a cancel record once the order was settled. Each call recalculates the order and returns its
 * version.
 * <p>
 * The platform calls go through {@link #consumeOnPlatform} and {@link #revokeOnPlatform}; the cloud
 * API of this server has no coupon redemption endpoint, so they fail with
 * ORDER_PAY_CLOUD_BUSINESS_ERROR and nothing is recorded or dropped.
 */
@Singleton
@Slf4j
public class OrderCouponService {

    /**
     * CouponConsumeReq.dealType: 1 核销 2 撤销核销
     */
    private static final int DEAL_TYPE_CONSUME = 1;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderPayDao orderPayDao;

    @Inject
    OrderService orderService;

    @Inject
    AccountRemote accountRemote;

    @Inject
    OrderEventService orderEventService;

    @Inject
    public OrderCouponService() {
    }

    /**
     * 团购券核销
     */
    @Transactional(moduleName = "ORDER")
    public CouponPayResp couponPay(CouponPayReq req, Integer accountId) throws SQLException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(req.getCouponPayTOs()), ExceptionCode.ORDER_INFO_ILLEGAL);
        checkOrder(req.getOrderId(), req.getOrderVersion());
        String operatorName = accountRemote.queryAccountName(accountId);
        List<OrderPayDO> pays = new ArrayList<>();
        List<String> couponCodes = new ArrayList<>();
        for (CouponPayTO coupon : req.getCouponPayTOs()) {
            CouponConsumeResp consumed = consumeOnPlatform(buildConsumeReq(req.getOrderId(), coupon));
            pays.add(buildCouponPay(req.getOrderId(), coupon, consumed.getTradeNo(), operatorName, accountId));
            if (CollectionUtils.isNotEmpty(consumed.getCouponCodes())) {
                couponCodes.addAll(consumed.getCouponCodes());
            } else {
                couponCodes.add(coupon.getCouponCode());
            }
        }
        orderPayDao.batchSave(pays);
        int version = orderService.calculateOrderAndUpdateDB(req.getOrderId());
        orderEventService.post(req.getOrderId());
        return new CouponPayResp().setOrderVersion(version).setCouponCodes(couponCodes);
    }

    /**
     * 团购券撤销
     */
    @Transactional(moduleName = "ORDER")
    public Integer couponPayCancel(CouponPayCancelReq req, Integer accountId) throws SQLException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        checkOrder(req.getOrderId(), req.getOrderVersion());
        OrderPayDO pay = queryPaidCoupon(req.getOrderId(), req.getPayNo());
        AssertUtil.assertNotNull(pay, ExceptionCode.ORDER_PAY_IS_NULL);
        revokeOnPlatform(buildRevokeReq(pay, req.getCouponNo(), req.getCouponPlatform(), req.getEncryptedCode()));
        cancelPay(pay, accountRemote.queryAccountName(accountId), accountId);
        int version = orderService.calculateOrderAndUpdateDB(req.getOrderId());
        orderEventService.post(req.getOrderId());
        return version;
    }

    /**
     * 团购券批量撤销: the i-th pay number goes with the i-th coupon and encrypted code. A coupon
     * whose revoke fails is reported with status false and its pay left PAID; the others go on.
     */
    @Transactional(moduleName = "ORDER")
    public CouponPayBatchCancelResp couponPayBatchCancel(CouponPayBatchCancelReq req, Integer accountId) throws SQLException {
        AssertUtil.assertNotNull(req, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertTrue(CollectionUtils.isNotEmpty(req.getPayNos()), ExceptionCode.ORDER_INFO_ILLEGAL);
        checkOrder(req.getOrderId(), req.getOrderVersion());
        String operatorName = accountRemote.queryAccountName(accountId);
        List<CouponPayRevoke> revokes = new ArrayList<>();
        List<String> payNos = req.getPayNos();
        for (int i = 0; i < payNos.size(); i++) {
            String couponCode = itemAt(req.getCouponCodes(), i);
            CouponPayRevoke revoke = new CouponPayRevoke().setCouponCode(couponCode)
                    .setRevokeSource(req.getCouponPlatform());
            OrderPayDO pay = queryPaidCoupon(req.getOrderId(), payNos.get(i));
            if (pay == null) {
                revokes.add(revoke.setStatus(false).setPayStatus(OrderPayStatusEnum.CANCEL.getStatus()));
                continue;
            }
            try {
                revokeOnPlatform(buildRevokeReq(pay, couponCode, req.getCouponPlatform(), itemAt(req.getEncryptedCodes(), i)));
            } catch (RmsException e) {
                log.warn("团购券撤销失败, orderId={}, payNo={}", req.getOrderId(), payNos.get(i), e);
                revokes.add(revoke.setStatus(false).setPayStatus(pay.getStatus()));
                continue;
            }
            cancelPay(pay, operatorName, accountId);
            revokes.add(revoke.setStatus(true).setPayStatus(OrderPayStatusEnum.CANCEL.getStatus())
                    .setRevokeTime(DateUtils.getTime()));
        }
        int version = orderService.calculateOrderAndUpdateDB(req.getOrderId());
        orderEventService.post(req.getOrderId());
        return new CouponPayBatchCancelResp().setOrderVersion(version).setCouponPayRevokes(revokes);
    }

    /**
     * Redeems the coupon with its platform through the cloud. The cloud API (CloudApi) of this
     * server has no coupon redemption call yet, so the redemption is refused before anything is
     * recorded.
     */
    private CouponConsumeResp consumeOnPlatform(CouponConsumeReq consumeReq) {
        log.error("团购券核销: no cloud coupon endpoint, req={}", consumeReq);
        throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, "团购券核销服务不可用");
    }

    /**
     * Revokes a redemption with the coupon's platform through the cloud; as with
     * consumeOnPlatform, there is no such cloud call yet, so the pay is kept.
     */
    private void revokeOnPlatform(CouponRevokeReq revokeReq) {
        log.error("团购券撤销: no cloud coupon endpoint, req={}", revokeReq);
        throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_BUSINESS_ERROR, "团购券撤销服务不可用");
    }

    private CouponConsumeReq buildConsumeReq(String orderId, CouponPayTO coupon) {
        CouponConsumeReq consumeReq = new CouponConsumeReq();
        consumeReq.setCouponCode(coupon.getCouponCode());
        consumeReq.setDealType(DEAL_TYPE_CONSUME);
        consumeReq.setCount(coupon.getCount());
        consumeReq.setEId(MasterPosContext.getPoiId());
        // The order id and coupon code make the redemption idempotent on retries.
        consumeReq.setLocalId(orderId + "_" + coupon.getCouponCode());
        consumeReq.setDealValue((int) coupon.getDealValue());
        consumeReq.setCouponBuyPrice((int) coupon.getCouponBuyPrice());
        return consumeReq;
    }

    private CouponRevokeReq buildRevokeReq(OrderPayDO pay, String couponCode, String couponPlatform, String encryptedCode) {
        CouponRevokeReq revokeReq = new CouponRevokeReq();
        revokeReq.setCouponCode(couponCode);
        revokeReq.setEId(MasterPosContext.getPoiId());
        revokeReq.setTradeNo(pay.getTradeNo());
        revokeReq.setCouponPlatform(couponPlatform);
        revokeReq.setEncryptedCode(encryptedCode);
        return revokeReq;
    }

    /**
     * The coupon's data goes to the pay's extra under the keys the pay readers use
     * (OrderPayUtils: couponCode, dealTitle, dealValue, couponBuyPrice, couponDealId).
     */
    private OrderPayDO buildCouponPay(String orderId, CouponPayTO coupon, String tradeNo, String operatorName, Integer accountId) {
        OrderPayDO pay = new OrderPayDO();
        pay.setOrderId(orderId);
        pay.setPayType(coupon.getPayMethod());
        pay.setPayTypeName(payMethodName(coupon.getPayMethod()));
        pay.setType(OrderPayTypeEnum.PAY.getCode());
        pay.setStatus(OrderPayStatusEnum.PAID.getStatus());
        pay.setTradeNo(StringUtils.isNotEmpty(tradeNo) ? tradeNo : OrderUtils.generateTradeNo());
        pay.setPayed(coupon.getDeductionAmount() > 0 ? coupon.getDeductionAmount() : coupon.getDealValue() * Math.max(coupon.getCount(), 1));
        pay.setOperator(String.valueOf(accountId));
        pay.setOperatorName(operatorName);
        Map<String, Object> extra = new HashMap<String, Object>();
        extra.put(OrderPayExtraFields.COUPON_CODE, coupon.getCouponCode());
        extra.put(OrderPayExtraFields.DEAL_TITLE, coupon.getDealTitle());
        extra.put(OrderPayExtraFields.DEAL_VALUE, coupon.getDealValue());
        extra.put("couponBuyPrice", coupon.getCouponBuyPrice());
        extra.put(OrderPayExtraFields.COUPON_DEAL_ID, coupon.getDealId());
        pay.setExtra(GsonUtil.t2Json(extra));
        return pay;
    }

    /**
     * Before checkout the pay is dropped; after it, a cancel record offsets it.
     */
    private void cancelPay(OrderPayDO pay, String operatorName, Integer accountId) throws SQLException {
        if (!Boolean.TRUE.equals(pay.getSettled())) {
            orderPayDao.batchDelete(java.util.Collections.singletonList(pay));
            return;
        }
        OrderPayDO refund = OrderPayHelper.buildOrderPayRefund(pay, null, operatorName, accountId);
        refund.setRefundNo(OrderUtils.generateTradeNo());
        refund.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
        orderPayDao.batchSave(java.util.Collections.singletonList(refund));
    }

    private OrderPayDO queryPaidCoupon(String orderId, String payNo) throws SQLException {
        if (StringUtils.isEmpty(payNo)) {
            return null;
        }
        List<OrderPayDO> pays = orderPayDao.queryByOrderIdAndTradeNoAndStatus(orderId, payNo, OrderPayStatusEnum.PAID.getStatus());
        return CollectionUtils.isEmpty(pays) ? null : pays.get(0);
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

    private static String payMethodName(int payMethod) {
        for (PayMethodTypeEnum type : PayMethodTypeEnum.values()) {
            if (type.getCode() == payMethod) {
                return type.getDescription();
            }
        }
        return PayMethodTypeEnum.MTDP_GROUP.getDescription();
    }

    private static String itemAt(List<String> items, int index) {
        return items != null && index < items.size() ? items.get(index) : null;
    }
}
