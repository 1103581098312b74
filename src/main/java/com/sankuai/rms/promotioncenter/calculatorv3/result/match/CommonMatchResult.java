/*
 * Holds the outcome of matching one promotion against an order: whether it is usable, why not, one
 * DiscountPlan per matched level, a per-sku count of discounted goods and an order-wide cap on
 * discounted goods. The main constructor copies these from a BatchDiscountPlanGenerateResult, and
 * a static factory builds a failed result instead. Every public getter except eq switches on the
 * promotion's preferential execute type. Execute-one types read either the first plan or the
 * largest value across plans. Parallel types sum or merge across plans, with goods counts capped
 * by the order limit or by the ordered quantity.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.result.match;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 适用于普枚举场景下的匹配结果(阶梯\固定折扣)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CommonMatchResult {

    /**
     * 活促
     */
    private Promotion promotion;
    /**
     * 是否可用
     */
    private boolean usable = true;
    /**
     * 不可用原因
     */
    private List<UnusableReason> unusableReasonList = Lists.newArrayList();
    /**
     * 匹配结果
     */
    private List<DiscountPlan> levelMatchResult;

    /**
     * Discounted goods count per sku id, derived once in the constructor. It stays empty for
     * user-chosen execution and is null on results made by the no-arg constructor or
     * createFailMatchResult.
     */
    private Map<Long,Integer> skuIdDiscountGoodsCountMap;

    /**
     * Upper bound applied only by sumDiscountGoodsCount. It is 0 when the no-arg constructor is
     * used.
     */
    private int maxGoodsDiscountCountForOrder;

    /**
     * Assignment order matters: mergeSkuId2DiscountGoodsCountMap reads this.promotion and
     * this.levelMatchResult, so both must be set before it runs. A null fail reason becomes an
     * empty list, and an empty or null plan list becomes a new empty list, so levelMatchResult is
     * never null afterwards. A non-empty plan list is stored as given, not copied.
     */
    public CommonMatchResult(BatchDiscountPlanGenerateResult batchDiscountPlanGenerateResult, Promotion promotion, List<GoodsInfo> goodsInfoList){
        this.usable = batchDiscountPlanGenerateResult.isSuccess();
        this.promotion = promotion;
        this.unusableReasonList = batchDiscountPlanGenerateResult.getFailReason() == null ? Lists.newArrayList() : Lists.newArrayList(batchDiscountPlanGenerateResult.getFailReason());
        this.levelMatchResult = CollectionUtils.isEmpty(batchDiscountPlanGenerateResult.getDiscountPlanList()) ? Lists.newArrayList() : batchDiscountPlanGenerateResult.getDiscountPlanList();
        this.skuIdDiscountGoodsCountMap = mergeSkuId2DiscountGoodsCountMap(goodsInfoList);
        this.maxGoodsDiscountCountForOrder = batchDiscountPlanGenerateResult.getMaxGoodsDiscountCountForOrder();
    }


    /**
     * Execute-one types take the largest used threshold among plans, and all other types add them.
     * With plans using 50 and 30, execute-one returns 50 and the parallel types return 80.
     */
    public BigDecimal getPromotionMaxUsableThresholdValue(List<PromotionActionLevel> promotionActionLevelList){
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(promotion.getPreferential().getExecuteType())){
            case USER_CHOSEN_EXECUTE_ONE:
            case AUTO_EXECUTE_ONE:
                return getMaxUsableThresholdValue(promotionActionLevelList);
            default:
                return sumUsedThresholdValue(promotionActionLevelList);
        }
    }

    /**
     * Same max-versus-sum choice, applied to each plan's discount count: counts 2 and 3 give 3 for
     * execute-one types and 5 otherwise.
     */
    public BigDecimal getPromotionMaxUsableDiscountCount(){
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(promotion.getPreferential().getExecuteType())){
            case USER_CHOSEN_EXECUTE_ONE:
            case AUTO_EXECUTE_ONE:
                return getMaxUsableDiscountCount();
            default:
                return sumDiscountCount();
        }
    }


    /**
     * Returns the largest condition threshold of the levels the plans resolve from the given list.
     * The running maximum starts at zero, so the result is never negative, and no plans gives
     * zero.
     */
    public BigDecimal getHighestLevelThresholdValue(List<PromotionActionLevel> promotionActionLevelList){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal maxConditionThresholdValue = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal conditionThresholdValue = discountPlan.getLevel(promotionActionLevelList).getConditionThresholdValue();
            if (conditionThresholdValue.compareTo(maxConditionThresholdValue) > 0) {
                maxConditionThresholdValue = conditionThresholdValue;
            }
        }
        return maxConditionThresholdValue;
    }

    /**
     * Execute-one types and unknown types take the first plan's condition goods.
     * EXECUTE_PARALLELLY merges the lists of all plans through one helper, while the
     * condition-goods-reusing type delegates to a different helper. With no plans, a new empty
     * list comes back.
     */
    public List<GoodsDetailBean> getConditionGoodsList(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return Lists.newArrayList();
        }
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(promotion.getPreferential().getExecuteType())){
            case AUTO_EXECUTE_ONE:
            case USER_CHOSEN_EXECUTE_ONE:
                return levelMatchResult.get(0).getConditionGoodsList();
            case EXECUTE_PARALLELLY:
                return GoodsDetailBeanUtilsV2.mergeConditionGoodsDetailBeanListInDiscountPlan(levelMatchResult);
            case EXECUTE_PARALLELLY_REUSE_CONDITION_GOODS:
                return GoodsDetailBeanUtilsV2.getMaxConditionGoodsDetailBeanListInDiscountPlan(levelMatchResult);
            default:
                return levelMatchResult.get(0).getConditionGoodsList();
        }
    }


    /**
     * Maximum of the used thresholds, starting from zero. A plan whose used threshold is not above
     * zero therefore never raises the result.
     */
    private BigDecimal getMaxUsableThresholdValue(List<PromotionActionLevel> promotionActionLevelList){
        if(CollectionUtils.isEmpty(levelMatchResult)){
            return BigDecimal.ZERO;
        }
        BigDecimal maxUsedThresholdValue = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal usedThresholdValue = discountPlan.getUsedThresholdValue(promotionActionLevelList);
            if (usedThresholdValue.compareTo(maxUsedThresholdValue) > 0) {
                maxUsedThresholdValue = usedThresholdValue;
            }
        }
        return maxUsedThresholdValue;
    }

    /**
     * Plain sum of every plan's used threshold. Zero plans give zero.
     */
    private BigDecimal sumUsedThresholdValue(List<PromotionActionLevel> promotionActionLevelList){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sumUsedThresholdValue = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            sumUsedThresholdValue = sumUsedThresholdValue.add(discountPlan.getUsedThresholdValue(promotionActionLevelList));
        }
        return sumUsedThresholdValue;
    }

    /**
     * Largest plan discount count, widened from the plan's numeric count to BigDecimal so it
     * matches the other getters.
     */
    private BigDecimal getMaxUsableDiscountCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal maxUsedDiscountCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal discountCountBigDecimal = BigDecimal.valueOf(discountPlan.getDiscountCount());
            if (discountCountBigDecimal.compareTo(maxUsedDiscountCount)>0){
                maxUsedDiscountCount = discountCountBigDecimal;
            }
        }
        return maxUsedDiscountCount;
    }

    /**
     * Adds every plan's discount count. getDiscountCount uses it for EXECUTE_PARALLELLY and
     * getPromotionMaxUsableDiscountCount for every non-execute-one type.
     */
    private BigDecimal sumDiscountCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sumUsedDiscountCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal discountCountBigDecimal = BigDecimal.valueOf(discountPlan.getDiscountCount());
            sumUsedDiscountCount = sumUsedDiscountCount.add(discountCountBigDecimal);
        }
        return sumUsedDiscountCount;
    }

    /**
     * Computes the same maximum as getMaxUsableDiscountCount. getDiscountCount calls it for the
     * user-chosen and condition-goods-reusing types.
     */
    private BigDecimal getMaxDiscountCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal maxUsedDiscountCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal discountCountBigDecimal = BigDecimal.valueOf(discountPlan.getDiscountCount());
            if (discountCountBigDecimal.compareTo(maxUsedDiscountCount)>0){
                maxUsedDiscountCount = discountCountBigDecimal;
            }
        }
        return maxUsedDiscountCount;
    }

    /**
     * Sums discounted goods across plans, then caps the total at maxGoodsDiscountCountForOrder.
     * The comparison uses intValue, which drops any fraction. Plans with 2 and 3 under a cap of 4
     * give 4. A sum of 3.5 under a cap of 3 also gives 3, while 2.5 under a cap of 3 stays 2.5. A
     * cap of 0 turns any non-negative sum into 0.
     */
    private BigDecimal sumDiscountGoodsCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal sumUsedDiscountCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            sumUsedDiscountCount = sumUsedDiscountCount.add(discountPlan.getDiscountGoodsCount());
        }
        if (sumUsedDiscountCount.intValue() >= maxGoodsDiscountCountForOrder){
            return BigDecimal.valueOf(maxGoodsDiscountCountForOrder);
        }else{
            return sumUsedDiscountCount;
        }
    }

    /**
     * Largest discounted goods count of any single plan, with no order cap applied. Zero plans
     * give zero.
     */
    private BigDecimal getMaxDiscountGoodsCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        BigDecimal maxUsedDiscountCount = BigDecimal.ZERO;
        for (DiscountPlan discountPlan : levelMatchResult) {
            BigDecimal discountGoodsCountBigDecimal = discountPlan.getDiscountGoodsCount();
            if (discountGoodsCountBigDecimal.compareTo(maxUsedDiscountCount)>0){
                maxUsedDiscountCount = discountGoodsCountBigDecimal;
            }
        }
        return maxUsedDiscountCount;
    }
    /**
     * AUTO_EXECUTE_ONE reads only the first plan. USER_CHOSEN_EXECUTE_ONE and the
     * condition-goods-reusing type take the largest plan, and EXECUTE_PARALLELLY adds them all.
     * For counts 1 and 4, that gives 1, 4, 4 and 5.
     */
    public BigDecimal getDiscountCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(promotion.getPreferential().getExecuteType())){
            case AUTO_EXECUTE_ONE:
                return BigDecimal.valueOf(levelMatchResult.get(0).getDiscountCount());
            case USER_CHOSEN_EXECUTE_ONE:
                return getMaxDiscountCount();
            case EXECUTE_PARALLELLY:
                return sumDiscountCount();
            case EXECUTE_PARALLELLY_REUSE_CONDITION_GOODS:
                return getMaxDiscountCount();
            default:
                return BigDecimal.valueOf(levelMatchResult.get(0).getDiscountCount());
        }
    }

    /**
     * Both parallel types sum across plans, so the order cap in sumDiscountGoodsCount applies to
     * them. The execute-one types read one plan or the maximum, without the cap.
     */
    public BigDecimal getDiscountGoodsCount(){
        if (CollectionUtils.isEmpty(levelMatchResult)) {
            return BigDecimal.ZERO;
        }
        switch (PromotionActionLevelExecuteTypeEnum.codeOf(promotion.getPreferential().getExecuteType())){
            case AUTO_EXECUTE_ONE:
                return levelMatchResult.get(0).getDiscountGoodsCount();
            case USER_CHOSEN_EXECUTE_ONE:
                return getMaxDiscountGoodsCount();
            case EXECUTE_PARALLELLY:
            case EXECUTE_PARALLELLY_REUSE_CONDITION_GOODS:
                return sumDiscountGoodsCount();
            default:
                return levelMatchResult.get(0).getDiscountGoodsCount();
        }
    }

    /**
     * Built through the no-arg constructor, so levelMatchResult and skuIdDiscountGoodsCountMap
     * stay null and the order cap is 0. The getters that check for empty plans return zero. The
     * reason list is stored as passed.
     */
    public static CommonMatchResult createFailMatchResult(Promotion promotion, List<UnusableReason> unusableReasonList){
        CommonMatchResult result = new CommonMatchResult();
        result.setPromotion(promotion);
        result.setUsable(false);
        result.setUnusableReasonList(unusableReasonList);
        return result;
    }

    /**
     * Returns an empty map when the promotion, its preferential, the plans or the goods are
     * missing, and also for user-chosen execution. AUTO_EXECUTE_ONE returns the first plan's own
     * map instance.
     */
    private Map<Long, Integer> mergeSkuId2DiscountGoodsCountMap(List<GoodsInfo> goodsInfoList) {
        if (promotion == null) {
            return Maps.newHashMap();
        }
        Preferential preferential = promotion.getPreferential();
        if (preferential == null) {
            return Maps.newHashMap();
        }

        if (CollectionUtils.isEmpty(levelMatchResult) || CollectionUtils.isEmpty(goodsInfoList)) {
            return Maps.newHashMap();
        }
        PromotionActionLevelExecuteTypeEnum promotionActionLevelExecuteTypeEnum = PromotionActionLevelExecuteTypeEnum.codeOf(preferential.getExecuteType());
        switch (promotionActionLevelExecuteTypeEnum) {
            case USER_CHOSEN_EXECUTE_ONE:
                return Maps.newHashMap();
            case AUTO_EXECUTE_ONE:
                return levelMatchResult.get(0).getSkuIdDiscountGoodsCountMap();
            case EXECUTE_PARALLELLY:
                Map<Long, Integer> allMergeResult = new HashMap<>();
                for (DiscountPlan discountPlan : levelMatchResult) {
                    // Per-sku counts from all plans are added together. If plan A discounts 2 of
                    // sku 1 and plan B 3, the merged entry is 5.
                    allMergeResult = CalculateUtilsV2.mergeMapBySumValue(allMergeResult, discountPlan.getSkuIdDiscountGoodsCountMap());
                }
                // Ordered quantity per sku, used as the ceiling for each merged count. With 4 of
                // sku 1 ordered, the merged 5 above is lowered to 4.
                Map<Long, Integer> skuId2GoodsCountMap = GoodsUtilV2.mapGoodsCountBySkuId(goodsInfoList);
                // cap each merged count at the quantity actually ordered for that sku
                for (Map.Entry<Long, Integer> entry : allMergeResult.entrySet()) {
                    Long skuId = entry.getKey();
                    // A sku that is absent from the order counts as 0 ordered, so its merged count
                    // drops to 0.
                    Integer goodsCount = skuId2GoodsCountMap.get(skuId) == null ? 0 : skuId2GoodsCountMap.get(skuId);
                    if (goodsCount < entry.getValue()) {
                        entry.setValue(goodsCount);
                    }
                }
                return allMergeResult;
            default:
                return Maps.newHashMap();
        }
    }

    /**
     * Returns true for any non-null argument and false for null, without comparing any field. It
     * is separate from the Lombok-generated equals.
     */
    public boolean eq(CommonMatchResult result) {
        return result != null;
    }
}
