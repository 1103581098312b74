/*
 * Ties a member card to an order and drives everything that hangs off it: logging the card in and
 * out, member discounts and member price, spending balance, points and coupons through the cloud
 * CRM, and refunding them. Each public entry point first loads the order base row and checks that
 * the caller's version matches. It then writes order, pay and discount rows through the DAOs and
 * posts an order event; most entry points also recalculate the order through OrderService.
 * Spending happens in two phases. vipPrePay gets CRM payment ids and saves pending rows keyed by
 * them, then vipPay settles those ids and copies each returned status back onto its row. Refunds
 * work the same way: rows are first marked refunding or saved as refund records, then the CRM
 * cancel call runs, and the result or failure is written back per payment id.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPayReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CrmPrePayReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmPayment;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmResp;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDiscountDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderVipHelper;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination;
import com.sankuai.sjst.rms.ls.order.to.GoodsChange;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import static com.sankuai.sjst.local.server.utils.ObjectsUtil.safeEquals;
import org.aspectj.lang.JoinPoint;

/**
 * 会员端一站式订单服务类处理会员端订单逻辑
 */
@Slf4j
@Singleton
public class OrderVipService {

    /**
     * Recalculates order totals after each change and returns the new order version; also asked to
     * handle the order number once settled rows are saved.
     */
    @Inject
    OrderService orderService;

    @Inject
    OrderBaseDao orderBaseDao;

    @Inject
    OrderDao orderDao;

    /**
     * Cloud CRM gateway. crmPrePay, crmPay and crmPayCancel are each blocked on with get(), and
     * callers catch CloudTimeoutException and CloudBusinessException to map them to RmsException
     * codes.
     */
    @Inject
    CloudApi cloudApi;

    @Inject
    OrderPayDao orderPayDao;

    @Inject
    OrderDiscountDao orderDiscountDao;

    @Inject
    OrderGoodsDao orderGoodsDao;

    /**
     * Supplies the channel value stored on new balance and point pay rows, looked up by pay method
     * code.
     */
    @Inject
    ConfigServiceRemote configServiceRemote;

    /**
     * Resolves an operator id to the account name that is written onto pay and refund rows.
     */
    @Inject
    AccountRemote accountRemote;

    /**
     * Fetches the full card info that bind reads to decide whether member price applies.
     */
    @Inject
    VipRemote vipRemote;

    @Inject
    OrderCalculateService orderCalculateService;

    @Inject
    OrderEventService orderEventService;

    /**
     * Key in a settled point pay row's extra JSON, holding the payment total the CRM returned.
     */
    private final static String POINTNUM = "pointNum";

    /**
     * Key in a settled balance pay row's extra JSON for the deposit-money part; GIFTMONEY holds
     * the gift-money part next to it.
     */
    private final static String DEPOSITMONEY = "depositMoney";

    private final static String GIFTMONEY = "giftMoney";

    /**
     * Key in the order base extra JSON holding the type of the first member discount item.
     * vipDiscount sets it, and logout removes it, as does vipDiscount when no discounts are sent.
     */
    private final static String MEMBERDISCOUNTTYPE = "memberDiscountType";

    /**
     * Empty constructor for injection; every collaborator arrives through field injection.
     */
    @Inject
    public OrderVipService() {
    }

    /**
     * 登陆
     *
     * @param vipLoginReq
     * @return
     */
    public Integer login(VipLoginReq vipLoginReq) {
        OrderBaseDO obdo = orderBaseDao.queryById(vipLoginReq.getOrderId());
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        // Optimistic concurrency guard: the caller must present the version currently stored, or
        // the request fails with ORDER_VERSION_ILLEGAL before anything is written.
        AssertUtil.assertTrue(safeEquals(obdo.getOrderVersion(), vipLoginReq.getOrderVersion()), ExceptionCode.ORDER_VERSION_ILLEGAL);
        // Card ids of zero or below mean no card, so they are refused before the row is touched.
        if (vipLoginReq.getVipCardId() <= 0) {
            throw new RmsException(ExceptionCode.ORDER_VIP_LOGIN_VIPID_IS_NULL);
        }
        //登陆要判断订单不能是最终态
        OrderHelper.checkOrderNotFinal(obdo);
        // Only the card id changes here; prices and discounts are left alone. bind is the variant
        // that also applies member price.
        obdo.setVipCardId(vipLoginReq.getVipCardId());
        orderBaseDao.update(obdo);
        orderEventService.post(vipLoginReq.getOrderId());
        // Returns the version read from the row; no recalculation runs here, unlike logout.
        return obdo.getOrderVersion();
    }

    /**
     * 登出
     *
     * @param orderId
     * @return
     */
    public Integer logout(String orderId, int orderVersion) throws SQLException {
        OrderBaseDO obdo = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertTrue(safeEquals(obdo.getOrderVersion(), orderVersion), ExceptionCode.ORDER_VERSION_ILLEGAL);
        //存在已支付的余额或积分抛出异常
        List<OrderPayDO> orderPayDOList = orderPayDao.queryByOrderIdAndPayType(orderId,
                Arrays.asList(PayMethodTypeEnum.CRM_STORE_PAY.getCode(), PayMethodTypeEnum.CRM_POINT_PAY.getCode()));
        // Rows for both pay types are loaded without a status filter, so the helper sees every
        // balance and point row of the order.
        OrderVipHelper.checkBalanceOrPoint(orderPayDOList);

        //存在支付中、已支付、退款中的coupon,抛出异常
        List<OrderDiscountDO> orderDiscountListCoupon = orderDiscountDao.queryByOrderIdModeAndStatus(orderId,
                Collections.singletonList(DiscountMode.COUPON.getValue()),
                Arrays.asList(OrderDiscountStatusEnum.PLACE_PAYING.getStatus(), OrderDiscountStatusEnum.PLACE.getStatus(), OrderDiscountStatusEnum.REFUNDING.getStatus()));
        // Coupons still tied up with the CRM (paying, placed or refunding) block logout; coupon
        // rows in other statuses do not.
        if (CollectionUtils.isNotEmpty(orderDiscountListCoupon)) {
            throw new RmsException(ExceptionCode.ORDER_ASSET_IS_NOT_NULL);
        }

        //vip类优惠（含支付中）全部删除
        List<OrderDiscountDO> orderDiscountListForDelete = orderDiscountDao.queryByOrderIdModeAndStatus(orderId,
                Collections.singletonList(DiscountMode.VIP.getValue()),
                Arrays.asList(OrderDiscountStatusEnum.STORAGE.getStatus(),
                        OrderDiscountStatusEnum.PLACE.getStatus(),
                        OrderDiscountStatusEnum.PLACE_PAYING.getStatus(),
                        OrderDiscountStatusEnum.PLACE_INVALID.getStatus(),
                        OrderDiscountStatusEnum.REFUNDING.getStatus()));
        // With these rows gone, the recalculation below no longer applies any member discount.
        if (CollectionUtils.isNotEmpty(orderDiscountListForDelete)) {
            orderDiscountDao.batchDelete(orderDiscountListForDelete);
        }

        // A card id of 0 marks the order as not logged in, which checkOrder later rejects. The
        // oddment is reset to 0 along with it.
        obdo.setVipCardId(0L);
        obdo.setOddment(0L);
        removeVipExtra(obdo);
        orderBaseDao.update(obdo);

        // Runs after the base row and the discount deletions are saved, so the totals reflect the
        // removed member discounts. Its version is what the caller receives.
        int orderVersionNew = orderService.calculateOrderAndUpdateDB(orderId);
        orderEventService.post(orderId);
        return orderVersionNew;
    }

    /**
     * 移除会员优惠类型标记
     *
     * @param extra
     */
    private void removeVipExtra(OrderBaseDO extra) {
        // An empty extra is left as it is. Otherwise the JSON is parsed, only the marker key is
        // dropped, and the other keys are written back.
        if (StringUtils.isNotEmpty(extra.getExtra())) {
            Map extraMap = GsonUtil.json2Map(extra.getExtra(), Object.class);
            extraMap.remove(MEMBERDISCOUNTTYPE);
            extra.setExtra(GsonUtil.t2Json(extraMap));
        }
    }


    /**
     * 会员支付
     *
     * @param req
     * @param operatorId
     * @return
     * @throws SQLException
     */
    public Integer pay(VipPayReq req, Integer operatorId) throws SQLException {
        // checkOrder also requires a logged-in card, so pay fails for an order whose card id is 0.
        OrderBaseDO obdo = checkOrder(req.getOrder().getOrderId(), req.getOrder().getOrderVersion());
        // Changes only the in-memory extra; it reaches the database through the
        // orderBaseDao.update call further down.
        vipDiscount(req.getDiscountList(), obdo);
        // The CRM is contacted only when balance, point or coupon items are sent. A discount-only
        // request skips straight to saving discounts.
        if (CollectionUtils.isNotEmpty(req.getPayList()) || CollectionUtils.isNotEmpty(req.getCouponList())) {
            // Pre-pays and settles at once. The map links each CRM payment id to the pay or
            // discount row saved for it, which vipPay needs to write statuses back.
            Map<Long, CommonEntity> map = vipPrePay(req.getOrder(), req.getPayList(), req.getCouponList(), req.getOrder().getBase().getReceivable(), obdo.getVipCardId(), operatorId);
            vipPay(obdo, map);
        }
        // Replaces the non-coupon discounts with those of the request order. Coupon rows saved or
        // updated by the payment steps are not touched.
        handlePayMemberShip(req.getOrder());
        // The oddment sent by the client overwrites the stored one before the base row is saved.
        obdo.setOddment(req.getOrder().getBase().getOddment());
        orderBaseDao.update(obdo);
        int orderVersion = orderService.calculateOrderAndUpdateDB(req.getOrder().getOrderId());
        orderEventService.post(req.getOrder().getOrderId());
        return orderVersion;
    }


    /**
     * 会员抵扣
     *
     * @param discountList
     * @param obdo
     */
    private void vipDiscount(List<VipDiscountItem> discountList, OrderBaseDO obdo) {
        // Only the first item's type is stored, so a list with mixed types records just the first
        // one. A null or empty list removes the marker instead.
        if (CollectionUtils.isNotEmpty(discountList)) {
            if (StringUtils.isNotEmpty(obdo.getExtra())) {
                Map extraMap = GsonUtil.json2Map(obdo.getExtra(), Object.class);
                extraMap.put(MEMBERDISCOUNTTYPE, discountList.get(0).getType());
                obdo.setExtra(GsonUtil.t2Json(extraMap));
            } else {
                // With no existing extra a new map is built, so the marker becomes its only key.
                Map extraMap = new HashMap();
                extraMap.put(MEMBERDISCOUNTTYPE, discountList.get(0).getType());
                obdo.setExtra(GsonUtil.t2Json(extraMap));
            }
        } else {
            removeVipExtra(obdo);
        }
    }

    /**
     * 预支付接口
     *
     * @param req
     * @param operatorId
     * @return
     */
    public VipPrePayResp prepay(VipPrePayReq req, Integer operatorId) {
        // Same pre-pay step as pay, but without settlement. The trade numbers returned here are
        // the ones payV2 later expects in tradeNos.
        OrderBaseDO obdo = checkOrder(req.getOrder().getOrderId(), req.getOrder().getOrderVersion());
        List<String> tradeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(req.getPayList()) || CollectionUtils.isNotEmpty(req.getCouponList())) {
            Map<Long, CommonEntity> map = vipPrePay(req.getOrder(), req.getPayList(), req.getCouponList(), req.getOrder().getBase().getReceivable(), obdo.getVipCardId(), operatorId);
            // Trade numbers are the CRM payment ids written as strings, one per saved pay or
            // coupon row.
            tradeList = extractTradeNoList(map);
        }
        obdo.setOddment(req.getOrder().getBase().getOddment());
        orderBaseDao.update(obdo);
        orderEventService.post(req.getOrder().getOrderId());
        VipPrePayResp resp = new VipPrePayResp();
        resp.setOrderId(req.getOrder().getOrderId());
        // Returns the version read at load time; no recalculation runs in prepay.
        resp.setOrderVersion(obdo.getOrderVersion());
        resp.setTradeNos(tradeList);
        return resp;
    }

    /**
     * Turns CRM payment ids into decimal strings; for example, key 1024 becomes "1024".
     * Lists.transform returns a lazy view, so each string is built when it is read. An empty map
     * gives an empty list.
     */
    private List<String> extractTradeNoList(Map<Long, CommonEntity> map) {
        List<String> tradeNoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(map)) {
            tradeNoList = Lists.transform(Lists.newArrayList(map.keySet().iterator()), new Function<Long, String>() {
                @Override
                public String apply(Long entityId) {
                    return String.valueOf(entityId);
                }
            });
        }
        return tradeNoList;
    }

    /**
     * 会员支付V2
     *
     * @param req
     * @return
     * @throws SQLException
     */
    public Integer payV2(VipPayReqV2 req) throws SQLException {
        // Second phase after prepay. It needs the same order version and a logged-in card, then
        // settles only the pre-paid rows the caller names.
        OrderBaseDO orderBaseDO = checkOrder(req.getOrderId(), req.getOrderVersion());
        AssertUtil.assertNotNull(req.getTradeNos(), ExceptionCode.ORDER_VIP_TRADE_NO_IS_NULL);
        //处理已经发起的预支付
        Map<Long, CommonEntity> assetMap = new HashMap<>();
        //查询未支付或支付中的余额或者积分记录，赋值为支付中
        List<OrderPayDO> assetOrderPayList = orderPayDao.queryByOrderIdAndPayTypeAndStatus(req.getOrderId(),
                Arrays.asList(PayMethodTypeEnum.CRM_STORE_PAY.getCode(), PayMethodTypeEnum.CRM_POINT_PAY.getCode()),
                Arrays.asList(OrderPayStatusEnum.UNPAID.getStatus(), OrderPayStatusEnum.PAYING.getStatus()));
        List<OrderPayDO> updateOrderPayList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(assetOrderPayList)) {
            for (OrderPayDO orderPayDO : assetOrderPayList) {
                // Only rows whose trade number the caller passed are settled; other pending
                // balance or point rows stay as they are.
                if (!req.getTradeNos().contains(orderPayDO.getTradeNo())) {
                    continue;
                }
                // The trade number is parsed back to the Long CRM payment id; a non-numeric value
                // throws NumberFormatException here.
                assetMap.put(Long.parseLong(orderPayDO.getTradeNo()), orderPayDO);
                // Rows are saved as PAYING before the CRM call, so an interrupted settlement
                // leaves them marked as in progress rather than unpaid.
                orderPayDO.setStatus(OrderPayStatusEnum.PAYING.getStatus());
                updateOrderPayList.add(orderPayDO);
            }
        }
        if (CollectionUtils.isNotEmpty(updateOrderPayList)) {
            orderPayDao.batchUpdate(updateOrderPayList);
        }

        //查询支付中的优惠券记录
        List<OrderDiscountDO> placeOrderDiscountList = orderDiscountDao.queryByOrderIdModeAndStatus(req.getOrderId(),
                Arrays.asList(DiscountMode.COUPON.getValue()),
                Arrays.asList(OrderDiscountStatusEnum.PLACE_PAYING.getStatus()));
        if (CollectionUtils.isNotEmpty(placeOrderDiscountList)) {
            for (OrderDiscountDO orderDiscountDO : placeOrderDiscountList) {
                // handlePrePayments wrote the coupon's trade number into this row's extra JSON
                // under the key tradeNo, and that is where it is read back from.
                String tradeNo = (String) GsonUtil.json2T(orderDiscountDO.getExtra(), Map.class).get("tradeNo");
                if (!req.getTradeNos().contains(tradeNo)) {
                    continue;
                }
                assetMap.put(Long.parseLong(tradeNo), orderDiscountDO);
            }
        }

        // Pay and coupon rows go to the CRM in one request. vipPay writes back their statuses, or
        // fails them on error.
        vipPay(orderBaseDO, assetMap);

        int orderVersion = orderService.calculateOrderAndUpdateDB(req.getOrderId());
        orderEventService.post(req.getOrderId());
        return orderVersion;

    }


    /**
     * orderPayList or orderDiscountList 赋值status
     *
     * @param payments
     * @param assetMap   orderPayList or orderDiscountList
     * @param orderBaseDO
     */
    @Transactional(moduleName = "ORDER")
    private void handlePay(List<CrmPayment> payments, Map<Long, CommonEntity> assetMap, OrderBaseDO orderBaseDO) {
        // Nothing is written when the CRM returns no payments or no rows were collected; the rows
        // keep their current status.
        if (CollectionUtils.isEmpty(payments) || CollectionUtils.isEmpty(assetMap)) {
            return;
        }

        //key: payment-id
        Map<Long, CrmPayment> payemntIdMap = transferRespMap(payments);

        //赋值资产核销状态
        List<OrderPayDO> updateOrderPayList = new ArrayList<>();
        List<OrderDiscountDO> cancelDiscountList = new ArrayList<>();
        //下单可用
        List<OrderDiscountDO> updateDiscountList = new ArrayList<>();
        // handlePayment sorts each row into one of the three lists according to the status mapped
        // from its payment.
        for (Map.Entry<Long, CommonEntity> entry : assetMap.entrySet()) {
            handlePayment(entry, payemntIdMap, updateOrderPayList, cancelDiscountList, updateDiscountList);
        }
        // handleOrderNo runs after pay rows are saved and again after discount rows are saved, so
        // it can run twice when both lists have rows.
        if (CollectionUtils.isNotEmpty(updateOrderPayList)) {
            orderPayDao.batchUpdate(updateOrderPayList);
            orderService.handleOrderNo(orderBaseDO);
        }
        if (CollectionUtils.isNotEmpty(updateDiscountList)) {
            orderDiscountDao.batchUpdate(updateDiscountList);
            orderService.handleOrderNo(orderBaseDO);
        }
        // Coupons that failed are deleted rather than kept, so they drop off the order.
        if (CollectionUtils.isNotEmpty(cancelDiscountList)) {
            orderDiscountDao.batchDelete(cancelDiscountList);
        }
    }

    private void handlePayment(Map.Entry<Long, CommonEntity> entry, Map<Long, CrmPayment> payemntIdMap, List<OrderPayDO> updateOrderPayList, List<OrderDiscountDO> cancelDiscountList, List<OrderDiscountDO> updateDiscountList) {
        // A row with no matching payment in the response defaults to FAILED; for example, a map
        // with ids 1024 and 1025 and a response holding only 1024 fails 1025.
        Integer payStatus = OrderVipPayStatusEnum.FAILED.getCode();
        CrmPayment payment = null;
        if (payemntIdMap.containsKey(entry.getKey())) {
            payment = payemntIdMap.get(entry.getKey());
            payStatus = payment.getPayStatus();
        }
        if (entry.getValue() instanceof OrderPayDO) {
            OrderPayDO orderPayDO = (OrderPayDO) entry.getValue();
            // The CRM pay status is translated to an order pay status by the enum; the row is then
            // always queued for update.
            orderPayDO.setStatus(OrderVipPayStatusEnum.getPayStatusByCode(payStatus));
            //更新订单支付抵扣明细额外信息
            handleOrderPayDO(orderPayDO, payment);
            updateOrderPayList.add(orderPayDO);
        } else {
            OrderDiscountDO orderDiscount = (OrderDiscountDO) entry.getValue();
            // A discount row gets a discount status. Only PLACE (saved as usable) and
            // PLACE_INVALID (deleted) lead to a database write; any other result is set in memory
            // only.
            Integer discountStatus = OrderVipPayStatusEnum.getDiscountStatusByCode(payStatus);
            orderDiscount.setStatus(discountStatus);
            if (safeEquals(discountStatus, OrderDiscountStatusEnum.PLACE.getStatus())) {
                updateDiscountList.add(orderDiscount);
            }
            if (safeEquals(discountStatus, OrderDiscountStatusEnum.PLACE_INVALID.getStatus())) {
                cancelDiscountList.add(orderDiscount);
            }
        }
    }

    /**
     * 更新订单支付抵扣明细额外信息
     * @param orderPayDO
     * @param payment
     */
    private void handleOrderPayDO(OrderPayDO orderPayDO, CrmPayment payment) {
        // Without a matching payment the extra is left unchanged. Otherwise it is parsed, extended
        // and written back, so existing keys are kept.
        if (payment != null) {
            Map extra = GsonUtil.json2Map(orderPayDO.getExtra(), Object.class);
            // Point payments record the total spent; balance payments record the deposit and gift
            // amounts separately. A payment of any other type rewrites the extra with no new key.
            if (safeEquals(payment.getType(), OrderVipPayTypeEnum.POINT.getCode())) {
                extra.put(POINTNUM, payment.getTotal());
            }
            if (safeEquals(payment.getType(), OrderVipPayTypeEnum.BALANCE.getCode())) {
                extra.put(DEPOSITMONEY, payment.getDepositMoney());
                extra.put(GIFTMONEY, payment.getGiftMoney());
            }
            orderPayDO.setExtra(GsonUtil.t2Json(extra));
        }
    }


    /**
     * 调用会员资产交易接口
     *
     * @param orderBaseDO
     * @param assetMap
     */
    private void vipPay(OrderBaseDO orderBaseDO, Map<Long, CommonEntity> assetMap) {
        // One crmPay call carries every payment id in the map, for both pay rows and coupon rows.
        CrmPayReq crmPayReq = new CrmPayReq();
        crmPayReq.setCardId(orderBaseDO.getVipCardId());
        crmPayReq.setPaymentIds(new ArrayList<>(assetMap.keySet()));

        try {
            log.info("调用会员支付接口crmPay, crmPayReq = {} ", crmPayReq);
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPay(crmPayReq).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付接口crmPay返回 ,payments = {} ", payments);
            //核销支付、券单，查询订单更新status字段
            handlePay(payments, assetMap, orderBaseDO);
        } catch (CloudTimeoutException timeoutException) {
            //资产核销接口重试
            log.error("调用会员资产支付接口Timeout", timeoutException);
            // A timeout gets exactly one more attempt through payRetry; if that also times out,
            // the rows are failed and an exception is thrown.
            payRetry(assetMap, crmPayReq, orderBaseDO);
        } catch (CloudBusinessException businessException) {
            log.error("调用会员资产支付接口ERROR", businessException);
            //券单核销不可用，明细置为失败状态
            handleFailedPays(assetMap);
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, businessException.getMsg());
        }

    }

    /**
     * 核销失败，优惠核销明细移除，支付明细置为失败
     *
     * @param assetMap
     */
    @Transactional(moduleName = "ORDER")
    private void handleFailedPays(Map<Long, CommonEntity> assetMap) {
        // Used after the CRM refuses or keeps timing out. Pay rows stay on record as PAY_FAIL,
        // while discount rows are removed.
        List<OrderPayDO> updateOrderPayList = new ArrayList<>();
        List<OrderDiscountDO> failedDiscountList = new ArrayList<>();
        for (Map.Entry<Long, CommonEntity> entry : assetMap.entrySet()) {
            if (entry.getValue() instanceof OrderPayDO) {
                OrderPayDO orderPayDO = (OrderPayDO) entry.getValue();
                orderPayDO.setStatus(OrderPayStatusEnum.PAY_FAIL.getStatus());
                updateOrderPayList.add(orderPayDO);
            } else {
                // Any value that is not a pay row is treated as a discount row and deleted.
                failedDiscountList.add((OrderDiscountDO) entry.getValue());
            }
        }
        if (CollectionUtils.isNotEmpty(updateOrderPayList)) {
            orderPayDao.batchUpdate(updateOrderPayList);
        }
        if (CollectionUtils.isNotEmpty(failedDiscountList)) {
            orderDiscountDao.batchDelete(failedDiscountList);
        }
    }

    /**
     * 会员支付重试
     *
     * @param vipAssetMap
     * @param crmPayReq
     * @param orderBaseDO
     */
    private void payRetry(Map<Long, CommonEntity> vipAssetMap, CrmPayReq crmPayReq, OrderBaseDO orderBaseDO) {
        // The same request object is resent unchanged with the same payment ids. A success here
        // ends in the same handlePay write-back as the first attempt.
        try {
            log.info("调用会员支付接口crmPay, crmPayReq = {} ", crmPayReq);
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPay(crmPayReq).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付接口crmPay返回 ,payments = {} ", payments);
            handlePay(payments, vipAssetMap, orderBaseDO);
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产支付接口Timeout", timeoutException);
            //券单核销超时，明细置为失败状态
            handleFailedPays(vipAssetMap);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException businessException) {
            log.error("调用会员资产支付接口ERROR", businessException);
            //券单核销不可用，明细置为失败状态
            handleFailedPays(vipAssetMap);
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, businessException.getMsg());
        }
    }

    /**
     * 预支付调用会员预支付接口
     *
     * @param order
     * @param payList
     * @param couponList
     * @param receivable
     * @param vipCardId
     * @param operatorId
     * @return
     */
    private Map<Long, CommonEntity> vipPrePay(Order order, List<VipPayItem> payList, List<CouponItem> couponList, Long receivable, Long vipCardId, Integer operatorId) {
        Map<Long, CommonEntity> map = new HashMap<>();
        List<OrderPayDO> orderPayList = new ArrayList<>();
        List<OrderDiscountDO> orderDiscountList = new ArrayList<>();
        // The helper builds the CRM request from the order, the items, the receivable amount and
        // the card; this method only sends it and stores the results.
        CrmPrePayReq crmPrePayReq = OrderVipHelper.vipPayReqToCrmPrePayReq(order, payList, couponList, receivable, vipCardId);
        try {
            log.info("调用会员资产预支付接口crmPrePay, crmPrePayReq = {} ", crmPrePayReq);
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPrePay(crmPrePayReq).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员资产预支付接口crmPrePay 返回, prePayments = {} ", payments);
            // An empty response saves nothing and returns an empty map.
            if (!CollectionUtils.isEmpty(payments)) {
                Iterator<CrmPayment> paymentIterator = payments.iterator();
                while (paymentIterator.hasNext()) {
                    CrmPayment payment = paymentIterator.next();
                    // handlePrePayments throws on the first payment that carries an error message.
                    // Because the saves happen after the loop, no rows from this call are saved in
                    // that case.
                    handlePrePayments(order, payment, orderPayList, orderDiscountList, map, operatorId);
                }
                if (CollectionUtils.isNotEmpty(orderPayList)) {
                    orderPayDao.batchSave(orderPayList);
                }
                if (CollectionUtils.isNotEmpty(orderDiscountList)) {
                    orderDiscountDao.batchSave(orderDiscountList);
                }
            }
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产预支付接口Timeout", timeoutException);
            // Both cloud failures become RmsException; nothing has been saved locally yet at this
            // point.
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException businessException) {
            log.error("调用会员资产预支付接口ERROR", businessException);
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, businessException.getMsg());
        }
        return map;

    }

    /**
     * 会员预支付返回处理单据
     *
     * @param order
     * @param payment
     * @param orderPayList
     * @param orderDiscountList
     * @param assetMap
     */
    private void handlePrePayments(Order order, CrmPayment payment, List<OrderPayDO> orderPayList, List<OrderDiscountDO> orderDiscountList, Map<Long, CommonEntity> assetMap, Integer operatorId) {
        //调用预支付返回有误直接进行异常处理
        if (StringUtils.isNotEmpty(payment.getErrorMessage())) {
            // Any error text on a single payment aborts the whole pre-pay, even when the other
            // payments came back fine.
            throw new RmsException(ExceptionCode.ORDER_VIP_PREPAY_RESULT_ERROR);
        }

        //余额
        if (safeEquals(payment.getType(), OrderVipPayTypeEnum.BALANCE.getCode())) {
            Integer channel = configServiceRemote.getCanRealReceive(PayMethodTypeEnum.CRM_STORE_PAY.getCode());
            String operatorName = accountRemote.queryAccountName(operatorId);

            OrderPayDO orderPayDO = OrderVipHelper.paymentToOrderPayDO(order.getOrderId(), payment, channel, operatorName, operatorId);
            orderPayList.add(orderPayDO);
            assetMap.put(payment.getId(), orderPayDO);
        }
        //积分
        if (safeEquals(payment.getType(), OrderVipPayTypeEnum.POINT.getCode())) {
            Integer channel = configServiceRemote.getCanRealReceive(PayMethodTypeEnum.CRM_POINT_PAY.getCode());
            String operatorName = accountRemote.queryAccountName(operatorId);

            OrderPayDO orderPayDO = OrderVipHelper.paymentToOrderPayDO(order.getOrderId(), payment, channel, operatorName, operatorId);
            orderPayList.add(orderPayDO);
            assetMap.put(payment.getId(), orderPayDO);
        }
        //优惠券
        if (safeEquals(payment.getType(), OrderVipPayTypeEnum.COUPON.getCode())) {
            //key: tradeNo
            String tradeNo = payment.getId().toString();
            // The request order's discounts are converted again for every coupon payment. Each
            // coupon-mode discount whose coupon id matches is marked PLACE_PAYING, and its extra
            // is replaced by a map holding only the trade number.
            List<OrderDiscountDO> orderDiscountDOList = OrderBOTransHelper.discountBos2Dos(order.getDiscounts(), order.getOrderId());
            for (OrderDiscountDO orderDiscountDO : orderDiscountDOList) {
                log.info("会员优惠券预核销处理, orderDiscountDO = {} ", orderDiscountDO);
                if (safeEquals(orderDiscountDO.getMode(), DiscountMode.COUPON.getValue())) {
                    CouponDetail couponDetail = GsonUtil.json2T(orderDiscountDO.getDetail(), CouponDetail.class);
                    //优惠券id相同
                    if (couponDetail.getCouponInfo() != null &&
                            safeEquals(couponDetail.getCouponInfo().getCouponId(), payment.getCouponId())) {
                        orderDiscountDO.setStatus(OrderDiscountStatusEnum.PLACE_PAYING.getStatus());
                        Map discountExtra = new HashMap();
                        discountExtra.put("tradeNo", tradeNo);
                        orderDiscountDO.setExtra(GsonUtil.t2Json(discountExtra));
                        orderDiscountList.add(orderDiscountDO);
                        // If two discounts share a coupon id, both are saved, but the map keeps
                        // only the last one under this payment id.
                        assetMap.put(payment.getId(), orderDiscountDO);
                        log.info("会员优惠券预核销处理, orderDiscountDO = {} ", orderDiscountDO);
                    }
                }
            }
        }
    }

    /**
     * 删除库中非优惠券类优惠，按订单重新保存
     *
     * @param order
     */
    private void handlePayMemberShip(Order order) throws SQLException {
        List<OrderDiscountDO> orderDiscountStorageDOList = new ArrayList<>();
        // Every discount row of the order is loaded, and only the non-coupon ones are deleted.
        List<OrderDiscountDO> dbOrderDiscountDOList = orderDiscountDao.queryByOrderId(order.getOrderId());
        if (CollectionUtils.isNotEmpty(dbOrderDiscountDOList)) {
            List<OrderDiscountDO> deleteList = new ArrayList<>();
            for (OrderDiscountDO orderDiscountDO : dbOrderDiscountDOList) {
                if (orderDiscountDO.getMode().intValue() != DiscountMode.COUPON.getValue()) {
                    deleteList.add(orderDiscountDO);
                }
            }
            if (CollectionUtils.isNotEmpty(deleteList))
                orderDiscountDao.batchDelete(deleteList);
        }
        // Non-coupon discounts from the request order are saved as new rows. Member discounts are
        // forced to PLACE, and the others keep the status the conversion gives them; coupon
        // discounts are skipped.
        for (OrderDiscount discount : order.getDiscounts()) {
            if (discount.getMode() != DiscountMode.COUPON.getValue()) {
                OrderDiscountDO orderDiscountDO = OrderBOTransHelper.discountBo2Do(discount, order.getOrderId());
                if (orderDiscountDO.getMode().intValue() == DiscountMode.VIP.getValue()) {
                    //会员优惠置为下单可用
                    orderDiscountDO.setStatus(OrderDiscountStatusEnum.PLACE.getStatus());
                }
                orderDiscountStorageDOList.add(orderDiscountDO);
            }
        }
        if (CollectionUtils.isNotEmpty(orderDiscountStorageDOList)) {
            orderDiscountDao.batchSave(orderDiscountStorageDOList);
        }
    }


    /**
     * 会员资产退款（积分、余额或优惠券）
     *
     * @param vipPayBackReq
     * @param operatorId
     * @return
     * @throws SQLException
     */
    public Integer payCancel(VipPayBackReq vipPayBackReq, Integer operatorId) throws SQLException {
        // Refunds balance and points first, then coupons. A cloud failure in the first step throws
        // before any coupon is touched.
        OrderBaseDO obdo = checkCanCancle(vipPayBackReq);
        //会员资产退款
        payCancelBalanceOrPoint(obdo, vipPayBackReq.getPayList(), operatorId);
        //券单退款
        payCancelCoupon(obdo, vipPayBackReq.getCouponList());
        int orderVersion = orderService.calculateOrderAndUpdateDB(vipPayBackReq.getOrderId());
        orderEventService.post(vipPayBackReq.getOrderId());
        return orderVersion;
    }

    /**
     * 会员资产退款（积分、余额或优惠券）v2
     *
     * @param vipPayBackReq
     * @param operatorId
     * @return
     * @throws SQLException
     */
    public VipPayBackResp payCancelV2(VipPayBackReq vipPayBackReq, Integer operatorId) throws SQLException {
        // Unlike payCancel, balance and point failures are reported per item in the response
        // instead of thrown. Coupon business errors still throw.
        OrderBaseDO obdo = checkCanCancle(vipPayBackReq);
        //会员资产退款
        List<VipPayBackResultItem> payBackResultItemList = payCancelBalanceOrPointV2(obdo, vipPayBackReq.getPayList(), operatorId);
        //券单退款
        List<CouponBackResultItem> cancelBackResultItemList = payCancelCouponV2(obdo, vipPayBackReq.getCouponList());
        int orderVersion = orderService.calculateOrderAndUpdateDB(vipPayBackReq.getOrderId());
        VipPayBackResp vipPayBackResp = new VipPayBackResp();
        vipPayBackResp.setPayList(payBackResultItemList);
        vipPayBackResp.setCouponList(cancelBackResultItemList);
        vipPayBackResp.setOrderVersion(orderVersion);
        orderEventService.post(vipPayBackReq.getOrderId());
        return vipPayBackResp;
    }

    /**
     * Shared precondition for both refund entry points: the order exists, its version matches, it
     * is not final, and at least one pay or coupon item is given. Unlike checkOrder, it does not
     * require a logged-in card.
     */
    private OrderBaseDO checkCanCancle(VipPayBackReq vipPayBackReq) {
        OrderBaseDO obdo = orderBaseDao.queryById(vipPayBackReq.getOrderId());
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertTrue(safeEquals(obdo.getOrderVersion(), vipPayBackReq.getOrderVersion()), ExceptionCode.ORDER_VERSION_ILLEGAL);
        //退款单据状态不能是终态
        OrderHelper.checkOrderNotFinal(obdo);

        //校验退款参数不能为空
        if (CollectionUtils.isEmpty(vipPayBackReq.getPayList()) && CollectionUtils.isEmpty(vipPayBackReq.getCouponList())) {
            throw new RmsException(ExceptionCode.ORDER_VIP_ASSERT_CANCEL_IS_NULL);
        }
        return obdo;
    }

    /**
     * 会员抵扣
     *
     * @param vipDiscountReq
     * @return
     * @throws SQLException
     */
    public Integer discount(VipDiscountReq vipDiscountReq) throws SQLException {
        // Applies member discounts without spending any asset. It sets the marker, rewrites the
        // non-coupon discount rows, stores the oddment and recalculates.
        OrderBaseDO obdo = checkOrder(vipDiscountReq.getOrder().getOrderId(), vipDiscountReq.getOrder().getOrderVersion());
        vipDiscount(vipDiscountReq.getDiscountList(), obdo);
        handlePayMemberShip(vipDiscountReq.getOrder());
        obdo.setOddment(vipDiscountReq.getOrder().getBase().getOddment());
        orderBaseDao.update(obdo);
        int orderVersion = orderService.calculateOrderAndUpdateDB(vipDiscountReq.getOrder().getOrderId());
        orderEventService.post(vipDiscountReq.getOrder().getOrderId());
        return orderVersion;
    }

    /**
     * Guard used by pay, prepay, payV2 and discount. It returns the loaded row so the caller can
     * change it and save it.
     */
    private OrderBaseDO checkOrder(String orderId, Integer orderVersion) {
        OrderBaseDO obdo = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertTrue(safeEquals(obdo.getOrderVersion(), orderVersion), ExceptionCode.ORDER_VERSION_ILLEGAL);
        OrderHelper.checkOrderNotFinal(obdo);
        // A card id of zero or below counts as not logged in, as in login and bind.
        if (obdo.getVipCardId() <= 0) {
            //判断登陆情况
            throw new RmsException(ExceptionCode.ORDER_VIP_LOGIN_VIPID_IS_NULL);
        }
        return obdo;
    }

    /**
     * 会员余额或积分退款
     *
     * @param obdo
     * @param paybackItemList
     * @throws SQLException
     */
    private void payCancelBalanceOrPoint(OrderBaseDO obdo, List<VipPayBackItem> paybackItemList, Integer operatorId) throws SQLException {
        // A null or empty list does nothing, so a coupon-only refund skips this step.
        if (CollectionUtils.isEmpty(paybackItemList)) {
            return;
        }

        //退款记录key:支付单号
        Map<Long, OrderPayDO> orderPayMap = preCancelBalanceOrPoint(obdo, paybackItemList, operatorId);

        try {
            List<Long> paymentIds = new ArrayList<>(orderPayMap.keySet());
            log.info("调用会员支付退款接口crmPayCancel, vipCardId = {} ,paymentIds = {} ", obdo.getVipCardId(), GsonUtil.t2Json(paymentIds));
            // Sends the card id and the JSON array of payment ids, for example [1024,1025]; the
            // second argument is passed as null.
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPayCancel(obdo.getVipCardId(), null,
                    GsonUtil.t2Json(paymentIds)).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付退款接口crmPayCancel返回, payments = {} ", payments);
            handlePayCacenlBalanceOrPoint(orderPayMap, payments);
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产撤销接口Timeout", timeoutException);
            //会员资产退款失败，退款单置为失败状态
            updatePayCancelBalanceOrPointFail(orderPayMap);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException cloudException) {
            log.error("调用会员资产撤销接口ERROR", cloudException);
            //会员资产退款失败，退款单置为失败状态
            updatePayCancelBalanceOrPointFail(orderPayMap);
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, cloudException.getMsg());
        }
    }

    /**
     * 会员余额或积分退款v2
     *
     * @param obdo
     * @param orderPayBackItems
     * @throws SQLException
     */
    private List<VipPayBackResultItem> payCancelBalanceOrPointV2(OrderBaseDO obdo, List<VipPayBackItem> orderPayBackItems, Integer operatorId) throws SQLException {
        // Same flow as payCancelBalanceOrPoint, but it returns one result item per refund row. An
        // empty list gives an empty result.
        List<VipPayBackResultItem> orderPayBackResultItems = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orderPayBackItems)) {
            return orderPayBackResultItems;
        }

        //退款记录key:支付单号
        Map<Long, OrderPayDO> orderPayMap = preCancelBalanceOrPoint(obdo, orderPayBackItems, operatorId);

        List<Long> paymentIds = new ArrayList<>(orderPayMap.keySet());
        try {
            log.info("调用会员支付退款接口crmPayCancel, vipCardId = {} ,paymentIds = {} ", obdo.getVipCardId(), GsonUtil.t2Json(paymentIds));
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPayCancel(obdo.getVipCardId(), null,
                    GsonUtil.t2Json(paymentIds)).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付退款接口crmPayCancel返回, payments = {} ", payments);
            handlePayCacenlBalanceOrPoint(orderPayMap, payments);
            // Results are built from the same response that updated the rows, so each reported
            // status matches what was saved.
            buildVipPayBackResult(orderPayBackResultItems, orderPayMap, payments, true);
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产撤销接口Timeout", timeoutException);
            //会员资产退款失败，退款单置为失败状态
            updatePayCancelBalanceOrPointFail(orderPayMap);
            // Cloud errors are not rethrown here. The rows are marked REFUND_FAIL and every item
            // is reported with status false.
            buildVipPayBackResult(orderPayBackResultItems, orderPayMap, null, false);
        } catch (CloudBusinessException cloudException) {
            log.error("调用会员资产撤销接口ERROR", cloudException);
            //会员资产退款失败，退款单置为失败状态
            updatePayCancelBalanceOrPointFail(orderPayMap);
            buildVipPayBackResult(orderPayBackResultItems, orderPayMap, null, false);
        }
        return orderPayBackResultItems;
    }

    /**
     * 构造会员资产退款结果
     *
     * @param orderPayBackResultItems
     * @param orderPayMap
     * @param payments
     * @param status
     */
    private void buildVipPayBackResult(List<VipPayBackResultItem> orderPayBackResultItems, Map<Long, OrderPayDO> orderPayMap, List<CrmPayment> payments, boolean status) {
        // Iterates the saved refund rows rather than the response, so a payment missing from the
        // response still gets a result item.
        Map<Long, CrmPayment> refundMap = transferRespMap(payments);
        if (CollectionUtils.isNotEmpty(orderPayMap)) {
            for (Map.Entry<Long, OrderPayDO> entry : orderPayMap.entrySet()) {
                orderPayBackResultItems.add(buildVipPayBackResultItem(refundMap, entry, status));
            }
        }
    }

    private VipPayBackResultItem buildVipPayBackResultItem(Map<Long, CrmPayment> refundMap, Map.Entry<Long, OrderPayDO> entry, boolean status) {
        VipPayBackResultItem vipPayBackResultItem = new VipPayBackResultItem();
        // The pay id comes from the map key (the CRM payment id), and the amount comes from the
        // refund row's payed field.
        vipPayBackResultItem.setPayId(entry.getKey().toString());
        vipPayBackResultItem.setPayed(entry.getValue().getPayed());

        // Maps the row's pay type back to BALANCE or POINT; any other pay type leaves the type
        // unset.
        PayMethodTypeEnum payMethodTypeEnum = PayMethodTypeEnum.getTypeEnum(entry.getValue().getPayType());
        if (PayMethodTypeEnum.CRM_STORE_PAY == payMethodTypeEnum){
            vipPayBackResultItem.setType(OrderVipPayTypeEnum.BALANCE.getCode());
        }
        if (PayMethodTypeEnum.CRM_POINT_PAY == payMethodTypeEnum){
            vipPayBackResultItem.setType(OrderVipPayTypeEnum.POINT.getCode());
        }

        if (status) {
            //未返回的支付单按退款失败处理
            CrmPayment refundPayment = refundMap.get(entry.getKey());
            // Only a payment whose status maps to REFUND counts as success. For example, id 1024
            // missing from the response gives null and so false.
            OrderVipPayStatusEnum orderVipPayStatusEnum = refundPayment == null ? null : OrderVipPayStatusEnum.getByCode(refundPayment.getPayStatus());
            if (OrderVipPayStatusEnum.REFUND == orderVipPayStatusEnum) {
                vipPayBackResultItem.setStatus(true);
            } else {
                vipPayBackResultItem.setStatus(false);
            }
        } else {
            vipPayBackResultItem.setStatus(status);
        }
        return vipPayBackResultItem;
    }

    /**
     * 处理会员支付撤销
     *
     * @param orderPayMap
     * @param payments
     */
    private void handlePayCacenlBalanceOrPoint(Map<Long, OrderPayDO> orderPayMap, List<CrmPayment> payments) {
        // An empty response leaves the refund rows as they were pre-saved; no failure status is
        // written in that case.
        if (CollectionUtils.isEmpty(payments)) {
            return;
        }

        List<OrderPayDO> updateOrderPayList = new ArrayList<>();
        Map<Long, CrmPayment> refundMap = transferRespMap(payments);
        for (Map.Entry<Long, OrderPayDO> entry : orderPayMap.entrySet()) {
            OrderPayDO orderPayDO = orderPayMap.get(entry.getKey());
            Integer refundFailedCode = OrderVipPayStatusEnum.REFUND_FAILED.getCode();
            // Ids missing from the response are written with the status mapped from REFUND_FAILED,
            // and returned ids with the status mapped from their own code.
            orderPayDO.setStatus(OrderVipPayStatusEnum.getPayStatusByCode(refundMap.containsKey(entry.getKey()) ? refundMap.get(entry.getKey()).getPayStatus() : refundFailedCode));
            updateOrderPayList.add(orderPayDO);
        }
        if (CollectionUtils.isNotEmpty(updateOrderPayList)) {
            orderPayDao.batchUpdate(updateOrderPayList);
        }
    }

    /**
     * 开始退款前，保存退款支付记录
     *
     * @param obdo
     * @param orderPayBackItems
     * @param operatorId
     * @return
     * @throws SQLException
     */
    private Map<Long, OrderPayDO> preCancelBalanceOrPoint(OrderBaseDO obdo, List<VipPayBackItem> orderPayBackItems, Integer operatorId) throws SQLException {
        Map<Long, OrderPayDO> orderPayMap = new HashMap<>();
        for (VipPayBackItem vipPayBackItem :
                orderPayBackItems) {
            // Pay ids that match no row are skipped without error. If the same pay id appears
            // twice, the second refund row replaces the first in the map.
            List<OrderPayDO> dbOrderPays = orderPayDao.queryByOrderIdAndTradeNo(obdo.getOrderId(), vipPayBackItem.getPayId());
            if (CollectionUtils.isEmpty(dbOrderPays)) {
                continue;
            }
            long payed = 0l;
            // Rows sharing the trade number are netted: PAID adds and CANCEL subtracts. For
            // example, paid 500 with cancel 500 nets 0, and the item is refused as already
            // refunded.
            for (OrderPayDO orderPayDO : dbOrderPays) {
                if (safeEquals(OrderPayStatusEnum.PAID.getStatus(), orderPayDO.getStatus())) {
                    payed = payed + orderPayDO.getPayed();
                }
                if (safeEquals(OrderPayStatusEnum.CANCEL.getStatus(), orderPayDO.getStatus())) {
                    payed = payed - orderPayDO.getPayed();
                }
            }
            if (payed <= 0) {
                throw new RmsException(ExceptionCode.ORDER_VIP_PAYCANCEL_ALREADY, vipPayBackItem.getPayId());
            }
            // The refund row is built from the first row found for the trade number, together with
            // the reason and the operator's name.
            OrderPayDO orderPayDO = OrderPayHelper.buildOrderPayRefund(dbOrderPays.get(0), vipPayBackItem.getReason(), accountRemote.queryAccountName(operatorId), operatorId);
            orderPayMap.put(Long.parseLong(vipPayBackItem.getPayId()), orderPayDO);
        }
        List<OrderPayDO> refundOrderPays = new ArrayList<>(orderPayMap.values());
        if (CollectionUtils.isNotEmpty(refundOrderPays)) {
            orderPayDao.batchSave(refundOrderPays);
        }
        return orderPayMap;
    }

    /**
     * 券单退款
     *
     * @param cancelCouponList
     * @throws SQLException
     */
    private void payCancelCoupon(OrderBaseDO obdo, List<CouponBackItem> cancelCouponList) throws SQLException {
        if (CollectionUtils.isEmpty(cancelCouponList)) {
            return;
        }

        //清空实收取整金额
        obdo.setOddment(0l);
        orderBaseDao.update(obdo);

        //券单记录key:tradeNo
        Map<Long, OrderDiscountDO> orderDiscountMap = preCancelCoupon(obdo, cancelCouponList);

        List<Long> paymentIds = new ArrayList<>(orderDiscountMap.keySet());
        try {
            log.info("调用会员支付退款接口crmPayCancel, vipCardId = {} ,paymentIds = {} ", obdo.getVipCardId(), GsonUtil.t2Json(paymentIds));
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPayCancel(obdo.getVipCardId(), null,
                    GsonUtil.t2Json(paymentIds)).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付退款接口crmPayCancel返回, payments = {} ", payments);
            handlePayCacenlCoupon(orderDiscountMap, payments);
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产撤销接口Timeout", timeoutException);
            //会员资产退款失败，券恢复为下单状态
            updatePayCancelCouponFail(orderDiscountMap);
            throw new RmsException(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT);
        } catch (CloudBusinessException businessException) {
            log.error("调用会员资产撤销接口ERROR", businessException);
            //会员资产退款失败，券恢复为下单状态
            updatePayCancelCouponFail(orderDiscountMap);
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, businessException.getMsg());
        }
    }


    /**
     * 券单退款v2
     *
     * @param couponItems
     * @throws SQLException
     */
    private List<CouponBackResultItem> payCancelCouponV2(OrderBaseDO obdo, List<CouponBackItem> couponItems) throws SQLException {
        // Coupon counterpart of payCancelBalanceOrPointV2, returning one result item per coupon
        // found.
        List<CouponBackResultItem> couponBackResultItemList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(couponItems)) {
            return couponBackResultItemList;
        }

        //清空实收取整金额
        obdo.setOddment(0l);
        orderBaseDao.update(obdo);

        //券单记录key:tradeNo
        Map<Long, OrderDiscountDO> orderDiscountMap = preCancelCoupon(obdo, couponItems);

        List<Long> paymentIds = new ArrayList<>(orderDiscountMap.keySet());
        try {
            log.info("调用会员支付退款接口crmPayCancel, vipCardId = {} ,paymentIds = {} ", obdo.getVipCardId(), GsonUtil.t2Json(paymentIds));
            CrmResp<CrmPayment> crmResp = (CrmResp<CrmPayment>) cloudApi.crmPayCancel(obdo.getVipCardId(), null,
                    GsonUtil.t2Json(paymentIds)).get();
            List<CrmPayment> payments = crmResp.getPayments();
            log.info("调用会员支付退款接口crmPayCancel返回, payments = {} ", payments);
            handlePayCacenlCoupon(orderDiscountMap, payments);
            buildCouponBackResult(couponBackResultItemList, orderDiscountMap, payments, true);
        } catch (CloudTimeoutException timeoutException) {
            log.error("调用会员资产撤销接口Timeout", timeoutException);
            //会员资产退款失败，券恢复为下单状态
            updatePayCancelCouponFail(orderDiscountMap);
            // A timeout restores the coupons and reports every item with status false, without
            // throwing.
            buildCouponBackResult(couponBackResultItemList, orderDiscountMap, null, false);
        } catch (CloudBusinessException businessException) {
            log.error("调用会员资产撤销接口ERROR", businessException);
            //会员资产退款失败，券恢复为下单状态
            updatePayCancelCouponFail(orderDiscountMap);
            buildCouponBackResult(couponBackResultItemList, orderDiscountMap, null, false);
            // A business error also restores the coupons, but is then thrown, so the caller gets
            // the exception rather than the list.
            throw new RmsException(ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR, businessException.getMsg());
        }
        return couponBackResultItemList;
    }

    /**
     * 构造优惠券抵扣退款结果
     *
     * @param couponBackResultItemList
     * @param orderDiscountMap
     * @param payments
     * @param status
     */
    private void buildCouponBackResult(List<CouponBackResultItem> couponBackResultItemList, Map<Long, OrderDiscountDO> orderDiscountMap, List<CrmPayment> payments, boolean status) {
        Map<Long, CrmPayment> refundMap = transferRespMap(payments);
        if (CollectionUtils.isNotEmpty(orderDiscountMap)) {
            for (Map.Entry<Long, OrderDiscountDO> entry : orderDiscountMap.entrySet()) {
                couponBackResultItemList.add(buildCouponBackResultItem(refundMap, entry, status));
            }
        }
    }

    private CouponBackResultItem buildCouponBackResultItem(Map<Long, CrmPayment> refundMap, Map.Entry<Long, OrderDiscountDO> entry, boolean status) {
        CouponBackResultItem couponBackResultItem = new CouponBackResultItem();
        // The discount number and amount come from the stored row; the amount is converted with
        // intValue.
        couponBackResultItem.setDiscountNo(entry.getValue().getDiscountNo());
        couponBackResultItem.setCertifyPrice(entry.getValue().getDiscountAmount().intValue());
        // A name is filled in only for coupon-mode rows whose detail JSON parses to a
        // CouponDetail.
        if (safeEquals(entry.getValue().getMode(), DiscountMode.COUPON.getValue())) {
            CouponDetail couponDetail = GsonUtil.json2T(entry.getValue().getDetail(), CouponDetail.class);
            if (couponDetail != null) {
                couponBackResultItem.setDiscountName(couponDetail.getDiscountName());
            }
        }
        if (status) {
            //未返回的券单按退款失败处理
            CrmPayment refundPayment = refundMap.get(entry.getKey());
            // As for pay refunds, only a status that maps to REFUND counts as success, and an id
            // missing from the response counts as failure.
            OrderVipPayStatusEnum orderVipPayStatusEnum = refundPayment == null ? null : OrderVipPayStatusEnum.getByCode(refundPayment.getPayStatus());
            if (OrderVipPayStatusEnum.REFUND == orderVipPayStatusEnum) {
                couponBackResultItem.setStatus(true);
            } else {
                couponBackResultItem.setStatus(false);
            }
        } else {
            couponBackResultItem.setStatus(status);
        }
        return couponBackResultItem;
    }

    /**
     * 券单退款更新退款结果
     *
     * @param orderDiscountMap
     * @param payments
     */
    @Transactional(moduleName = "ORDER")
    private void handlePayCacenlCoupon(Map<Long, OrderDiscountDO> orderDiscountMap, List<CrmPayment> payments) {
        // An empty response leaves the coupons in REFUNDING; neither deletion nor restore happens.
        if (CollectionUtils.isEmpty(payments)) {
            return;
        }

        //退款成功的券，删除
        List<OrderDiscountDO> cancelList = new ArrayList<>();
        //退款失败的券，恢复为下单状态
        List<OrderDiscountDO> updateList = new ArrayList<>();
        Map<Long, CrmPayment> refundMap = transferRespMap(payments);
        for (Map.Entry<Long, OrderDiscountDO> entry : orderDiscountMap.entrySet()) {
            OrderDiscountDO orderDiscountDO = orderDiscountMap.get(entry.getKey());
            Integer refundFailedCode = OrderVipPayStatusEnum.REFUND_FAILED.getCode();
            // The refund code maps to a discount status. STORAGE means refunded and the row is
            // deleted; PLACE means the refund failed and the row is restored with its reason
            // cleared. Any other result is set in memory only.
            Integer status = OrderVipPayStatusEnum.getDiscountStatusByCode(refundMap.containsKey(entry.getKey()) ? refundMap.get(entry.getKey()).getPayStatus() : refundFailedCode);
            orderDiscountDO.setStatus(status);
            if (safeEquals(status, OrderDiscountStatusEnum.STORAGE.getStatus())) {
                cancelList.add(orderDiscountDO);
            }
            if (safeEquals(status, OrderDiscountStatusEnum.PLACE.getStatus())) {
                //清空退款原因
                orderDiscountDO.setReason(null);
                updateList.add(orderDiscountDO);
            }
        }
        if (CollectionUtils.isNotEmpty(cancelList)) {
            orderDiscountDao.batchDelete(cancelList);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            orderDiscountDao.batchUpdate(updateList);
        }
    }

    /**
     * 开始退款前，更新券单状态为退款中
     *
     * @param obdo
     * @param cancelCouponList
     * @return
     * @throws SQLException
     */
    private Map<Long, OrderDiscountDO> preCancelCoupon(OrderBaseDO obdo, List<CouponBackItem> cancelCouponList) throws SQLException {
        Map<Long, OrderDiscountDO> orderDiscountMap = new HashMap<>();
        for (CouponBackItem couponBackItem :
                cancelCouponList) {
            // Only the first row found for the discount number is refunded; numbers with no row
            // are skipped.
            List<OrderDiscountDO> discountDOList = orderDiscountDao.queryByOrderIdAndDiscountNO(obdo.getOrderId(), couponBackItem.getDiscountNo());
            if (CollectionUtils.isEmpty(discountDOList)) {
                continue;
            }
            OrderDiscountDO orderDiscountDO = discountDOList.get(0);
            //tradeNo
            Map discountExtra = GsonUtil.json2T(orderDiscountDO.getExtra(), Map.class);
            // The trade number must be present in the extra JSON; Long.parseLong throws
            // NumberFormatException on a missing or non-numeric value.
            String tradeNo = (String) discountExtra.get("tradeNo");

            // Saved as REFUNDING with the caller's reason before the CRM call, so the coupon shows
            // as in progress while the call runs.
            orderDiscountDO.setStatus(OrderDiscountStatusEnum.REFUNDING.getStatus());
            orderDiscountDO.setReason(couponBackItem.getReason());
            orderDiscountMap.put(Long.parseLong(tradeNo), orderDiscountDO);
        }
        List<OrderDiscountDO> refundOrderDiscounts = new ArrayList<>(orderDiscountMap.values());
        if (CollectionUtils.isNotEmpty(refundOrderDiscounts)) {
            orderDiscountDao.batchUpdate(refundOrderDiscounts);
        }
        return orderDiscountMap;
    }

    /**
     * 退款失败，退款单更新退款失败状态
     *
     * @param orderPayMap
     */
    private void updatePayCancelBalanceOrPointFail(Map<Long, OrderPayDO> orderPayMap) {
        List<OrderPayDO> orderPayDOList = new ArrayList<>();
        for (Map.Entry<Long, OrderPayDO> entry : orderPayMap.entrySet()) {
            // Every row in the map is failed, because a cloud error gives no per-payment outcome.
            entry.getValue().setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
            orderPayDOList.add(entry.getValue());
        }
        if (CollectionUtils.isNotEmpty(orderPayDOList)) {
            orderPayDao.batchUpdate(orderPayDOList);
        }
    }

    /**
     * 退款失败，券恢复为下单状态
     *
     * @param affectedCouponMap
     */
    private void updatePayCancelCouponFail(Map<Long, OrderDiscountDO> affectedCouponMap) {
        List<OrderDiscountDO> updateOrderDiscountList = new ArrayList<>();
        for (Map.Entry<Long, OrderDiscountDO> entry : affectedCouponMap.entrySet()) {
            OrderDiscountDO orderDiscountDO = entry.getValue();
            // The reason set by preCancelCoupon stays on the row here, unlike the failure branch
            // of handlePayCacenlCoupon.
            orderDiscountDO.setStatus(OrderDiscountStatusEnum.PLACE.getStatus());
            updateOrderDiscountList.add(orderDiscountDO);
        }
        if (CollectionUtils.isNotEmpty(updateOrderDiscountList)) {
            orderDiscountDao.batchUpdate(updateOrderDiscountList);
        }
    }

    /**
     * 按支付id转换为map
     *
     * @param payments
     * @return
     */
    private Map<Long, CrmPayment> transferRespMap(List<CrmPayment> payments) {
        Map<Long, CrmPayment> refundMap = new HashMap<>();
        if (CollectionUtils.isEmpty(payments)) {
            return refundMap;
        }
        for (CrmPayment payment : payments) {
            // Null entries and entries without an id are skipped; with duplicate ids the later
            // entry wins. A null or empty list gives an empty map.
            if (payment == null || payment.getId() == null) {
                continue;
            }
            refundMap.put(payment.getId(), payment);
        }
        return refundMap;
    }

    /**
     * 加入会员自动default会员价
     *
     * @param orderId
     * @param orderVersion
     * @throws SQLException
     */
    public Integer autoMemberPrice(String orderId, int orderVersion) throws SQLException {
        OrderBaseDO obdo = orderBaseDao.queryById(orderId);
        AssertUtil.assertNotNull(obdo, ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertTrue(safeEquals(obdo.getOrderVersion(), orderVersion), ExceptionCode.ORDER_VERSION_ILLEGAL);
        OrderHelper.checkOrderNotFinal(obdo);
        // Only a negative card id is rejected here.
        if (obdo.getVipCardId() < 0) {
            //判断登陆情况
            throw new RmsException(ExceptionCode.ORDER_VIP_LOGIN_VIPID_IS_NULL);
        }
        // OrderService.applyMemberPrice is called with true, and the version it returns goes back
        // to the caller.
        int orderVersionNew = orderService.applyMemberPrice(orderId, true);
        orderEventService.post(orderId);
        return orderVersionNew;

    }

    /**
     * 会员登陆绑定会员价
     *
     * @param vipLoginReq
     * @return
     * @throws SQLException
     */
    public VipLoginResp bind(VipLoginReq vipLoginReq) throws SQLException {
        // Loads the whole order object, because the member-price calculator works on its goods and
        // discounts rather than on the base row alone.
        Order order = orderService.queryOrderById(vipLoginReq.getOrderId(), true);
        AssertUtil.assertNotNull(order.getBase(), ExceptionCode.ORDER_IS_NULL);
        AssertUtil.assertTrue(safeEquals(order.getBase().getOrderVersion(), vipLoginReq.getOrderVersion()), ExceptionCode.ORDER_VERSION_ILLEGAL);
        if (vipLoginReq.getVipCardId() <= 0) {
            throw new RmsException(ExceptionCode.ORDER_VIP_LOGIN_VIPID_IS_NULL);
        }
        OrderHelper.checkOrderNotFinal(OrderBOTransHelper.baseBo2Do(order.getBase()));

        VipLoginResp resp = new VipLoginResp();
        //登陆时赋值
        order.getBase().setVipCardId(vipLoginReq.getVipCardId());
        CrmCompleteCardInfoResp carLevelResp = vipRemote.getCompleteCardInfo(vipLoginReq.getVipCardId());
        // Only a card whose rights carry vipPrice equal to 1 gets member price. A missing
        // response, card, right or flag, or any other value, just saves the base row with the new
        // card id.
        if (carLevelResp == null || carLevelResp.getCard() == null ||
                carLevelResp.getCard().getRight() == null || carLevelResp.getCard().getRight().getVipPrice() == null
                || carLevelResp.getCard().getRight().getVipPrice() != (byte) 1) {
            OrderBaseDO obdo = OrderBOTransHelper.baseBo2Do(order.getBase());
            orderBaseDao.saveOrUpdate(obdo);
            resp.setOrderVersion(obdo.getOrderVersion());
        } else {
            // Old discounts indexed by discount number, so their statuses can be restored after
            // the calculator rebuilds the list.
            Map<String, OrderDiscount> oldOrderDiscountMap = OrderGoodsHelper.buildDiscountMap(order.getDiscounts());
            //applyBinding
            BaseApplyParam baseApplyParam = new BaseApplyParam();
            baseApplyParam.setOrder(order);
            // force is false when the calculator applies member price.
            baseApplyParam.setForce(false);
            log.info("bind vip to apply member price begin,param:{}", GsonUtil.t2Json(baseApplyParam));
            DiscountApplyResult result = DiscountCalculator.getInstance().applyMemberPrice(baseApplyParam);
            if (result.getHandleResult() != null) {
                // The goods and discount changes are reported to the client only when the
                // calculator returns a handle result.
                DiscountRecombination discountRecombination = buildDiscountRecombination(result.getHandleResult());
                resp.setDiscountRecombination(discountRecombination);
            }
            Order recombinationOrder = result.getOrder();
            //原有优惠沿用之前的状态
            if (CollectionUtils.isNotEmpty(recombinationOrder.getDiscounts())) {
                // Discounts that existed before keep their old status; new ones keep the status
                // the calculator gave them.
                for (OrderDiscount o : recombinationOrder.getDiscounts()) {
                    if (oldOrderDiscountMap.get(o.getDiscountNo()) != null) {
                        o.setStatus(oldOrderDiscountMap.get(o.getDiscountNo()).getStatus());
                    }
                }
            }
            // Amounts are recomputed on the recombined order before conversion, so the saved order
            // carries the new totals.
            orderCalculateService.calculateAmountWithNoReduce(recombinationOrder);
            OrderDO orderDO = OrderBOTransHelper.bo2Do(recombinationOrder);
            // ordering saves the whole order, and the version it returns is the one reported to
            // the client.
            resp.setOrderVersion(orderDao.ordering(orderDO));
        }
        orderEventService.post(vipLoginReq.getOrderId());
        return resp;
    }

    /**
     * Copies the calculator's result into the response type. The two per-discount maps are rebuilt
     * with GoodsChange values holding the deleted and reset goods lists, and are left unset when
     * empty.
     */
    private DiscountRecombination buildDiscountRecombination(DiscountHandleResult handleResult) {
        DiscountRecombination discountRecombination = new DiscountRecombination();
        discountRecombination.setUnavailableDiscountList(handleResult.getUnavailableDiscountList());
        discountRecombination.setPartUnavailableDiscountList(handleResult.getPartUnavailableDiscountList());
        discountRecombination.setDeletedGoodsList(handleResult.getDeletedGoodsList());
        discountRecombination.setResetGoodsList(handleResult.getResetGoodsList());
        if (CollectionUtils.isNotEmpty(handleResult.getUnavailableDiscountMap())) {
            Map<String, GoodsChange> unavailableDiscountMap = new HashMap<>();
            for (Map.Entry<String, GoodsChangeResult> entry : handleResult.getUnavailableDiscountMap().entrySet()) {
                GoodsChange goodsChange = new GoodsChange();
                goodsChange.setDeletedGoodsList(entry.getValue().getDeletedGoodsList());
                goodsChange.setResetGoodsList(entry.getValue().getResetGoodsList());
                unavailableDiscountMap.put(entry.getKey(), goodsChange);
            }
            discountRecombination.setUnavailableDiscountMap(unavailableDiscountMap);
        }
        if (CollectionUtils.isNotEmpty(handleResult.getPartUnavailableDiscountMap())) {
            Map<String, GoodsChange> partUnavailableDiscountMap = new HashMap<>();
            for (Map.Entry<String, GoodsChangeResult> entry : handleResult.getPartUnavailableDiscountMap().entrySet()) {
                GoodsChange goodsChange = new GoodsChange();
                goodsChange.setDeletedGoodsList(entry.getValue().getDeletedGoodsList());
                goodsChange.setResetGoodsList(entry.getValue().getResetGoodsList());
                partUnavailableDiscountMap.put(entry.getKey(), goodsChange);
            }
            discountRecombination.setPartUnavailableDiscountMap(partUnavailableDiscountMap);
        }
        return discountRecombination;
    }

    /*
     * Bodies of the woven methods as the closures (OrderVipService$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final int calculateOrderAndUpdateDB_aroundBody0(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        // Hands orderId to the given OrderService and returns the order version it gives back.
        return target.calculateOrderAndUpdateDB(orderId);
    }

    static final int calculateOrderAndUpdateDB_aroundBody2(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        return target.calculateOrderAndUpdateDB(orderId);
    }

    static final int calculateOrderAndUpdateDB_aroundBody4(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        return target.calculateOrderAndUpdateDB(orderId);
    }

    /**
     * Calls handlePay on the given target instance with the same payments, row map and order.
     */
    static final void handlePay_aroundBody6(OrderVipService ajc$this, OrderVipService target, List payments, Map assetMap, OrderBaseDO orderBaseDO, JoinPoint point) {
        target.handlePay(payments, assetMap, orderBaseDO);
    }

    /**
     * Calls handleFailedPays on the given target instance with the same row map.
     */
    static final void handleFailedPays_aroundBody8(OrderVipService ajc$this, OrderVipService target, Map assetMap, JoinPoint point) {
        target.handleFailedPays(assetMap);
    }

    /**
     * Calls handlePay on the calling object itself, with the same arguments.
     */
    static final void handlePay_aroundBody10(OrderVipService ajc$this, List payments, Map assetMap, OrderBaseDO orderBaseDO, JoinPoint point) {
        ajc$this.handlePay(payments, assetMap, orderBaseDO);
    }

    static final void handlePay_aroundBody12(OrderVipService ajc$this, OrderVipService target, List payments, Map assetMap, OrderBaseDO orderBaseDO, JoinPoint point) {
        target.handlePay(payments, assetMap, orderBaseDO);
    }

    static final void handleFailedPays_aroundBody14(OrderVipService ajc$this, OrderVipService target, Map assetMap, JoinPoint point) {
        target.handleFailedPays(assetMap);
    }

    static final void handleFailedPays_aroundBody16(OrderVipService ajc$this, OrderVipService target, Map assetMap, JoinPoint point) {
        target.handleFailedPays(assetMap);
    }

    static final void handleFailedPays_aroundBody18(OrderVipService ajc$this, Map assetMap, JoinPoint point) {
        ajc$this.handleFailedPays(assetMap);
    }

    static final int calculateOrderAndUpdateDB_aroundBody20(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        return target.calculateOrderAndUpdateDB(orderId);
    }

    static final int calculateOrderAndUpdateDB_aroundBody22(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        return target.calculateOrderAndUpdateDB(orderId);
    }

    static final int calculateOrderAndUpdateDB_aroundBody24(OrderVipService ajc$this, OrderService target, String orderId, JoinPoint point) throws SQLException {
        return target.calculateOrderAndUpdateDB(orderId);
    }

    /**
     * Calls handlePayCacenlCoupon on the given target instance with the same coupon map and
     * payments.
     */
    static final void handlePayCacenlCoupon_aroundBody26(OrderVipService ajc$this, OrderVipService target, Map orderDiscountMap, List payments, JoinPoint point) {
        target.handlePayCacenlCoupon(orderDiscountMap, payments);
    }

    static final void handlePayCacenlCoupon_aroundBody28(OrderVipService ajc$this, OrderVipService target, Map orderDiscountMap, List payments, JoinPoint point) {
        target.handlePayCacenlCoupon(orderDiscountMap, payments);
    }

    static final void handlePayCacenlCoupon_aroundBody30(OrderVipService ajc$this, Map orderDiscountMap, List payments, JoinPoint point) {
        ajc$this.handlePayCacenlCoupon(orderDiscountMap, payments);
    }

    /**
     * Passes the member-price flag on unchanged and returns the version OrderService gives back.
     */
    static final int applyMemberPrice_aroundBody32(OrderVipService ajc$this, OrderService target, String orderId, boolean memberPrice, JoinPoint point) throws SQLException {
        return target.applyMemberPrice(orderId, memberPrice);
    }

    /**
     * Returns the version that OrderDao.ordering gives back for the converted order.
     */
    static final int ordering_aroundBody34(OrderVipService ajc$this, OrderDao target, OrderDO orderDO, JoinPoint point) throws SQLException {
        return target.ordering(orderDO);
    }
}
