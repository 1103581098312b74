/*
 * Prices member-price promotions, where the action's value becomes the unit price of each
 * discounted item. getTotalDiscountAmount computes each non-attribute item's discount as its count
 * times the gap between its order price and the member price, and stores the after-discount amount
 * on the item; attribute items are discounted in full. apportionForGoodsItems reads those stored
 * amounts back item by item instead of spreading a total. updateGoodsActualPrice writes the member
 * price onto the order's goods, using a SKU-specific value or a general one.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsCalculateItemUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberPricePreferentialCalculator extends SpecificPricePreferentialCalculator {

    public static final MemberPricePreferentialCalculator INSTANCE = new MemberPricePreferentialCalculator();

    /**
     * @param action
     * @param mappedCalculateItem
     * @param actionExecuteTime
     * @return
     */
    @Override
    public BigDecimal getTotalDiscountAmount(PromotionAction action, List<GoodsCalculateItem> mappedCalculateItem,
                                                BigDecimal actionExecuteTime, OrderInfo order,
                                                Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap) {
        // Without an execute time, nothing is discounted.
        if (actionExecuteTime == null) {
            return BigDecimal.ZERO;
        }
        List<GoodsCalculateItem> nonAttrCalculateItemList =
                GoodsCalculateItemUtils.queryNonAttrCalculateItem(mappedCalculateItem);
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal totalDiscountAmount = BigDecimal.ZERO;
        for (GoodsCalculateItem nonAttrGoods : nonAttrCalculateItemList) {
            totalAmount = totalAmount.add(nonAttrGoods.getTotalAmount());
            GoodsInfo originInfo = order.getGoodsInfoByGoodsNo(nonAttrGoods.getGoodsNo());
            if(originInfo == null){
                continue;
            }
            // The per-unit discount is the order's actual price minus the action value. For
            // example, price 3000, member price 2500 and count 2 give (3000-2500)*2 = 1000,
            // rounded half-up to a whole amount. A member price above the actual price gives a
            // negative discount.
            long diff = originInfo.getActualPrice() - action.getValue().longValue();
            BigDecimal discount = originInfo.getActualCount().multiply(BigDecimal.valueOf(diff)).setScale(0, RoundingMode.HALF_UP);
            totalDiscountAmount = totalDiscountAmount.add(discount);
            // The after-discount amount is stored on the item, where apportionForGoodsItems reads
            // it back.
            nonAttrGoods.setTotalAmountAfterDiscount(nonAttrGoods.getTotalAmount().subtract(discount));
        }
        List<GoodsCalculateItem> attrCalculateItemList =
                GoodsCalculateItemUtils.queryAllAttrCalculateItem(mappedCalculateItem);
        for (GoodsCalculateItem attrGoods : attrCalculateItemList) {
            // Attribute items are made free, so their whole amount counts as discount.
            totalDiscountAmount = totalDiscountAmount.add(attrGoods.getTotalAmount());
            attrGoods.setTotalAmountAfterDiscount(BigDecimal.ZERO);
        }
        return totalDiscountAmount;
    }

    @Override
    protected Map<GoodsCalculateItem, Long> apportionForGoodsItems(List<GoodsCalculateItem> nonAttrCalculateItemList,
            BigDecimal totalDiscountAmount, BigDecimal totalAmount, BigDecimal totalAmountOfAllSkuOnAction,
            OrderInfo order, Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap) {
        if (CollectionUtils.isEmpty(nonAttrCalculateItemList)) {
            return Maps.newHashMap();
        }
        // A linked map keeps the items in input order.
        Map<GoodsCalculateItem, Long> itemAmountMap = Maps.newLinkedHashMap();

        for (GoodsCalculateItem goods : nonAttrCalculateItemList) {
            // Attribute items keep their full amount as discount. The others use their total minus
            // the after-discount amount that getTotalDiscountAmount stored, so that method must
            // already have run on the same items.
            if (goods.isAttr()) {
                itemAmountMap.put(goods, goods.getTotalAmount().longValue());
            } else {
                itemAmountMap.put(goods, goods.getTotalAmount().subtract(goods.getTotalAmountAfterDiscount()).longValue());
            }
        }
        return itemAmountMap;
    }

    @Override
    public void updateGoodsActualPrice(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> discountDetailMap,
                                       List<PromotionAction> promotionActionList) {
        if (orderInfo == null || CollectionUtils.isEmpty(discountDetailMap) || CollectionUtils.isEmpty(promotionActionList)) {
            return;
        }

        // Each action with target ids maps its SKU ids to its value, and a SKU listed by several
        // actions takes the last one's value. An action without ids supplies the fallback value;
        // the last such action wins, and the fallback is zero when there is none.
        Map<Long, BigDecimal> skuId2ValueMap = Maps.newHashMap();
        BigDecimal avgValue = BigDecimal.ZERO;
        for (PromotionAction promotionAction : promotionActionList) {
            Set<Long> targetSet = promotionAction.getIdSet();
            if(CollectionUtils.isEmpty(targetSet)) {
                avgValue = promotionAction.getValue();
                continue;
            }
            for(Long id: targetSet) {
                skuId2ValueMap.put(id, promotionAction.getValue());
            }
        }

        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : discountDetailMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();
            if (GoodsType.DELIVERY_FEE.getValue() == goodsCalculateItemKey.getType()) {
                continue;
            }
            GoodsInfo goods = orderInfo.getGoodsInfoByGoodsNo(goodsCalculateItemKey.getGoodsNo());
            if (goods == null) {
                continue;
            }
            // For example, with SKU 7 mapped to 2500 and a fallback of 2800, goods of SKU 7 get
            // 2500 and all other goods get 2800.
            BigDecimal actualPrice = skuId2ValueMap.get(goods.getSkuId());

            actualPrice = actualPrice != null ? actualPrice : avgValue;

            goods.setActualPrice(actualPrice.longValue());
            List<AttrDiscountDetail> attributeDiscountDetailList = entry.getValue().getAttrDiscountDetailList();
            // Attribute prices are updated from the action matched to these goods, and only when
            // the detail carries attribute discounts.
            PromotionAction promotionAction = PromotionActionLevelUtils.filterPromotionActionByGoodsInfo(goods, promotionActionList);

            if (CollectionUtils.isNotEmpty(attributeDiscountDetailList)) {
                updateGoodsAttrActualPrice(goods, promotionAction);
            }
        }
    }
}
