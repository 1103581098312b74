/*
 * DiscountPlan holds one matched promotion result: the level it hit, stored only as an id, plus
 * lists of condition, gifted, side, excluded and bound goods and the discount counts. Methods that
 * take a level list turn the id back into a level through getLevel, so callers must pass the
 * levels the plan was matched against. The other methods build read-only views by merging or
 * filtering the stored lists. Besides setLevel, the Lombok setters write fields directly.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.result.match;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 优惠计划
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DiscountPlan implements Cloneable {

    // 等级id信息
    private long levelId;

    // 条件商品列表
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    // 赠送商品列表
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    // 优惠次数
    private int discountCount = 0;

    // 赠送商品数目
    private BigDecimal discountGoodsCount = BigDecimal.ZERO;

    //skuId和实际赠送菜品数目, 换菜
    private Map<Long, Integer> skuIdDiscountGoodsCountMap = Maps.newLinkedHashMap();

    /**
     * 赠菜匹配结果明细(包括条件和赠送)
     */
    private List<DiscountPlanItem> discountPlanDetailList = Lists.newArrayList();

    /**
     * 绑定商品明细
     */
    private List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();

    /**
     * 赠送生效旁支
     */
    private List<GoodsDetailBean> discountSideGoodsList = Lists.newArrayList();

    /**
     * 不赠送商品列表
     */
    private List<GoodsDetailBean> notDiscountGoodsList = Lists.newArrayList();

    /**
     * 额外赠送的商品SKUID列表
     */
    private Set<Long> additionalSkuIds = Sets.newHashSet();

    /**
     * 分摊优惠券金额
     */
    private long discountAmountForCoupon;

    /**
     * 折扣率
     */
    @Deprecated
    private BigDecimal discountRate;

    /**
     * 获取匹配的促销规则等级信息
     *
     * @param levelList 匹配到的满足条件的列表
     */
    public PromotionActionLevel getLevel(List<PromotionActionLevel> levelList) {
        // A null or empty list gives null, so every caller treats a missing list the same as an id
        // that matches nothing.
        if (CollectionUtils.isEmpty(levelList)) {
            return null;
        }
        // Linear scan where the first level with an equal id wins, so a duplicate id later in the
        // list is never returned.
        for (PromotionActionLevel level : levelList) {
            if (level.getLevelId() == levelId) {
                return level;
            }
        }
        return null;
    }

    public void setLevel(PromotionActionLevel level) {
        // Only the id is stored. A null level stores 0, which getLevel matches only if some listed
        // level has id 0.
        this.levelId = level == null ? 0 : level.getLevelId();
    }

    /**
     * 获取命中的方案中最终使用的条件门槛值
     */
    public BigDecimal getUsedThresholdValue(List<PromotionActionLevel> levelList) {
        // A zero or negative count returns zero before any level lookup.
        if (discountCount <= 0) {
            return BigDecimal.ZERO;
        }
        PromotionActionLevel level = getLevel(levelList);
        if (level == null) {
            return BigDecimal.ZERO;
        }
        // The matched level must carry a condition goods limit with a threshold. The no-limit
        // check uses BigDecimal.equals, which also compares scale, so a value with a different
        // scale does not count as no limit.
        BigDecimal thresholdValue = level.getConditionGoodsLimit().getThresholdValue();
        if (ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE.equals(thresholdValue)) {
            return BigDecimal.ZERO;
        }
        // The per-discount threshold is multiplied by the number of discounts, e.g. threshold 50
        // with discountCount 3 gives 150.
        return thresholdValue.multiply(BigDecimal.valueOf(discountCount));
    }

    public Set<String> getSideGoodsNoSet() {
        if (CollectionUtils.isEmpty(discountSideGoodsList)) {
            return Sets.newHashSet();
        }
        // Goods numbers are collected into a set, so side goods that share a number appear once.
        Set<String> set = Sets.newHashSet();
        for (GoodsDetailBean goodsDetailBean : discountSideGoodsList) {
            set.add(goodsDetailBean.getGoodsNo());
        }
        return set;
    }

    public List<GoodsDetailBean> getDiscountAffectDiscountGoodsList() {
        // Gifted goods come first, then side goods. Duplicates are kept, unlike in
        // getActualDiscountGoodsList.
        List<GoodsDetailBean> list = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            list.addAll(discountGoodsList);
        }
        if (CollectionUtils.isNotEmpty(discountSideGoodsList)) {
            list.addAll(discountSideGoodsList);
        }
        // Returns null rather than an empty list when both lists are empty, so callers must check
        // for null.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list;
    }

    /**
     * 实际赠送商品列表
     * 赠送列表去除 不参与赠送的商品
     * 赠送列表和赠送旁支中, 如果有重复的商品种类, 只取一份
     */
    public List<GoodsDetailBean> getActualDiscountGoodsList() {
        // Example: gifted A and B, side goods B and C, excluded A. A is skipped and B is added;
        // side B is skipped as already added, and C is added, giving [B, C]. Two gifted entries
        // with the same goods number are both kept.
        List<GoodsDetailBean> list = Lists.newArrayList();
        Set<String> skipGoodsNoSet = GoodsDetailBeanUtilsV2.exportGoodsNoSet(notDiscountGoodsList);
        Set<String> addedGoodsNoSet = Sets.newHashSet();
        // 赠送商品和 不参与赠送菜品去除
        for (GoodsDetailBean discountGoods : discountGoodsList) {
            if (skipGoodsNoSet.contains(discountGoods.getGoodsNo())) {
                continue;
            }
            addedGoodsNoSet.add(discountGoods.getGoodsNo());
            list.add(discountGoods);
        }

        // 赠送旁支中, 既不是不参与赠送菜也未加入过的种类才加入赠送列表.
        for (GoodsDetailBean discountSideGoods : discountSideGoodsList) {
            if (skipGoodsNoSet.contains(discountSideGoods.getGoodsNo()) || addedGoodsNoSet.contains(discountSideGoods.getGoodsNo())) {
                continue;
            }
            list.add(discountSideGoods);
        }
        return list;
    }

    /**
     * 获取最终参与计算的称重菜sku种类
     */
    public Set<Long> getWeightSkuSet() {
        // Only condition and gifted goods are checked; side goods never add weighed skus. The set
        // removes repeated sku ids.
        Set<Long> set = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(getConditionGoodsList())) {
            for (GoodsDetailBean goodsSimpleInfo : getConditionGoodsList()) {
                if (!goodsSimpleInfo.getIsWeight()) {
                    continue;
                }
                set.add(goodsSimpleInfo.getSkuId());
            }
        }

        if (CollectionUtils.isNotEmpty(getDiscountGoodsList())) {
            for (GoodsDetailBean goodsSimpleInfo : getDiscountGoodsList()) {
                if (!goodsSimpleInfo.getIsWeight()) {
                    continue;
                }
                set.add(goodsSimpleInfo.getSkuId());
            }
        }
        return set;
    }

    public Set<String> getDiscountGoodsNoSet() {
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return Sets.newHashSet();
        }
        return GoodsUtilV2.getGoodsNoSetFormGoodsBean(discountGoodsList);
    }

    /**
     * 获取实际的条件商品, 第N份优惠时需要将条件及赠送合并当作条件商品
     * @param promotionType 促销类型
     */
    public List<GoodsDetailBean> getActualConditionGoodsList(PreferentialTypeEnum promotionType) {
        // With a null or non-Nth type, the stored list itself is returned, so changes made by the
        // caller alter this plan.
        if (promotionType == null) {
            return conditionGoodsList;
        }
        if (!PreferentialTypeEnum.isNthPreferential(promotionType)) {
            return conditionGoodsList;
        }

        // For Nth-item offers, a new list holds the condition goods followed by the gifted goods.
        List<GoodsDetailBean> list = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            list.addAll(conditionGoodsList);
        }

        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            list.addAll(discountGoodsList);
        }
        return list;
    }

    /**
     * 获取实际赠送的商品
     */
    public List<GoodsInfo> getActualDiscountGoodsInfoList(Map<String, GoodsInfo> skuGoodsInfoMap, Map<String, List<GoodsInfo>> spuGoodsInfoMap, List<PromotionActionLevel> levels) {
        PromotionActionLevel promotionActionLevel = getLevel(levels);
        // An unresolved level, no gifted goods, or either lookup map being empty gives a new empty
        // list.
        if (promotionActionLevel == null || CollectionUtils.isEmpty(discountGoodsList)) return Lists.newArrayList();
        if (CollectionUtils.isEmpty(skuGoodsInfoMap) || CollectionUtils.isEmpty(spuGoodsInfoMap)) return Lists.newArrayList();
        // LinkedHashSet keeps first-seen order and drops GoodsInfo entries that are equal.
        Set<GoodsInfo> finalSet = Sets.newLinkedHashSet();
        for (GoodsDetailBean discountGoods : discountGoodsList) {
            // The target-list check does not depend on the loop item, so an empty target list
            // skips every gifted item.
            if (discountGoods == null || CollectionUtils.isEmpty(promotionActionLevel.getPromotionTargetList())) {
                continue;
            }
            // The sku map is keyed by the gifted item's goods number; items missing from it are
            // skipped.
            GoodsInfo goodsInfoFromMap = skuGoodsInfoMap.get(discountGoods.getGoodsNo());
            if (goodsInfoFromMap == null) {
                continue;
            }
            for (DiscountProperty promotionTarget : promotionActionLevel.getPromotionTargetList()) {
                // If a target's type matches this goods info, the goods info itself is added.
                // Current-goods and normal or combo attribute targets add nothing. Any other
                // target adds whatever it keeps from the SPU group.
                if (GoodsUtilV2.isGoodsDetailTypeEqual(goodsInfoFromMap, promotionTarget.getType())) {
                    finalSet.add(goodsInfoFromMap);
                } else if (promotionTarget.getType() == GoodsDetailTypeEnum.CURRENT_GOODS.getCode() || (promotionTarget.getType() == GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode() || promotionTarget.getType() == GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode())) {
                //非sku规则，且条件是所有商品(普通商品,饭多规格,定制菜),
                } else {
                    // The SPU map is looked up by the goods number of the info found in the sku
                    // map, not by the gifted bean.
                    List<GoodsInfo> goodsInfos = spuGoodsInfoMap.get(goodsInfoFromMap.getGoodsNo());
                    if (CollectionUtils.isEmpty(goodsInfos)) {
                        continue;
                    }
                    Set<GoodsInfo> filterList = promotionTarget.filterGoodsInfo(goodsInfos);
                    finalSet.addAll(filterList);
                }
            }
        }
        return Lists.newArrayList(finalSet);
    }

    public boolean isValid(List<PromotionActionLevel> levels) {
        // A plan is valid when its level resolves and it has condition or gifted goods. A plan
        // with discountCount 0 can still be valid.
        PromotionActionLevel level = getLevel(levels);
        if (level == null) {
            return false;
        }
        // 此处不判断 discountCount > 0
        return !CollectionUtils.isEmpty(conditionGoodsList) || !CollectionUtils.isEmpty(discountGoodsList);
    }
}
