/*
 * Static helpers for group-coupon payments. Some find, create or wrap order pay records, and one
 * builds an accounting request from the current order snapshot. Most of the rest map coupon pay
 * numbers to the goods numbers in each pay's deduction detail. Those goods numbers are then turned
 * into refundable goods UUIDs or display items grouped by SKU. Two order models appear: the client
 * Order with its OrderPay, and the fully qualified ls.order.bo Order used by the goods-mapping
 * methods.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import android.content.Intent;

import com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces.IRefundGoodsService;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.helper.PayDetailHelper;
import com.sankuai.ng.checkout.mobile.pay.group.RetreatGoodsItemVO;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 团购工具类
 */
public final class GroupCouponUtil {

    private GroupCouponUtil() {
    }

    private static final String TAG = "MobileCheckoutUtil";
    public static final long ONE_MILLION = 1000000L;

    /**
     * Returns the first PAY-kind, unsettled pay whose pay type equals payNo; refunds, change
     * entries and settled pays are ignored, and null is returned when nothing matches.
     */
    public static OrderPay findUnsettledPay(Order order, int payNo) {
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return null;
        }
        for (OrderPay pay : order.getPays()) {
            if (pay.getPayType() == payNo && pay.getType() == OrderPayTypeEnum.PAY && !pay.isSettled()) {
                return pay;
            }
        }
        return null;
    }

    /**
     * The paid amount of the unsettled pay for this config's number, or 0 when an input is null or
     * no such pay exists.
     */
    public static long getPayedAmount(Order order, PayConfig payConfig) {
        if (order == null || payConfig == null) {
            return 0;
        }
        OrderPay orderPay =GroupCouponUtil.findUnsettledPay(order, payConfig.getNo());
        return orderPay == null ? 0 : orderPay.getPayed();
    }

    /**
     * payConfig must be non-null. A negative amount gives a CHANGE entry, while zero or more gives
     * PAY; for example -500 becomes CHANGE and 0 becomes PAY.
     */
    public static OrderPay createOrderPay(PayConfig payConfig, long payAmount, String tradeNo) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayType(payConfig.getNo());
        orderPay.setPayed(payAmount);
        orderPay.setPayTypeName(payConfig.getName());
        orderPay.setStatus(OrderPayStatusEnum.PAID);
        orderPay.setTradeNo(tradeNo);
        orderPay.setType(payAmount >= 0 ? OrderPayTypeEnum.PAY : OrderPayTypeEnum.CHANGE);
        // Custom pay types also get an offline extra, serialized as JSON, recording whether change
        // is allowed and the type code.
        if (PayHelper.isCustomType(payConfig)) {
            OrderPayExtraHelper.OfflinePayExtra extra = new OrderPayExtraHelper.OfflinePayExtra();
            extra.setCanChange(PayHelper.isChangeable(payConfig));
            extra.setTypeCode(payConfig.getTypeCode().getType());
            orderPay.setExtra(GsonUtils.toJson(extra));
        }
        return orderPay;
    }

    public static AccountingPayReq buildAccountingPayReq(OrderPay payVo) {
        AccountingPayReq req = new AccountingPayReq();
        // Reads the current order snapshot; if there is none, the request is returned with no
        // order id, version or pays set.
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null) {
            req.orderId = order.getOrderId();
            req.orderVersion = order.getOrderVersion();
            req.orderPays = new ArrayList<>();
            req.orderPays.add(ConverterFactory.getPayConverter().to(payVo));
        }
        return req;
    }

    /**
     * 把订单里查到的支付流水包装成支付结果查询用的 OrderPayBean：带上同一流水号的退款记录，
     * 并标记为支付流程内发起的查询（isFromPayFlow）。
     */
    public static OrderPayBean convert2OrderPayBean(OrderPay orderPay, Order order) {
        List<OrderPay> refundPays = new ArrayList<>();
        if (order != null && !CollectionUtils.isEmpty(order.getPays())) {
            for (OrderPay pay : order.getPays()) {
                // The identity check keeps the pay itself out; other entries count only if they
                // are refunds carrying the same trade number.
                if (pay != orderPay && pay.getType() == OrderPayTypeEnum.REFUND
                        && StringUtils.contentEquals(pay.getTradeNo(), orderPay.getTradeNo())) {
                    refundPays.add(pay);
                }
            }
        }
        OrderPayBean bean = new OrderPayBean(orderPay, refundPays);
        bean.isFromPayFlow = true;
        return bean;
    }

    /**
     * 获取团购支付成功的商品列表
     */
    public static HashMap<String, List<String>> getGroupCouponGoodsMap(com.sankuai.sjst.rms.ls.order.bo.Order order,
                                                                       List<String> needCancel) {

        // Returns an empty map, never null, when the input is invalid.
        HashMap<String, List<String>> goodsMap = new HashMap<>();

        if (order == null || CollectionUtils.isEmpty(needCancel)) {
            LogHelper.error(TAG, "[method = getGroupCouponGoodsNos]: invalid argument");
            return goodsMap;
        }

        List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> pays = order.getPays();
        if (CollectionUtils.isEmpty(pays)) {
            LogHelper.error(TAG, "[method = getGroupCouponGoodsNos]: pays is null");
            return goodsMap;
        }

        for (com.sankuai.sjst.rms.ls.order.bo.OrderPay pay : pays) {
            // The key is the trade number followed by the encrypted code, or by the coupon code
            // when the encrypted code is empty; for example trade "T1" with coupon code "C9" gives
            // "T1C9".
            StringBuilder groupSellPayNos = new StringBuilder();

            OrderPayExtraHelper.CouponExtra couponExtra = OrderPayExtraHelper.parseCoupon(pay.getExtra());
            // A pay qualifies only if it has a trade number, a parseable coupon extra and a pay
            // number listed in needCancel.
            if (pay.getTradeNo() != null && couponExtra != null && needCancel.contains(pay.getPayNo())) {

                groupSellPayNos.append(pay.getTradeNo());

                if(!StringUtils.isEmpty(couponExtra.getEncryptedCode())){
                    groupSellPayNos.append(couponExtra.getEncryptedCode());
                }else{
                    groupSellPayNos.append(couponExtra.getCouponCode());
                }


                List<String> goodsNo = getGoodsNosByPayNo(order,pay.getPayNo());

                // Pays producing the same key overwrite earlier entries.
                goodsMap.put(groupSellPayNos.toString(), goodsNo);
            }
        }

        return goodsMap;

    }



    private static List<String> getGoodsNosByPayNo(com.sankuai.sjst.rms.ls.order.bo.Order order, String payNo) {

        List<String> result = new ArrayList<>();

        if (order == null || CollectionUtils.isEmpty(order.getPays()) || payNo == null) {
            LogHelper.error(TAG, "[method = getGoodsNo] invalid argument");
            return result;
        }


        // Several pays may share one pay number; goods from all of them are concatenated, and
        // duplicates are possible.
        for (com.sankuai.sjst.rms.ls.order.bo.OrderPay pay : order.getPays()) {
            if (payNo.equals(pay.getPayNo())) {
                AbstractOrderPayDetail payDetail = OrderPayDetailUtils.getOrderPayDetail(pay);
                result.addAll(getGoodsNosFromCouponDetail(payDetail));
            }
        }

        return result;
    }

    public static List<String> filterCancelFailedGroupGoods(Map<String, List<String>> goodsMap,
                                                            List<String> cancelFailedPayNos) {
        // A null or empty map gives an immutable empty list.
        if (CollectionUtils.isEmpty(goodsMap)) {
            LogHelper.error(TAG, "[method = filterCancelFailedGroupGoods] goodsMap is null");
            return Collections.emptyList();
        }

        List<String> groupPayGoodsNos = new ArrayList<>();

        Iterator<Map.Entry<String, List<String>>> it = goodsMap.entrySet().iterator();

        while(it.hasNext()){
            Map.Entry<String, List<String>> entry = it.next();

            // Entries match only when the failure list holds the combined trade-number-plus-code
            // key built by getGroupCouponGoodsMap; a null or empty failure list yields no goods.
            if (!CollectionUtils.isEmpty(cancelFailedPayNos) && cancelFailedPayNos.contains(entry.getKey())) {
                groupPayGoodsNos.addAll(entry.getValue());
            }

        }
        return groupPayGoodsNos;
    }


    public static List<String> getGroupPayNos(OrderPayBean bean) {

        List<String> needCancelPayNos = new ArrayList<>();

        if (bean == null) {
            LogHelper.error(TAG, "[method = getGroupCouponGoodsNos]: payBean is invalid");
            return needCancelPayNos;
        }
        // With no group-purchase pays, the single orderPay is used, and only if its pay type is a
        // group type.
        if (CollectionUtils.isEmpty(bean.groupPurchasePays)) {
            if (bean.orderPay == null) {
                LogHelper.error(TAG, "[method = getGroupCouponGoodsNos]: orderPay is null");
                return needCancelPayNos;
            }
            if (PayHelper.isGroupType(bean.orderPay.getPayType())) {
                needCancelPayNos.add(bean.orderPay.getPayNo());
            }
            return needCancelPayNos;
        }
        // Every non-null group-purchase pay is added, with no type check.
        for (OrderPay pay : bean.groupPurchasePays) {
            if (pay == null) {
                continue;
            }
            needCancelPayNos.add(pay.getPayNo());
        }
        return needCancelPayNos;
    }

    /**
     * Collects the deduction goods numbers of the pays whose pay number is in couponPayNos; an
     * invalid argument gives an immutable empty list.
     */
    public static List<String> getCouponGoodsNos(com.sankuai.sjst.rms.ls.order.bo.Order order,
                                                 List<String> couponPayNos,
                                                 boolean mustHasCashAmount) {

        if (order == null || CollectionUtils.isEmpty(order.getPays()) || CollectionUtils.isEmpty
                (couponPayNos)) {
            LogHelper.error(TAG, "[method = getGroupCouponGoodsNos] invalid argument");
            return Collections.emptyList();
        }

        List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> pays = order.getPays();

        List<String> groupGoodsNos = new ArrayList<>();

        for (com.sankuai.sjst.rms.ls.order.bo.OrderPay pay : pays) {
            if (couponPayNos.contains(pay.getPayNo())) {
                AbstractOrderPayDetail payDetail = OrderPayDetailUtils.getOrderPayDetail(pay);

                // With mustHasCashAmount, pays whose actual coupon detail type is CASH are
                // skipped; a pay without a detail is not skipped but adds no goods.
                if (mustHasCashAmount && payDetail != null) {
                    if (payDetail.getActualCouponDetailType() == PayCouponComputeRuleEnum.CASH.getCode()) {
                        continue;
                    }
                }

                groupGoodsNos.addAll(getGoodsNosFromCouponDetail(payDetail));
            }
        }

        return groupGoodsNos;
    }


    /**
     * 获取可以退货品项
     */
    public static List<String> getRetreatGoodsNos(List<String> groupGoodsNos) {
        List<String> retreatGoodsNos = new ArrayList<>();
        if (CollectionUtils.isEmpty(groupGoodsNos)) {
            LogHelper.error(TAG, "[method = getRetreatGoodsNosList]: groupGoodsNos is null");
            return retreatGoodsNos;
        }
        // Scans every goods item in the order data centre, not only the given numbers.
        List<IGoods> allGoodsList = OrderDataCenter.getInstance().getAllGoodsList();
        if (EmptyUtils.isEmptyObject(allGoodsList)) {
            return retreatGoodsNos;
        }
        for (IGoods goods : allGoodsList) {
            // Inner dishes, goods not in ORDER status and goods that need confirmation before
            // making are never offered for return.
            if (goods.isInnerDish() || goods.getStatus() != GoodsStatusEnum.ORDER || goods.needConfirmBeforeMake()) {
                continue;
            }
            // A union is returned by its union UUID when any member matches; the break adds it at
            // most once.
            if (goods instanceof UnionGoods) {
                Collection<IGoods> unionList = goods.getUnions();
                for (IGoods union : unionList) {
                    if (union == null) {
                        continue;
                    }
                    if (groupGoodsNos.contains(union.getUUID())) {
                        retreatGoodsNos.add(goods.getUnionUuid());
                        break;
                    }
                }

            } else {
                // Ordinary goods match and are returned by their own UUID.
                if (groupGoodsNos.contains(goods.getUUID())) {
                    retreatGoodsNos.add(goods.getUUID());
                    continue;
                }
            }
        }
        return retreatGoodsNos;
    }

    public static List<RetreatGoodsItemVO> getGroupRetreatGoodsItems(List<String> goodsNos) {
        List<RetreatGoodsItemVO> retreatGoodsItems = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsNos)) {
            LogHelper.error(TAG, "[method = getGroupRetreatGoodsItemVO]: goodsNos is null");
            return retreatGoodsItems;
        }

        // The LinkedHashSet drops duplicate numbers and keeps first-seen order, but output order
        // follows the HashMap's SKU iteration.
        LinkedHashSet<String> set = new LinkedHashSet<>(goodsNos);  //去重
        Map<Long, List<IGoods>> goodsMap = new HashMap<>();
        for (String goodsNo : set) {
            collectGoodsBySku(goodsNo, goodsMap);
        }

        boolean isWeighted = false;
        String name = "";

        // One display item is produced per SKU.
        for (Long skuKey : goodsMap.keySet()) {
            List<IGoods> goodsList = goodsMap.get(skuKey);
            if (CollectionUtils.isEmpty(goodsList)) {
                continue;
            }
            // The name and the weighed flag come from the group's first goods.
            IGoods goods = goodsList.get(0);
            if (goods != null) {
                isWeighted = goods.isWeight();
                name = GoodsUtils.getGoodsName(goods);
            }

            double count = 0;
            for (IGoods goods1 : goodsList) {
                if (goods1 == null) {
                    continue;
                }
                // Weighed goods sum their weights and others sum their counts; for example counts
                // 1 and 2 give 3.
                count += isWeighted ? goods1.getWeight() : goods1.getCount();
            }

            // Weighed totals use formatDecimal, while counts are cast to int, so 3.0 shows as
            // "x3".
            String countDesc = isWeighted ? ("x" + GoodsHelper.formatDecimal(count)) : String.format(Locale.getDefault(), "x%d", (int) count);
            retreatGoodsItems.add(new RetreatGoodsItemVO(name, countDesc));
        }
        return retreatGoodsItems;
    }

    /**
     * Looks up the goods in the current order snapshot and files it under its SKU id; a missing
     * snapshot or goods is logged and skipped.
     */
    public static void collectGoodsBySku(String goodsNo, Map<Long, List<IGoods>> goodsMap) {
        if (DealOperations.getOrderOperation() == null || DealOperations.getOrderOperation().getOrderSnapshot() == null) {
            LogHelper.error(TAG, "[method = getGroupRetreatGoodsItemVO]: get goods fail");
            return;
        }
        IGoods goods = DealOperations.getOrderOperation().getOrderSnapshot().getGoods(goodsNo);
        if (goods == null) {
            LogHelper.error(TAG, "[method = getGroupRetreatGoodsItemVO]: get goods fail");
            return;
        }
        List<IGoods> list = goodsMap.get(goods.getSkuId());
        // The first goods for a SKU creates that SKU's list, and later ones are appended to it.
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
            list.add(goods);
            goodsMap.put(goods.getSkuId(), list);
            return;
        }
        list.add(goods);
    }


    private static List<String> getGoodsNosFromCouponDetail(AbstractOrderPayDetail payDetail) {

        List<String> goodsList = new ArrayList<>();

        // A missing detail, deduction or deduction goods list gives an empty list, and null
        // entries are skipped.
        if (payDetail == null || payDetail.getPayDeduction() == null || CollectionUtils.isEmpty(payDetail.getPayDeduction().getPayDeductionGoodsList())) {
            LogHelper.error(TAG, "[method = getGoodsNoFromCouponPayDetail]: payDetail is null");
        } else {
            for (PayDeductionGoods goods : payDetail.getPayDeduction().getPayDeductionGoodsList()) {
                if (goods != null) {
                    goodsList.add(goods.getGoodsNo());
                }
            }
        }

        return goodsList;
    }

    public static boolean isRevokeWithGoods(OrderPayBean payBeanVO, List<String> groupPayNos) {
        if (payBeanVO == null || payBeanVO.orderPay == null || CollectionUtils.isEmpty(groupPayNos)) {
            LogHelper.error(TAG, "[method = isRevokeAndGoods]: invalid arguments");
            return false;
        }
        IRefundGoodsService refundGoodsService = ServiceLocator.getService(IRefundGoodsService.class);
        // True only when the cancel-voucher-delete-dish config is on, the pay detail type is a
        // coupon detail, and a refund-goods service exists and reports that the pay numbers can be
        // refunded.
        return ConfigHelper.isCancelVoucherDeleteDishEnabled()
                && PayDetailHelper.isCouponDetailType(payBeanVO.orderPay.getPayDetailType())
                && (refundGoodsService != null && refundGoodsService.canRefund(groupPayNos));

    }

    public static List<String> getSerializableList(Intent data, String key) {
        if (data == null) {
            return Collections.emptyList();
        }

        Serializable result = data.getSerializableExtra(key);
        // Any List is returned with an unchecked cast, so the element type is not verified;
        // anything else, including a missing extra, gives an immutable empty list.
        if (result instanceof List) {
            return (List) result;
        } else {
            return Collections.emptyList();
        }
    }
}
