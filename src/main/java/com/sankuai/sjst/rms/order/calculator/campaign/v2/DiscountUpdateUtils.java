/*
 * Writes a promotion calculation result back onto a local order, updating goods and attribute
 * prices, the receivable amount, service fee totals and discount records in place. The two update
 * entry points write prices first, then pass their discount details to processEveryCampaign. That
 * method refreshes discounts whose discount number already exists and appends new ones built by
 * transfer. decorateDiscount is the single mapping from a detail to an OrderDiscount. A separate
 * pass corrects member-price discount counts after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.AbstractServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 优惠计算后，将优惠结果更新到账单
 */
public class DiscountUpdateUtils {

    /**
     * When true, virtual goods are taken as already covered by the calculated total, so no
     * separate virtual-goods amount is added to the receivable.
     */
    private static boolean discountSupportVirtualGood;

    /**
     * 调用算价重组，出参更新到订单中
     *
     */
    public static void updateOrderAccordingToInfo(Order order, OrderInfo orderInfo) {

        // A null result leaves the order untouched.
        if (orderInfo == null) {
            return;
        }
        OrderBase orderBase = order.getBase();
        // A result calculated for a different order number is discarded before anything is
        // written.
        if (!Objects.equals(orderBase.getOrderId(), orderInfo.getOrderNo())) {
            return;
        }

        long virtualGoodsAmount = discountSupportVirtualGood ? 0 : OrderGoodsUtils.calculateVirtualGoodsAmount(order.getGoods());
        // Receivable is the calculated actual total plus the goods voucher amount plus the virtual
        // goods amount, for example 9000 + 1000 + 500 = 10500, with the last term 0 when the flag
        // is set.
        orderBase.setReceivable(orderInfo.getActualTotalPrice() + OrderPayUtil.calculateGoodsVoucherAllAmount(order) + virtualGoodsAmount);
        // 更新商品信息
        updateOrderGoodsRespectively(order.getGoods(), orderInfo.getGoodsInfoList());

        // 更新优惠信息
        List<AbstractDiscountDetail> discountDetailList = new ArrayList<>();
        // Copying into a fresh list turns a null detail list into an empty one, and an empty one
        // then changes no discounts.
        if (CollectionUtils.isNotEmpty(orderInfo.getDiscountDetails())) {
            discountDetailList.addAll(orderInfo.getDiscountDetails());
        }
        // Guarantees a list that new discounts can be appended to.
        if (order.getDiscounts() == null) {
            order.setDiscounts(new ArrayList<>());
        }
        updateOrderDiscountRespectively(order.getDiscounts(), discountDetailList);
    }

    private static void updateOrderDiscountRespectively(List<OrderDiscount> orderDiscountList, List<AbstractDiscountDetail> detailList) {
        // Existing discounts are only refreshed or added to here, never removed, even when they no
        // longer appear in the details.
        if (CollectionUtils.isEmpty(detailList)) {
            return;
        }
        processEveryCampaign(orderDiscountList, detailList);

    }


    /**
     * serviceFeeResult must be non-null. Each calculated fee overwrites the actual total price of
     * the local fee with the same number, both on the field and in its extra data, before the fee
     * discounts are merged into the order.
     */
    public static void updateOrderAccordingToServiceFeeDiscount(Order order, List<OrderServiceFee> serviceFees, CalculateServiceFeeResult serviceFeeResult) {
        if (serviceFeeResult.getServiceFeeCalInfo() == null) {
            return;
        }

        ServiceFeeCalInfo serviceFeeCalInfo = serviceFeeResult.getServiceFeeCalInfo();
        // If either list is empty, nothing is written at all, including fee prices.
        if (CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeDiscountDetailList())
                || CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeList())) {
            return;
        }

        Map<String, OrderServiceFee> serviceFeeMap = convertToMap(serviceFees);

        for (GoodsInfo goodsInfo : serviceFeeCalInfo.getServiceFeeList()) {
            if (goodsInfo == null) {
                continue;
            }
            // Calculated fees with no local fee of the same number are ignored.
            if (!serviceFeeMap.containsKey(goodsInfo.getGoodsNo())) {
                continue;
            }
            serviceFeeMap.get(goodsInfo.getGoodsNo())
                .setActualTotalPrice(goodsInfo.getSubTotal());
            AbstractServiceFeeCalculator.updateActualTotalPriceInExtra(serviceFeeMap.get(goodsInfo.getGoodsNo()), goodsInfo.getSubTotal());
        }

        if (order.getDiscounts() == null) {
            order.setDiscounts(new ArrayList<>());
        }
        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        if (serviceFeeCalInfo.getServiceFeeDiscountDetailList() != null) {
            discountDetailList.addAll(serviceFeeCalInfo.getServiceFeeDiscountDetailList());
        }
        updateOrderDiscountRespectively(order.getDiscounts(), discountDetailList);
    }

    /**
     * Sums the discount amount of every service fee discount detail, for example 300 + 200 = 500,
     * and returns 0 for a null info or an empty list.
     */
    public static long calculateServiceFeeDiscountAmount(ServiceFeeCalInfo serviceFeeCalInfo) {
        long result = 0;
        if (serviceFeeCalInfo == null) {
            return result;
        }
        if (CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeDiscountDetailList())) {
            return result;
        }

        for (AbstractDiscountDetail detail : serviceFeeCalInfo.getServiceFeeDiscountDetailList()) {
            result += detail.getDiscountAmount();
        }
        return result;
    }

    /**
     * Keyed by service fee number, so with duplicate numbers the last fee in the list wins.
     */
    private static Map<String, OrderServiceFee> convertToMap(List<OrderServiceFee> serviceFees) {
        Map<String, OrderServiceFee> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(serviceFees)) {
            return result;
        }
        for (OrderServiceFee serviceFee : serviceFees) {
            result.put(serviceFee.getNo(), serviceFee);
        }
        return result;
    }

    /**
     * 更新商品价格及规格属性.
     *
     * @param orderGoodsList 订单商品
     * @param goodsInfoList  算价结果商品
     */
    public static void updateOrderGoodsRespectively(List<OrderGoods> orderGoodsList, List<GoodsInfo> goodsInfoList) {
        // Calculated goods missing from the order are skipped, and goodsInfoList must be non-null.
        Map<String, OrderGoods> map = OrderGoodsHelper.buildOrderGoodsMap(orderGoodsList);
        for (GoodsInfo info : goodsInfoList) {
            if (map.containsKey(info.getGoodsNo())) {
                updateOrderGoods(map.get(info.getGoodsNo()), info);
            }
        }
    }

    private static void updateOrderGoods(OrderGoods orderGoods, GoodsInfo goodsInfo) {
        // Price, subtotal and discount count are written before the attribute checks, so they
        // update even when a line has no attributes.
        orderGoods.setActualPrice(goodsInfo.getActualPrice());
        orderGoods.setTotalPrice(goodsInfo.getSubTotal());
        orderGoods.setDiscountCount(goodsInfo.getDiscountCount());
        List<OrderGoodsAttr> orderGoodsAttrList = orderGoods.getAttrs();
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return;
        }
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
            return;
        }
        // Attribute values from all attributes of the line go into one map keyed by value id, and
        // a duplicate id keeps the last value.
        Map<Object, OrderGoodsAttrValue> attrValueMap = new HashMap<>();

        for (OrderGoodsAttr orderGoodsAttr : orderGoodsAttrList) {
            if (!CollectionUtils.isNotEmpty(orderGoodsAttr.getValues())) {
                continue;
            }
            for (OrderGoodsAttrValue attrValue : orderGoodsAttr.getValues()) {
                attrValueMap.put(attrValue.getId(), attrValue);
            }
        }

        // Each calculated attribute updates the order attribute value with the same id, and ids
        // with no match are skipped.
        for (GoodsAttr calculate : goodsInfo.getGoodsAttrList()) {
            if (!attrValueMap.containsKey(calculate.getId())) {
                continue;
            }
            attrValueMap.get(calculate.getId()).setActual(calculate.getActualPrice());
            attrValueMap.get(calculate.getId()).setTotalPrice(calculate.getSubTotal());
        }
    }

    /**
     * Value holder whose Lombok-generated equals and hashCode cover name, value and id, so two
     * keys with the same three fields are equal.
     */
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    private static class AttrKey {
        private String name;
        private String value;
        private long id;
    }

    public static void processEveryCampaign(List<OrderDiscount> existDisCounts, List<AbstractDiscountDetail> detailList) {

        Map<String, OrderDiscount> existDiscountMap = OrderGoodsHelper.buildDiscountMap(existDisCounts);

        for (AbstractDiscountDetail campaignPlan : detailList) {
            // Unknown discount numbers become new discounts with STORAGE status, while matched
            // discounts are overwritten in place and keep their current status.
            if (!existDiscountMap.containsKey(campaignPlan.getDiscountNo())) {
                OrderDiscount orderDiscount = transfer(campaignPlan);
                // transfer returns null only for a null detail, so null entries in the list are
                // skipped.
                if (orderDiscount == null) {
                    continue;
                }
                orderDiscount.setStatus(OrderDiscountStatusEnum.STORAGE.getStatus());
                existDisCounts.add(orderDiscount);
            } else {
                OrderDiscount matchedCouponCode = existDiscountMap.get(campaignPlan.getDiscountNo());
                decorateDiscount(campaignPlan, matchedCouponCode);
            }
        }
    }

    /**
     * Builds a new OrderDiscount from the detail through the same mapping used for updates, and
     * returns null for a null detail.
     */
    public static OrderDiscount transfer(AbstractDiscountDetail campaignPlan) {
        if (campaignPlan == null) {
            return null;
        }
        OrderDiscount orderDiscount = new OrderDiscount();
        decorateDiscount(campaignPlan, orderDiscount);
        return orderDiscount;
    }

    /**
     * goodsNoMap keys are goods numbers affected by a split. For each VIP member-price discount on
     * such goods, the discount count stored in its JSON detail is reset to the goods line's
     * current count.
     */
    public static void updateMemberPriceDiscountCountAfterSplitGoods(Order order, Map<String, List<String>> goodsNoMap) {
        if (CollectionUtils.isEmpty(order.getDiscounts()) || CollectionUtils.isEmpty(goodsNoMap)) {
            return;
        }
        Map<String, OrderGoods> goodsNoGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (ObjectsUtil.safeEquals(orderDiscount.getMode(), DiscountMode.VIP.getValue()) && ObjectsUtil.safeEquals(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount), MemberDiscountType.MEMBER_PRICE.getValue())) {
                // The cast relies on the mode and type check above to ensure the detail
                // deserializes as a member-price detail.
                MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail) DiscountTransformUtils.transform(orderDiscount);
                String goodsNo = memberPriceDiscountDetail.getGoods().getGoodsNo();
                if (!goodsNoMap.containsKey(goodsNo)) {
                    continue;
                }
                OrderGoods orderGoods = goodsNoGoodsMap.get(goodsNo);
                // The detail is rewritten only when counts differ: a line now counting 2 against a
                // stored discount count of 3 gets 2, and a missing goods line is skipped.
                if (orderGoods == null || orderGoods.getCount() == memberPriceDiscountDetail.getGoods().getDiscountCount()) {
                    continue;
                }
                memberPriceDiscountDetail.getGoods().setDiscountCount(orderGoods.getCount());
                orderDiscount.setDetail(GsonUtil.t2Json(memberPriceDiscountDetail));
            }
        }

    }

    /**
     * Overwrites amount, mode, type, name, number and the serialized detail, and leaves status and
     * all other fields as they were.
     */
    private static void decorateDiscount(AbstractDiscountDetail campaignPlan, OrderDiscount matchedCouponCode) {
        matchedCouponCode.setDiscountAmount(campaignPlan.getDiscountAmount());
        matchedCouponCode.setMode(campaignPlan.getDiscountMode());
        matchedCouponCode.setType(campaignPlan.getBusinessType());
        matchedCouponCode.setDiscountInfo(campaignPlan.getDiscountName());
        matchedCouponCode.setDiscountNo(campaignPlan.getDiscountNo());
        matchedCouponCode.setDetail(CalculateGsonUtil.t2Json(campaignPlan));
    }
}
