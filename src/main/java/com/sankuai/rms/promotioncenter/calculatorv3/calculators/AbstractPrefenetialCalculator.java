/*
 * Sets default behaviour for preferential calculators. After a calculator has produced per-item
 * discount details, updateGoodsActualPrice walks those details and recomputes the actual unit
 * price of each matched goods line from its actual total and count. It also copies the CRM point
 * flag onto the goods. When a detail carries attribute discounts, it passes the goods and its
 * matched action to the updateGoodsAttrActualPrice hook, which does nothing here and is overridden
 * by subclasses. By default the limit check reports that no goods are beyond the limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 优惠计算器，实现优惠信息的计算
 *
 */
public abstract class AbstractPrefenetialCalculator implements IPreferentialCalculator {
    /**
     * Changes the GoodsInfo objects of calculatedOrder in place. A null order, an empty detail map
     * or an empty action list makes the call do nothing.
     */
    @Override
    public void updateGoodsActualPrice(OrderInfo calculatedOrder, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDiscountDetailMap,
                                      List<PromotionAction> discountActions) {
        if (calculatedOrder == null || CollectionUtils.isEmpty(goodsDiscountDetailMap)
                || CollectionUtils.isEmpty(discountActions)) {
            return;
        }

        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : goodsDiscountDetailMap.entrySet()) {
            GoodsCalculateItemKey key = entry.getKey();

            // Delivery-fee entries have no goods line to update, so they are skipped before the
            // lookup by goods number.
            if (key.getType() == GoodsType.DELIVERY_FEE.getValue()) {
                continue;
            }
            GoodsInfo goodsInfo = calculatedOrder.getGoodsInfoByGoodsNo(key.getGoodsNo());
            if (goodsInfo == null) {
                continue;
            }
            // The unit price is the actual total without attributes divided by the actual count,
            // rounded half-up to whole units. For example, 1000 / 3 = 333.33 becomes 333.
            BigDecimal currentPrice = BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr())
                    .divide(goodsInfo.getActualCount(), 0, BigDecimal.ROUND_HALF_UP);

            goodsInfo.setActualPrice(currentPrice.longValue());

            GoodsDiscountDetail goodsDetail = entry.getValue();
            goodsInfo.setNeedCrmPoint(goodsDetail.getGoodsNeedCrmPoint());
            List<AttrDiscountDetail> attrDiscountDetailList = goodsDetail.getAttrDiscountDetailList();

            // The action is chosen for every goods line that is found, but it is only used when
            // the detail has attribute discount entries.
            PromotionAction action = PromotionActionLevelUtils.filterPromotionActionByGoodsInfo(goodsInfo, discountActions);

            if (CollectionUtils.isNotEmpty(attrDiscountDetailList)) {
                updateGoodsAttrActualPrice(goodsInfo, action);
            }
        }
    }

    /**
     * Hook with an empty body, so base calculators leave attribute prices as they are. Subclasses
     * override it to apply the action's rate.
     */
    protected void updateGoodsAttrActualPrice(GoodsInfo goodsInfo, PromotionAction action) {
    }

    /**
     * This default always returns false, so no goods count as beyond the limit unless a subclass
     * overrides it.
     */
    @Override
    public boolean checkDiscountGoodsBeyondLimit(List<GoodsInfo> discountGoodsList, List<DiscountPlan> chosenMatchList) {
        return false;
    }

}
