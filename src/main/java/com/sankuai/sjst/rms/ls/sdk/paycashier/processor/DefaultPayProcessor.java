/*
 * Defines the default pay-cashier behaviour that specific payment kinds extend. Pre-pay attaches
 * the caller's pays to the context order. Bill conversion turns a pay-center bill into either a
 * new OrderPay or a status update on a matching coupon discount. A static handler rolls the order
 * back after a failed pay. The context's order is shared state that these steps read and change in
 * place, and the payTradeNo that convertPayBill2Discount writes into a discount's extra is the key
 * the rollback later uses to find and remove it.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 默认流程执行
 */
public class DefaultPayProcessor implements PayProcessor{
    /**
     * Extra key removed from every OrderPay built from a bill, so this entry copied from the
     * bill's extra does not stay on the pay.
     */
    private static final String THIRD_CRM_VIP = "thirdCrmVipTO";
    @Override
    public void prePayCheckProcess(PayCashierContext context, List<PayItemDO> payItems) throws SQLException {

    }

    /**
     *
     * @param payCashierContext
     * @param pays 前置支付方式
     * @param discounts 前置优惠
     * @return
     * @throws SQLException
     */
    @Override
    public PrePayResultBO prePayProcess(PayCashierContext payCashierContext, List<OrderPay> pays,
            List<OrderDiscount> discounts) throws SQLException {
        // The same pay objects are added to the order and placed in the result, so later changes
        // to a pay show in both; discounts go only into the result and are not added to the order.
        payCashierContext.getOrder().getPays().addAll(pays);
        PrePayResultBO prePayResultBO = new PrePayResultBO();
        prePayResultBO.setPreOrderPays(pays);
        prePayResultBO.setPreOrderDiscount(discounts);
        return prePayResultBO;
    }

    @Override
    public void prePayBusinessExceptionProcess(PayCashierContext context, CloudBusinessException be) {
        // A business failure during pre-pay marks the transaction's pays as PAY_FAIL and, with
        // cleanup on, removes the mock goods and transaction discounts from the order.
        commonConfirmPayExceptionHandle(context, OrderPayStatusEnum.PAY_FAIL, true);
    }

    @Override
    public OrderDiscount convertPayBill2Discount(PayCashierContext payCashierContext, PayBillRespDO payBillRespDo, String payTradeNo) {
        List<OrderDiscount> oldOrderDiscounts = payCashierContext.getOrder().getDiscounts();
        for (OrderDiscount orderDiscount : oldOrderDiscounts) {
            // Only coupon-mode discounts are examined; the first one whose coupon id equals the
            // bill's extra couponId is updated and returned, and null comes back when none
            // matches.
            if (!ObjectsUtil.safeEquals(orderDiscount.getMode(), DiscountMode.COUPON.getValue())) {
                continue;
            }
            CouponDetail couponDetail = GsonUtil.json2T(orderDiscount.getDetail(), CouponDetail.class);
            // 判断支付时使用红包是否与订单包含的红包一致
            if (couponDetail.getCouponInfo() != null && ObjectsUtil.safeEquals(couponDetail.getCouponInfo().getCouponId(),
                    ExtraUtils.getExtra(payBillRespDo.getExtra(), "couponId"))) {
                // 拼接支付状态
                orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE_PAYING.getStatus());
                // 拼接三方网关交易信息
                orderDiscount.setExtra(ExtraUtils.setExtra(orderDiscount.getExtra(), "tradeNo", payBillRespDo.getPlatformTradeNo()));
                // payTradeNo written here is what commonConfirmPayExceptionHandle matches on to
                // drop this discount if the payment later fails.
                orderDiscount.setExtra(ExtraUtils.setExtra(orderDiscount.getExtra(), "payTradeNo", payTradeNo));
                orderDiscount.setExtra(ExtraUtils.setExtra(orderDiscount.getExtra(), "billNo", payBillRespDo.getBillNo()));
                return orderDiscount;
            }
        }
        return null;
    }

    /**
     * 由支付账单生成OrderPay对象
     *
     * @param context
     * @param payBillRespDo
     * @param payTradeNo
     * @return
     */
    @Override
    public OrderPay convertPayBill2Pay(PayCashierContext context, PayBillRespDO payBillRespDo, String payTradeNo) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayType(payBillRespDo.getPayType());
        orderPay.setType(payBillRespDo.getBillType());
        orderPay.setPayTradeNo(payTradeNo);
        orderPay.setTradeNo(payBillRespDo.getPlatformTradeNo());
        orderPay.setExtra(payBillRespDo.getExtra());
        orderPay.setPayNo(payBillRespDo.getBillNo());
        orderPay.setBillNo(payBillRespDo.getBillNo());
        // Paid amount comes from the bill's total fee, with 0L passed to NumberUtils as the
        // fallback.
        orderPay.setPayed(NumberUtils.getLongValue(payBillRespDo.getTotalFee(), 0L));
        // Every converted pay starts as PAYING; the operator id is the context account id turned
        // into a string.
        orderPay.setStatus(OrderPayStatusEnum.PAYING.getStatus());
        orderPay.setCreatedTime(DateUtils.getTime());
        // 操作人信息
        orderPay.setOperator(String.valueOf(context.getAccountId()));
        orderPay.setOperatorName(context.getAccountName());
        orderPay.setPayTypeName(payBillRespDo.getPayTypeName());
        orderPay.setExtra(ExtraUtils.removeKeyAndSetExtra(orderPay.getExtra(), THIRD_CRM_VIP));
        return orderPay;
    }

    @Override
    public void refundPayPreCheckProcess(PayCashierContext context) throws SQLException {

    }

    @Override
    public void refundPostProcess(PayCashierContext context) throws SQLException {

    }

    /**
     * Rolls the order back after a pay failure. Each context pay whose payNo is on the order sets
     * that order pay to the given status: with order pays A and B and context pays B and C, only B
     * is updated, since C is not on the order. When needClean is true it also removes order goods
     * whose number matches a mock good, and order discounts whose extra payTradeNo matches a
     * context discount's payTradeNo.
     */
    public static void commonConfirmPayExceptionHandle(PayCashierContext context, OrderPayStatusEnum status, boolean needClean) {
        Order order = context.getOrder();
        List<OrderPay> orderPays = order.getPays();
        Map<String, OrderPay> orderPayMap = new HashMap<>();
        // Lookup is by payNo; if two order pays share a payNo the later one holds the map entry,
        // so only it gets the new status.
        orderPay2Map(orderPays, orderPayMap);
        List<OrderPay> payTransactionOrderPays = context.getOrderPayList();
        List<OrderDiscount> payTransactionOrderDiscounts = context.getOrderDiscounts();
        if (CollectionUtils.isNotEmpty(payTransactionOrderPays)) {
            for (OrderPay payTransactionOrderPay : payTransactionOrderPays) {
                if (orderPayMap.containsKey(payTransactionOrderPay.getPayNo())) {
                    OrderPay orderPay = orderPayMap.get(payTransactionOrderPay.getPayNo());
                    orderPay.setStatus(status.getStatus());
                }
            }
        }
        if (needClean) {
            // 清理订单商品
            if (CollectionUtils.isNotEmpty(context.getMockGoods())) {
                List<OrderGoods> mockGoodsList = context.getMockGoods();
                // Removal goes through the iterator so the order's goods list can be edited while
                // it is walked; the inner break stops after the first matching mock good.
                Iterator<OrderGoods> confirmOrderGoodsIterator = order.getGoods().iterator();
                while (confirmOrderGoodsIterator.hasNext()) {
                    OrderGoods orderGoods = confirmOrderGoodsIterator.next();
                    for (OrderGoods mockGoods : mockGoodsList) {
                        if (orderGoods.getNo().equals(mockGoods.getNo())) {
                            confirmOrderGoodsIterator.remove();
                            break;
                        }
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(payTransactionOrderDiscounts)) {
                Map<String, OrderDiscount> payTransactionOrderDiscountMap = new HashMap<>();
                orderDiscount2Map(payTransactionOrderDiscounts, payTransactionOrderDiscountMap);
                Iterator<OrderDiscount> orderDiscountIterator = order.getDiscounts().iterator();
                while (orderDiscountIterator.hasNext()) {
                    // Discounts with no payTradeNo in their extra are kept.
                    Object payTradeNo = ExtraUtils.getExtra(orderDiscountIterator.next().getExtra(), "payTradeNo");
                    if (payTradeNo != null && payTransactionOrderDiscountMap.containsKey(payTradeNo.toString())) {
                        orderDiscountIterator.remove();
                    }
                }
            }

        }
    }
    private static void orderDiscount2Map(List<OrderDiscount> orderDiscounts, Map<String, OrderDiscount> cachePayTransactionOrderDiscountMap) {
        if(CollectionUtils.isNotEmpty(orderDiscounts)) {
            for (OrderDiscount payTransactionOrderDiscount : orderDiscounts) {
                // Keys are the payTradeNo values written by convertPayBill2Discount.
                cachePayTransactionOrderDiscountMap.put(ExtraUtils.getExtra(payTransactionOrderDiscount.getExtra(), "payTradeNo").toString(), payTransactionOrderDiscount);
            }
        }

    }

    /**
     * Fills the caller's map in place; a null or empty list leaves it unchanged.
     */
    private static void orderPay2Map(List<OrderPay> orderPays, Map<String, OrderPay> orderPayMap) {
        if(CollectionUtils.isNotEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                orderPayMap.put(orderPay.getPayNo(), orderPay);
            }
        }
    }



}
