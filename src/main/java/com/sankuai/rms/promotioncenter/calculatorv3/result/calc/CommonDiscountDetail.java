/*
 * Holds the outcome of one promotion in the V3 calculation: the promotion plus the discount plans
 * it actually used. Goods lists are not stored here but rebuilt from those plans on each call, so
 * the inherited setters for condition and discount goods do nothing. Totals over the plans (used
 * threshold, discount count, highest level threshold) are also computed from them.
 * `copyAndRemoveFromOrder` builds an order copy with this discount undone. `setPromotion` must be
 * called before most getters, because they read the promotion without a null check.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.result.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>Plan V3版本的优惠执行结果</p>
 *
 */
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CommonDiscountDetail extends AbstractDiscountDetail {

    /**
     * 优惠本体信息
     */
    private Promotion promotion;

    /**
     * 实际使用的优惠方案
     */
    private List<DiscountPlan> actualUsedDiscountPlanList = Lists.newArrayList();

    /**
     * <p>不适用于该优惠流程，商品明细由优惠方案计算</p>
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsDetailList) {
    }

    /**
     * <p>不适用于该优惠流程，商品明细由优惠方案计算</p>
     */
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList) {
    }

    /**
     * Stores the caller's list reference as is; every aggregate getter below iterates it directly.
     */
    public void setActualUsedDiscountPlanList(List<DiscountPlan> actualUsedDiscountPlanList) {
        this.actualUsedDiscountPlanList = actualUsedDiscountPlanList;
    }

    /**
     * Most getters dereference this promotion directly; only `isCouponDiscountFlow` tolerates it
     * being null.
     */
    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public int getSubDiscountTypeOfMode() {
        // Taken from the promotion's activity, not from any plan.
        return this.promotion.getActivity().getPromotionSubTypeCode();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        // Goods numbers come from the same rules as `getConditionGoodsDetailList`, including its
        // single-plan case.
        return GoodsUtilV2.getGoodsNo(this.getConditionGoodsDetailList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        // The execute type of the promotion's preferential decides whether only the first plan or
        // all plans supply the condition goods.
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(this.promotion.getPreferential().getExecuteType())) {
            case EXECUTE_PARALLELLY_REUSE_CONDITION_GOODS:
                // Returns the first plan's own list object rather than a new list, so callers that
                // modify it change that plan. An empty plan list makes `get(0)` throw.
                return this.actualUsedDiscountPlanList.get(0).getConditionGoodsList();
            default:
                // Concatenates every plan's condition goods and skips null or empty lists, keeping
                // duplicates. For example, plans [A,B] and [C] give [A,B,C].
                for (DiscountPlan discountPlan : this.actualUsedDiscountPlanList) {
                    if (CollectionUtils.isNotEmpty(discountPlan.getConditionGoodsList())) {
                        resultList.addAll(discountPlan.getConditionGoodsList());
                    }
                }
                return resultList;

        }

    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(this.getDiscountGoodsDetailList());
    }

    @Override
    public List<String> getAllDiscountGoodsNoList() {
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        for (DiscountPlan discountPlan : this.actualUsedDiscountPlanList) {
            // Uses the discount-affect goods of each plan, which is a different list from the
            // `getDiscountGoodsList` that `getDiscountGoodsDetailList` reads.
            List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountAffectDiscountGoodsList();
            if (CollectionUtils.isNotEmpty(discountGoodsList)) {
                resultList.addAll(discountGoodsList);
            }
        }
        return GoodsUtilV2.getGoodsNo(resultList);
    }


    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // Builds a fresh list on each call, so adding to the result never touches the plans.
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        for (DiscountPlan discountPlan : this.actualUsedDiscountPlanList) {
            if (CollectionUtils.isEmpty(discountPlan.getDiscountGoodsList())) {
                continue;
            }
            resultList.addAll(discountPlan.getDiscountGoodsList());
        }
        return resultList;
    }

    public List<GoodsDetailBean> getActualDiscountGoodsDetailList() {
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        // Same concatenation as above, but over each plan's actual discount goods.
        for (DiscountPlan discountPlan : this.actualUsedDiscountPlanList) {
            if (CollectionUtils.isEmpty(discountPlan.getActualDiscountGoodsList())) {
                continue;
            }
            resultList.addAll(discountPlan.getActualDiscountGoodsList());
        }
        return resultList;
    }

    @Override
    public String getDisplayName() {
        // The display name is the activity title.
        return this.promotion.getActivity().getTitle();
    }

    public Date getCheckTime(Date dishDate) {
        // A null return means no time check applies.
        if (!this.isNeedCheckTime()) {
            return null;
        }

        switch (this.promotion.getExecuteType()) {
            case APPLY_TIME:
                // There is no break here. When `applyTime` is zero or negative, control falls into
                // `default` and `dishDate` is returned. For example, applyTime 0 gives `dishDate`,
                // while 1000 gives a Date 1000 ms after the epoch.
                if (this.getApplyTime() > 0) {
                    return new Date(this.getApplyTime());
                }
            default:
                return dishDate;
        }
    }


    /**
     * 复制订单，并在副本上撤销该优惠对订单的影响
     */
    public OrderInfo copyAndRemoveFromOrder(OrderInfo orderInfo) {
        // All removals work on the clone, so the caller's order keeps this discount.
        OrderInfo copyOrder = CloneUtilsV2.clone(orderInfo);

        // 把该优惠的优惠明细全部删除
        OrderUtilV2.removeDiscountDetailByDiscountNo(copyOrder, this.getDiscountNo());
        // 1. 直接圈定的商品需要回退。
        OrderUtilV2.recoverGoodsFromDiscountByGoodsNo(copyOrder, this.getConditionGoodsNoList());

        // 2. 找出优惠商品关联的根商品
        Promotion promotion = this.getPromotion();
        // Root goods are looked up in the copy after the condition goods have been recovered,
        // using this detail's discount goods numbers.
        List<String> rootDiscountGoodsNoList = GoodsUtilV2.listRootRelatedGoodsNoList(copyOrder.getGoodsInfoList(), this.getDiscountGoodsNoList());
        // The discount-goods source picks the path: manually added goods are deleted from the
        // copy, while goods from any other source are only recovered from the discount.
        if (DiscountGoodsSourceEnum.MANUAL.getCode() == promotion.getPreferential().getDiscountGoodsSource()) {
            // 3.1 手动添加的优惠商品直接从订单中删除
            OrderUtilV2.removeGoodsByGoodsNoList(copyOrder, rootDiscountGoodsNoList);
        } else {
            // 3.2 其他来源的优惠商品从优惠中回退
            OrderUtilV2.recoverGoodsFromDiscountByGoodsNo(copyOrder, rootDiscountGoodsNoList);
        }


        return copyOrder;
    }

    /**
     * 获取所有实际使用的优惠方案已用门槛之和
     */
    public BigDecimal getPromotionUsedThresholdValue(List<PromotionActionLevel> levels) {
        // A null or empty plan list gives zero.
        if (CollectionUtils.isEmpty(this.actualUsedDiscountPlanList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            // Each plan reports its own used threshold against the given levels. For example, 100
            // and 50 give 150.
            result = result.add(discountPlan.getUsedThresholdValue(levels));
        }
        return result;
    }

    public BigDecimal getPromotionUsedDiscountCount() {
        if (CollectionUtils.isEmpty(this.actualUsedDiscountPlanList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = BigDecimal.ZERO;

        for (DiscountPlan discountPlan : actualUsedDiscountPlanList) {
            // Per-plan discount counts are summed as BigDecimal. For example, counts 2 and 1 give
            // 3.
            result = result.add(BigDecimal.valueOf(discountPlan.getDiscountCount()));
        }
        return result;
    }


    /**
     * 获取实际使用的优惠方案中最高的档位门槛
     */
    public BigDecimal getHighestLevelThresholdValue(List<PromotionActionLevel> levels) {
        // Keeps the largest non-null threshold among the plans' levels, starting from zero. Plans
        // with no level, limit or threshold are skipped, and thresholds at or below zero never
        // replace the start value. For example, 100, null and 200 give 200.
        if (CollectionUtils.isEmpty(this.getActualUsedDiscountPlanList())) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = BigDecimal.ZERO;
        for (DiscountPlan plan : this.getActualUsedDiscountPlanList()) {
            if (plan.getLevel(levels) != null
                    && plan.getLevel(levels).getConditionGoodsLimit() != null
                    && plan.getLevel(levels).getConditionGoodsLimit().getThresholdValue() != null
                    && plan.getLevel(levels).getConditionGoodsLimit().getThresholdValue().compareTo(result) > 0) {
                result = plan.getLevel(levels).getConditionGoodsLimit().getThresholdValue();
            }
        }
        return result;
    }

    /**
     * 是否是优惠券流程
     */
    public boolean isCouponDiscountFlow() {
        // A detail without a promotion is never treated as a coupon flow.
        if (this.promotion == null) {
            return false;
        }

        return this.promotion.isCouponType();
    }

    /**
     * 是否是商品券流程
     */
    public boolean isGoodsCouponDiscountFlow() {
        // A goods coupon flow also requires the coupon flow, so a null promotion gives false here
        // too.
        if (!isCouponDiscountFlow()) {
            return false;
        }

        return this.promotion.isGoodsCouponType();
    }

    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum targetVersion) {
        // The shared relation for the target version comes entirely from the promotion.
        return this.promotion.getSharedRelationEntity(targetVersion);
    }

    @Override
    public boolean isNewVersionDetail() {
        // Returns true unconditionally for this detail type.
        return true;
    }
}
