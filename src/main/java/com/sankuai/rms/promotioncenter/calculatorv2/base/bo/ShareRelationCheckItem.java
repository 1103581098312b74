/*
 * Collects, for one discount detail or promotion, the data needed to check whether it may be
 * shared with others: an id, a share relation entity built for a version, the goods numbers it
 * depends on and discounts, an apply time, and the time windows when it is available. Three
 * constructors fill the item from a detail, from a detail plus a map of time windows keyed by
 * discount number, or from a promotion. getAllRelatedGoodsNoSet merges the two goods collections.
 * exportPromotionGroupKey builds the group key only from the share relation entity.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ShareRelationCheckItem implements IPromotionGroupKeyExporter {

    /**
     * Holds the discount number for items built from a detail and an empty string for items built
     * from a promotion.
     */
    private String uniqueNo;
    private SharedRelationEntity sharedRelationEntity;
    //条件菜品集
    private Collection<String> conditionGoodsNoSet;
    //优惠菜品集
    private Collection<String> discountGoodsNoSet;
    //活动申请时间
    private long applyTime = 0L;
    //是否需要检查时间
    @Builder.Default
    private boolean needCheckTime = true;
    //可用时间列表
    @Builder.Default
    private List<String> availableTimeList = Lists.newArrayList("00:00-23:59");

    public ShareRelationCheckItem(AbstractDiscountDetail detail, VersionEnum version) {
        // With @Builder.Default the field initializers run only in the generated constructors.
        this();
        // A null detail leaves every default in place: null id, entity and goods sets, time
        // checking on, and the full-day window.
        if (detail == null) {
            return;
        }
        this.uniqueNo = detail.getDiscountNo();
        this.sharedRelationEntity = SharedRelationEntity.buildEntityByDetailAndVersion(detail, version);
        this.conditionGoodsNoSet = detail.getConditionGoodsNoList();
        this.discountGoodsNoSet = detail.getAllDiscountGoodsNoList();
        this.needCheckTime = detail.isNeedCheckTime();
        // The detail's effective times replace the full-day default only when they are non-empty;
        // a null or empty list keeps the default.
        if (CollectionUtils.isNotEmpty(detail.getActualEffectiveTime())) {
            this.availableTimeList = detail.getActualEffectiveTime();
        }
        this.applyTime = detail.getApplyTime();
    }

    public ShareRelationCheckItem(AbstractDiscountDetail detail, Map<String, List<String>> availableTimeMap, VersionEnum version) {
        this();
        if (detail == null) {
            return;
        }
        this.uniqueNo = detail.getDiscountNo();
        this.sharedRelationEntity = SharedRelationEntity.buildEntityByDetailAndVersion(detail, version);
        this.conditionGoodsNoSet = detail.getConditionGoodsNoList();
        this.discountGoodsNoSet = detail.getAllDiscountGoodsNoList();
        this.needCheckTime = detail.isNeedCheckTime();
        this.applyTime = detail.getApplyTime();

        // The times come only from the map. A discount number that is missing from the map sets
        // the list to null rather than keeping the full-day default.
        this.availableTimeList = availableTimeMap.get(detail.getDiscountNo());
    }

    public ShareRelationCheckItem(Promotion promotion, Collection<String> conditionGoodsNoSet, boolean needCheckTime, VersionEnum version) {
        this();
        if (promotion == null) {
            return;
        }
        // discountGoodsNoSet stays null for promotion items, so their related goods come only from
        // conditionGoodsNoSet.
        this.uniqueNo = "";
        this.sharedRelationEntity = SharedRelationEntity.buildEntityByPromotion(promotion, version);
        this.needCheckTime = needCheckTime;
        this.conditionGoodsNoSet = conditionGoodsNoSet;
        if (needCheckTime) {
            this.availableTimeList = DiscountTimeLimitUtilsV2.getCampaignCoveredTimeV2(promotion);
        } else {
            this.availableTimeList = Lists.newArrayList("00:00-23:59");
        }
    }

    /**
     * Returns a new mutable union in which duplicates collapse. A null or empty collection is
     * skipped. For example, condition {A,B} with discount {B,C} gives {A,B,C}.
     */
    public Set<String> getAllRelatedGoodsNoSet() {
        Set<String> goodsNoSet = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(conditionGoodsNoSet)) {
            goodsNoSet.addAll(conditionGoodsNoSet);
        }
        if (CollectionUtils.isNotEmpty(discountGoodsNoSet)) {
            goodsNoSet.addAll(discountGoodsNoSet);
        }
        return goodsNoSet;
    }

    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode mode) {
        // The mode argument is not used. The mode comes from the entity's string through
        // DiscountMode.valueOf, which throws IllegalArgumentException if the string names no
        // constant. The entity must be non-null, so an item built from a null detail or promotion
        // cannot export a key.
        return new PromotionGroupKey(DiscountMode.valueOf(sharedRelationEntity.getMode()), sharedRelationEntity.getSubTypeValue(), false);
    }
}
