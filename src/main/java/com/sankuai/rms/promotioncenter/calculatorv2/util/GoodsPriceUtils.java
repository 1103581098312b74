/*
 * Writes discount results back into an order: each GoodsDiscountDetail map is keyed by
 * GoodsCalculateItemKey, and an entry goes to an AdditionalFeeInfo when its type is DELIVERY_FEE
 * and to a GoodsInfo otherwise. The actual-price update is the one step that reads the discount
 * details. The coupon-threshold, combo-attribute and subtotal steps only use the keys to choose
 * rows, then read the actual prices already stored on them. So those later steps give current
 * figures only after the actual-price update has run. The last method copies subtotals back from
 * an earlier snapshot of the order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsPriceUtils {

    /**
     * 更新商品的实付总价
     *
     * @param orderInfo
     * @param goodsDiscountDetailMap
     */
    public static void updateGoodsActualTotalPriceByGoodsDiscountDetail(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap) {
        // A null order or an empty map is a no-op, so callers need not guard either one.
        if (CollectionUtils.isEmpty(goodsDiscountDetailMap) || orderInfo == null) {
            return;
        }

        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : goodsDiscountDetailMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();
            // Keys whose type is DELIVERY_FEE are fees, not goods; everything else is looked up as
            // goods. Keys with no matching row on the order are skipped without error.
            if (GoodsType.DELIVERY_FEE.getValue() != goodsCalculateItemKey.getType()) {
                GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsCalculateItemKey.getGoodsNo());
                if (goodsInfo == null) {
                    continue;
                }
                //非属性实付
                GoodsUtil.updateGoodsActualPriceWithoutAttrByGoodsDiscountDetail(goodsInfo, entry.getValue());
                //更新属性实付
                GoodsUtil.updateGoodsAttrActualPriceByGoodsDiscountDetail(goodsInfo, entry.getValue());
                continue;
            }
            // For fee keys the key's goods number is used as the fee number.
            AdditionalFeeInfo additionalFeeInfo = orderInfo.getAdditionFeeInfoByFeeNo(goodsCalculateItemKey.getGoodsNo());
            if (additionalFeeInfo == null) {
                continue;
            }
            //附加费更新
            AdditionalFeeUtils.updateAdditionalFeeByGoodsDiscountDetail(additionalFeeInfo, entry.getValue());

        }
    }


    /**
     * 更新商品门槛分摊金额
     *
     * @param orderInfo
     * @param goodsDiscountDetailMap
     */
    public static void updateGoodsActualTotalPriceOfCouponThreshold(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap) {
        // The OrderInfo overload only unpacks the order's goods and fee maps and hands them to the
        // map-based overload below.
        if (orderInfo == null || CollectionUtils.isEmpty(goodsDiscountDetailMap)) {
            return;
        }
        GoodsPriceUtils.updateGoodsActualTotalPriceOfCouponThreshold(orderInfo.getGoodsNo2GoodsInfoMap(),
                orderInfo.getFeeNo2GoodsInfoMap(),
                goodsDiscountDetailMap);

    }

    /**
     * Sets each touched row's coupon-threshold apportion to its current actual price. The detail
     * values themselves are never read; the map only says which goods and fees to touch.
     */
    public static void updateGoodsActualTotalPriceOfCouponThreshold(Map<String, GoodsInfo> goodsNo2GoodsInfo,
            Map<String, AdditionalFeeInfo> feeNo2AdditionalFeeInfo,
            Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap) {

        if (CollectionUtils.isEmpty(goodsDiscountDetailMap) || CollectionUtils.isEmpty(goodsDiscountDetailMap)) {
            return;
        }

        // Because values are copied rather than computed, running this before the actual prices
        // are updated stores the old prices.
        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : goodsDiscountDetailMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();
            if (GoodsType.DELIVERY_FEE.getValue() != goodsCalculateItemKey.getType()) {
                GoodsInfo goodsInfo = goodsNo2GoodsInfo.get(goodsCalculateItemKey.getGoodsNo());
                if (goodsInfo == null) {
                    continue;
                }
                //非属性实付
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getActualTotalPriceWithoutAttr());
                //更新属性实付
                goodsInfo.setAttrApportionForCouponThreshold(goodsInfo.getActualTotalPriceOfAttr());
                continue;
            }
            AdditionalFeeInfo additionalFeeInfo = feeNo2AdditionalFeeInfo.get(goodsCalculateItemKey.getGoodsNo());
            if (additionalFeeInfo == null) {
                continue;
            }
            // A fee has a single actual price, so there is no split between the price with and
            // without attributes as there is for goods.
            additionalFeeInfo.setApportionForCouponThreshold(additionalFeeInfo.getActualPrice());
        }
    }

    /**
     * 将细目的属性分摊金额更新到套餐属性上
     *
     * @param goodsInfoList
     * @param goodsDiscountDetailMap
     */
    public static void updateComboAttrActualPrice(List<GoodsInfo> goodsInfoList, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap) {
        // Only keys whose goods number is also a combo root number do anything. The attribute
        // actual price on the combo's total row becomes the sum over its main-dish rows.
        if (CollectionUtils.isEmpty(goodsInfoList) || CollectionUtils.isEmpty(goodsDiscountDetailMap)) {
            return;
        }
        //按根商品编号分组
        Map<String, List<GoodsInfo>> comboRootNo2GoodsInfoMap = GoodsUtil.mapGoodsGroupByRootNo(goodsInfoList);

        // Each key's goods number is tried as a root number. A key that names an ordinary goods
        // item finds no group and is skipped.
        String originalGoodsNo;
        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : goodsDiscountDetailMap.entrySet()) {
            originalGoodsNo = entry.getKey().getGoodsNo();
            List<GoodsInfo> goodsInfoListGroupByRootNo = comboRootNo2GoodsInfoMap.get(originalGoodsNo);
            if (CollectionUtils.isEmpty(goodsInfoListGroupByRootNo)) {
                continue;
            }
            GoodsInfo comboTotalGoodsInfo = null;
            // Example: main dishes with attribute actual totals 200 and 150 give 350 on the combo
            // total row. Rows that are neither the total nor a main dish add nothing.
            long comboMainDishTotalAttrActualTotalPrice = 0L;
            for (GoodsInfo goodsInfo : goodsInfoListGroupByRootNo) {
                if (goodsInfo.isComboTotal()) {
                    comboTotalGoodsInfo = goodsInfo;
                    continue;
                }
                if (goodsInfo.isComboItemMainDish()) {
                    comboMainDishTotalAttrActualTotalPrice += goodsInfo.getActualTotalPriceOfAttr();
                    continue;
                }
            }
            // A group without a combo total row has nowhere to put the sum, so it is skipped.
            if (comboTotalGoodsInfo == null) {
                continue;
            }
            comboTotalGoodsInfo.setActualTotalPriceOfAttr(comboMainDishTotalAttrActualTotalPrice);
            // The threshold apportion is kept equal to the freshly summed attribute price.
            comboTotalGoodsInfo.setAttrApportionForCouponThreshold(comboTotalGoodsInfo.getActualTotalPriceOfAttr());
        }
    }

    /***
     * 更新商品的小计
     *
     * @param orderInfo
     * @param goodsDiscountDetailMap
     */
    public static void updateGoodsSubTotalPrice(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap) {
        if (orderInfo == null || CollectionUtils.isEmpty(goodsDiscountDetailMap)) {
            return;
        }
        // Delivery-fee keys are skipped entirely; fees have no subtotal here.
        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : goodsDiscountDetailMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();

            if (GoodsType.DELIVERY_FEE.getValue() == goodsCalculateItemKey.getType()) {
                continue;
            }
            GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsCalculateItemKey.getGoodsNo());
            if (goodsInfo == null) {
                continue;
            }
            // The subtotal is the actual price without attributes plus the actual price of the
            // attributes.
            long subTotalPrice = goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
            if (goodsInfo.isComboSideDish()) {
                // For a combo side dish the total is spread per combo unit and rounded half up.
                // Example: 1000 + 250 = 1250 with a combo count of 3 gives 416.67, stored as 417.
                subTotalPrice = Math.round(1D * subTotalPrice / GoodsUtil.getComboTotalCount(goodsInfo));
            }
            goodsInfo.setSubTotal(subTotalPrice);
            // Runs after setSubTotal, so it sees the new subtotal on the goods row.
            GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
        }
    }

    /**
     * 重置指定商品小计为匹配前的小计
     *
     * @param originOrderInfo
     * @param orderInfo
     * @param detail
     */
    public static void resetGoodsSubTotalPrice(OrderInfo originOrderInfo, OrderInfo orderInfo, CommonDiscountDetail detail) {
        // Only goods numbered in the detail's discount goods list are reset; an empty list leaves
        // the order untouched.
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
        if (CollectionUtils.isEmpty(discountGoodsNoList)) {
            return;
        }

        // The snapshot order is indexed by goods number so each current row can find its earlier
        // counterpart.
        Map<String, GoodsInfo> originalGoodsNo2GoodsInfoMap = GoodsUtilV2.mapByGoodsNo(originOrderInfo.getGoodsInfoList());
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // The current row takes the subtotal that the goods with the same number had in
                // the snapshot order.
                goodsInfo.setSubTotal(originalGoodsNo2GoodsInfoMap.get(goodsInfo.getGoodsNo()).getSubTotal());
            }
        }
    }

}
