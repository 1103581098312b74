/*
 * Writes the results of a promotion calculation back onto the order entity being calculated,
 * changing the order's objects in place. updateOrderAccordingToInfo sets the receivable amount,
 * goods and attribute prices and discounts from an OrderInfo.
 * updateOrderAccordingToServiceFeeDiscount sets service fee subtotals and discounts from a service
 * fee result. Both merge discount details through processEveryCalculateDiscount, which matches
 * each detail to an existing CalculateDiscountEntity by discount number: it refreshes a match and
 * appends a new entity otherwise. The remaining methods correct member-price discount counts after
 * goods are split and sum discount amounts.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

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
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.AbstractServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DiscountUpdateUtils {

    /**
     * Copies each calculated service fee subtotal onto the OrderServiceFee with the same number,
     * in both the field and its extra data, then merges the service fee discounts into the order.
     * If there is no ServiceFeeCalInfo, no discount detail or no service fee in the result, it
     * returns before touching anything, so fee subtotals are not written when there are no
     * discounts.
     */
    public static void updateOrderAccordingToServiceFeeDiscount(CalculateOrderEntity order, List<OrderServiceFee> orderServiceFeeList,
                                                                CalculateServiceFeeResult result) {
        if (result.getServiceFeeCalInfo() == null) {
            return;
        }
        ServiceFeeCalInfo serviceFeeCalInfo = result.getServiceFeeCalInfo();
        if (CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeDiscountDetailList())) {
            return;
        }
        if (CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeList())) {
            return;
        }
        // Result fees whose number matches no order fee are skipped, and fees with a null entry
        // are skipped too.
        Map<String, OrderServiceFee> serviceFeeMap = convertToMap(orderServiceFeeList);
        for (GoodsInfo goodsInfo : serviceFeeCalInfo.getServiceFeeList()) {
            if (goodsInfo != null && serviceFeeMap.containsKey(goodsInfo.getGoodsNo())) {
                serviceFeeMap.get(goodsInfo.getGoodsNo()).setActualTotalPrice(goodsInfo.getSubTotal());
                AbstractServiceFeeCalculator.updateActualTotalPriceInExtra(serviceFeeMap.get(goodsInfo.getGoodsNo()), goodsInfo.getSubTotal());
            }
        }

        // The list must exist because processEveryCalculateDiscount appends new entities to it.
        if (order.getCalculateDiscountEntityList() == null) {
            order.setCalculateDiscountEntityList(new ArrayList<>());
        }
        List<AbstractDiscountDetail> discountDetails = Lists.newArrayList();
        if (serviceFeeCalInfo.getServiceFeeDiscountDetailList() != null){
            discountDetails.addAll(serviceFeeCalInfo.getServiceFeeDiscountDetailList());
        }
        updateCalculateDiscountRespectively(order.getCalculateDiscountEntityList(), discountDetails);
    }

    /**
     * Indexes order fees by number. A null or empty list gives an empty map, so no fee is updated.
     * When two fees share a number, the later one replaces the earlier.
     */
    private static Map<String, OrderServiceFee> convertToMap(List<OrderServiceFee> orderServiceFeeList) {
        Map<String, OrderServiceFee> serviceFeeMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(orderServiceFeeList)) {
            return serviceFeeMap;
        }
        for (OrderServiceFee serviceFee : orderServiceFeeList) {
            serviceFeeMap.put(serviceFee.getNo(), serviceFee);
        }
        return serviceFeeMap;
    }

    /**
     * An empty detail list leaves the order's discounts exactly as they were.
     */
    private static void updateCalculateDiscountRespectively(List<CalculateDiscountEntity> OrderDiscountList,
                                                            List<AbstractDiscountDetail> discountDetails) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return;
        }
        processEveryCalculateDiscount(OrderDiscountList, discountDetails);
    }

    /**
     * Looks up each detail's number in a map built once from the current list. A match is
     * refreshed in place and keeps its status. A new number gets a fresh entity with STORAGE
     * status, appended to the list. Entities with no matching detail are left alone. Because the
     * map is not updated while looping, two unmatched details with the same number are both
     * appended. Example: list {D1}, details {D1, D2} gives D1 refreshed and D2 appended as
     * STORAGE.
     */
    public static void processEveryCalculateDiscount(List<CalculateDiscountEntity> OrderDiscountList,
                                                     List<AbstractDiscountDetail> discountDetails) {
        Map<String, CalculateDiscountEntity> calculateDiscountMap = OrderNoHelper.buildCalculateDiscountMap(OrderDiscountList);
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            if (!calculateDiscountMap.containsKey(discountDetail.getDiscountNo())) {
                CalculateDiscountEntity calculateDiscount = transferToCalculateDiscount(discountDetail);
                if (calculateDiscount == null) {
                    continue;
                }
                calculateDiscount.setStatus(OrderDiscountStatusEnum.STORAGE.getStatus());
                OrderDiscountList.add(calculateDiscount);
            } else {
                CalculateDiscountEntity calculateDiscount = calculateDiscountMap.get(discountDetail.getDiscountNo());
                decorateDiscount(discountDetail, calculateDiscount);
            }
        }
    }

    /**
     * 转换AbstractDiscountDetail 到CalculateDiscount
     */
    public static CalculateDiscountEntity transferToCalculateDiscount(AbstractDiscountDetail discountDetail) {
        // A null detail gives null, which processEveryCalculateDiscount skips.
        if (discountDetail == null) {
            return null;
        }
        CalculateDiscountEntity calculateDiscount = new CalculateDiscountEntity();
        decorateDiscount(discountDetail, calculateDiscount);
        return calculateDiscount;
    }

    /**
     * Overwrites only the calculated fields: amount, mode, the type derived from the detail,
     * business type, name (as discount info), number and the detail itself. Status, creator, times
     * and extra are left untouched.
     */
    private static void decorateDiscount(AbstractDiscountDetail discountDetail, CalculateDiscountEntity calculateDiscount) {
        calculateDiscount.setDiscountAmount(discountDetail.getDiscountAmount());
        calculateDiscount.setMode(discountDetail.getDiscountMode());
        calculateDiscount.setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discountDetail));
        calculateDiscount.setBusinessType(discountDetail.getBusinessType());
        calculateDiscount.setDiscountInfo(discountDetail.getDiscountName());
        calculateDiscount.setNo(discountDetail.getDiscountNo());
        calculateDiscount.setDiscountDetail(discountDetail);
    }

    /**
     * After goods are split, makes each VIP member-price discount's goods discount count equal the
     * current count of the goods it names. Only discounts whose goods number is a key of
     * discountNoMap and still exists in the order are changed.
     */
    public static void updateMemberPriceDiscountCountAfterSplitGoods(CalculateOrderEntity order, Map<String, List<String>> discountNoMap) {
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            return;
        }
        if (CollectionUtils.isEmpty(discountNoMap)) {
            return;
        }
        Map<String, CalculateGoodsEntity> calculateGoodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(order.getGoods());
        for (CalculateDiscountEntity calculateDiscountEntity : order.getCalculateDiscountEntityList()) {
            if (ObjectsUtil.safeEquals(calculateDiscountEntity.getMode(), DiscountMode.VIP.getValue()) &&
                    ObjectsUtil.safeEquals(calculateDiscountEntity.getType(), MemberDiscountType.MEMBER_PRICE.getValue())) {
                // Assumes every VIP-mode member-price entity carries a MemberPriceDiscountDetail;
                // any other detail type fails the cast.
                MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail) calculateDiscountEntity.getDiscountDetail();
                String discountGoodsNo = memberPriceDiscountDetail.getGoods().getGoodsNo();
                if (!discountNoMap.containsKey(discountGoodsNo)) {
                    continue;
                }
                CalculateGoodsEntity calculateGoodsEntity = calculateGoodsEntityMap.get(discountGoodsNo);
                if (calculateGoodsEntity == null) {
                    continue;
                }

                // Example: a goods split leaves count 2 while the detail still says 3, so the
                // detail is set to 2.
                if (calculateGoodsEntity.getCount() != memberPriceDiscountDetail.getGoods().getDiscountCount()) {
                    memberPriceDiscountDetail.getGoods().setDiscountCount(calculateGoodsEntity.getCount());
                    calculateDiscountEntity.setDiscountDetail(memberPriceDiscountDetail);
                }
            }
        }

    }

    public static void updateOrderAccordingToInfo(CalculateOrderEntity order, OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        CalculateBaseEntity baseEntity = order.getBase();
        // Goes on only when both ids are null or both are equal. One null id, or two different
        // ids, returns without changing the order.
        if (!(order.getOrderId() == null && orderInfo.getOrderNo() == null)) {
            if (!Objects.equals(order.getOrderId(), orderInfo.getOrderNo())) {
                return;
            }
        }

        // 设置应收
        long virtualGoodsAmount = 0L;
        // When discounts do not support virtual goods, the virtual goods amount is added back into
        // the receivable.
        if (!Constants.discountSupportVirtualGood) {
            virtualGoodsAmount = CalculateGoodsUtil.calculateVirtualGoodsAmount(order.getGoods());
        }

        // Receivable = calculated actual total + all goods voucher amounts + virtual goods amount.
        // Example: 10000 + 500 + 0 = 10500.
        long receivable = orderInfo.getActualTotalPrice() + CalculatePayUtil.calculateGoodsVoucherAllAmount(order)
                + virtualGoodsAmount;
        baseEntity.setReceivable(receivable);

        // 1. 更新goods的价格
        updateOrderGoodsRespectively(order.getGoods(), orderInfo.getGoodsInfoList());

        // 2. 更新discount的金额,以及status
        List<AbstractDiscountDetail> discountDetails = new ArrayList<>();
        // With no discount details the merge below returns early, so existing discounts keep their
        // old amounts.
        if (CollectionUtils.isNotEmpty(orderInfo.getDiscountDetails())) {
            discountDetails.addAll(orderInfo.getDiscountDetails());
        }
        if (order.getCalculateDiscountEntityList() == null) {
            order.setCalculateDiscountEntityList(new ArrayList<>());
        }
        updateCalculateDiscountRespectively(order.getCalculateDiscountEntityList(), discountDetails);
    }

    /**
     * 更新订单商品的实际价格、小计和折扣数量，单位：分
     * @param goods 流水中商品
     * @param goodsInfoList 计算结果中的商品
     */
    public static void updateOrderGoodsRespectively(List<CalculateGoodsEntity> goods, List<GoodsInfo> goodsInfoList) {
        // Result goods are matched to order goods by number. Result goods with no matching order
        // goods are ignored, and order goods with no result keep their values.
        Map<String, CalculateGoodsEntity> orderGoodsMap = OrderNoHelper.buildOrderGoodsMap(goods);

        for (GoodsInfo detailBean : goodsInfoList) {
            if (orderGoodsMap.containsKey(detailBean.getGoodsNo())) {
                CalculateGoodsEntity orderGoods = orderGoodsMap.get(detailBean.getGoodsNo());
                updateOrderGoods(orderGoods, detailBean);
            }
        }
    }

    /**
     * 更新商品价格，单位：分
     * @param order 订单流水中的商品
     * @param detailBean 商品计算结果
     */
    private static void updateOrderGoods(CalculateGoodsEntity order, GoodsInfo detailBean) {
        // Price, subtotal and discount count are always written. Attribute prices are written only
        // when both sides have attributes.
        order.setActualPrice(detailBean.getActualPrice());
        order.setTotalPrice(detailBean.getSubTotal());
        order.setDiscountCount(detailBean.getDiscountCount());
        List<CalculateGoodsAttrEntity> attrs = order.getGoodsAttrList();
        if (CollectionUtils.isEmpty(order.getGoodsAttrList())) {
            return;
        }
        if (CollectionUtils.isEmpty(detailBean.getGoodsAttrList())) {
            return;
        }

        // 更新属性价格
        Map<Long, CalculateGoodsAttrValueEntity> orderGoodsAttrMap = new HashMap<>();
        for (CalculateGoodsAttrEntity attrDetail : attrs) {
            for (CalculateGoodsAttrValueEntity attrValueDetail : attrDetail.getValues()) {
                orderGoodsAttrMap.put(attrValueDetail.getId(), attrValueDetail);
            }
        }
        for (GoodsAttr goodsAttr : detailBean.getGoodsAttrList()) {
            if (orderGoodsAttrMap.containsKey(goodsAttr.getId())) {
                orderGoodsAttrMap.get(goodsAttr.getId()).setActual(goodsAttr.getActualPrice());
                orderGoodsAttrMap.get(goodsAttr.getId()).setTotalPrice(goodsAttr.getSubTotal());
            }
        }
    }

    /**
     * Adds up the discount amounts of all service fee discounts, and returns 0 for null info or no
     * discounts. Example: 300 + 200 = 500.
     */
    public static long calculateServiceFeeDiscountAmount(ServiceFeeCalInfo serviceFeeCalInfo) {
        if (serviceFeeCalInfo == null || CollectionUtils.isEmpty(serviceFeeCalInfo.getServiceFeeDiscountDetailList())) {
            return 0L;
        }
        long discountAmount = 0L;
        for (AbstractDiscountDetail discountDetail : serviceFeeCalInfo.getServiceFeeDiscountDetailList()) {
            discountAmount = discountAmount + discountDetail.getDiscountAmount();
        }
        return discountAmount;
    }

    /**
     * Counts only VIP-mode details whose sub type is VIRTUAL_GOODS_SPECIAL. Example: VIP special
     * 300, VIP other 100 and coupon 200 gives 300.
     */
    public static long calculateVirtualGoodsDiscountAmount(List<AbstractDiscountDetail> discountDetails) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return 0L;
        }
        long discountAmount = 0L;
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            if (DiscountMode.VIP.getValue() != discountDetail.getDiscountMode()) {
                continue;
            }
            if (discountDetail.getSubDiscountTypeOfMode() == CampaignType.VIRTUAL_GOODS_SPECIAL.getValue()) {
                discountAmount = discountAmount + discountDetail.getDiscountAmount();
            }
        }
        return discountAmount;
    }
}
