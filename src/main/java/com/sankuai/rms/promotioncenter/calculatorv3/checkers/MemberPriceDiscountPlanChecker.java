/*
 * Member-price variant of the fill step. It leaves the goods lists in the plan in place and only
 * overwrites the discountCount of each discount goods and condition goods with the count of the
 * available goods that has the same goods number. It never rejects a plan: every path returns
 * null, so later checks decide usability.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class MemberPriceDiscountPlanChecker extends AbstractDiscountPlanChecker {

    public static final MemberPriceDiscountPlanChecker INSTANCE = new MemberPriceDiscountPlanChecker();

    /**
     * 【会员品】用【可用品列表】中对应商品的数量填充折扣品和条件品的折扣数量
     * @param discountPlanCheckParams
     * @return
     */
    @Override
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams discountPlanCheckParams) {
        List<GoodsInfo> allAvailableGoodsList = discountPlanCheckParams.getActualAvailableGoodsList();
        // With no available goods there is nothing to copy counts from, so the plan's beans keep
        // their current counts.
        if (CollectionUtils.isEmpty(allAvailableGoodsList)) {
            return null;
        }
        // 填充缺失的字段
        Map<String, GoodsInfo> allAvailableGoodsMap = Maps.newHashMap();
        // Keyed by goods number; if two available goods share a number, the later one in the list
        // supplies the count.
        for (GoodsInfo availableGoods : allAvailableGoodsList) {
            allAvailableGoodsMap.put(availableGoods.getGoodsNo(), availableGoods);
        }

        DiscountPlan discountPlan = discountPlanCheckParams.getDiscountPlan();

        // 折扣品
        if (CollectionUtils.isNotEmpty(discountPlan.getDiscountGoodsList())) {
            for (GoodsDetailBean discountGoods : discountPlan.getDiscountGoodsList()) {
                if (allAvailableGoodsMap.containsKey(discountGoods.getGoodsNo())) {
                    // The bean is changed in place inside the plan. Discount goods that are not in
                    // the available list keep whatever discountCount they already had.
                    discountGoods.setDiscountCount(allAvailableGoodsMap.get(discountGoods.getGoodsNo()).getCount());
                }
            }
        }
        // 条件品
        if (CollectionUtils.isNotEmpty(discountPlan.getConditionGoodsList())) {
            for (GoodsDetailBean conditionGoods : discountPlan.getConditionGoodsList()) {
                if (allAvailableGoodsMap.containsKey(conditionGoods.getGoodsNo())) {
                    // Condition goods get the same treatment, so both lists agree on counts for
                    // any goods they share.
                    conditionGoods.setDiscountCount(allAvailableGoodsMap.get(conditionGoods.getGoodsNo()).getCount());
                }
            }
        }
        return null;
    }
}
