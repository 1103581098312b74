/*
 * Decides how two discounts may be combined (the SharedRelationType between them) and uses that to
 * pick out, from the discounts on the same goods, those that conflict with a given one. Two lookup
 * paths exist, selected by the version field. One reads sharedRelationMap and then the
 * ConflictConfig defaults. The other reads the configured share group and then the goods-level
 * defaults. getOrderConflictShareRelationItem and getGoodsConflictShareRelationMap call
 * getShareRelationShip once per other item, so the map, shareGroup and version should be set
 * before either is called.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupSumDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all three fields, so
 * callers fill the matrix through the setters.
 */
@Data
public class ShareRelationMatrix {

    /**
     * Outer key is either a specific discount (discountEntityId set) or a type-level key (mode and
     * subTypeValue only, id null). The inner map groups the counterpart entities by the relation
     * they have with that key.
     */
    private Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> sharedRelationMap = Maps.newHashMap();

    /**
     * Read only on the share-group path; a null or empty group makes every order-level check there
     * return ORDER_UNIQUE.
     */
    private ShareGroup shareGroup;

    /**
     * Defaults to the old version, which keeps getShareRelationShip on the map-and-defaults path
     * unless a caller sets a higher value.
     */
    private Integer version = VersionEnum.OLD_VERSION.getValue();

    /**
     * With an empty map, every pair falls through to the ConflictConfig defaults, and to
     * ORDER_UNIQUE where the defaults are silent too.
     */
    public static ShareRelationMatrix getEmptyShareRelationMatrix() {
        return new ShareRelationMatrix();
    }

    /**
     * 无法共存 是互斥规则
     */
    public List<ShareRelationCheckItem> getOrderConflictShareRelationItem(ShareRelationCheckItem shareRelationCheckItem,
                                                                          List<ShareRelationCheckItem> sameGoodsShareRelationCheckItemList) {
        // A null subject or an empty candidate list gives a new empty list, never null.
        if (shareRelationCheckItem == null || CollectionUtils.isEmpty(sameGoodsShareRelationCheckItemList)) {
            return Lists.newArrayList();
        } else {
            List<ShareRelationCheckItem> sameGoodsShareNoRelationItemList = Lists.newArrayList();
            /**
             * step 1 获取类型为无法共存的券 -> 互斥券
             */
            for (ShareRelationCheckItem checkRelation : sameGoodsShareRelationCheckItemList) {
                // The subject itself may appear in the list; it is skipped by a case-insensitive
                // uniqueNo match. Only ORDER_UNIQUE counts here, so a null relation from the
                // share-group path is not a conflict.
                if (!checkRelation.getUniqueNo().equalsIgnoreCase(shareRelationCheckItem.getUniqueNo()) &&
                        getShareRelationShip(shareRelationCheckItem.getSharedRelationEntity(), checkRelation.getSharedRelationEntity()) == SharedRelationType.ORDER_UNIQUE) {
                    sameGoodsShareNoRelationItemList.add(checkRelation);
                }
            }
            // The time filter applies only when the subject is campaign-based; for any other
            // subject, every ORDER_UNIQUE item is returned unfiltered.
            if (CollectionUtils.isEmpty(sameGoodsShareNoRelationItemList) || !shareRelationCheckItem.getSharedRelationEntity().isBasedOnCampaign()) {
                return sameGoodsShareNoRelationItemList;
            }
            /**
             * step 2 活动券要看时间是否交叉
             * 过滤时间交叉的活动券 不能共存 活动无法共存
             */
            List<ShareRelationCheckItem> filterTimeShareNoRelationItemList = Lists.newArrayList();
            for (ShareRelationCheckItem checkItem : sameGoodsShareNoRelationItemList) {

                // Non-campaign candidates have no time list to compare, so they stay in the result
                // as conflicts.
                if (!checkItem.getSharedRelationEntity().isBasedOnCampaign()) {
                    filterTimeShareNoRelationItemList.add(checkItem);
                    continue;
                }
                List<String> compareAvailableTimeList = checkItem.getAvailableTimeList();
                // A campaign candidate stays only when filterOffTime over the subject's and the
                // candidate's available-time lists returns an empty result.
                if (CollectionUtils.isEmpty(
                        TimeLimitUtilV2.filterOffTime(shareRelationCheckItem.getAvailableTimeList(), compareAvailableTimeList))) {
                    filterTimeShareNoRelationItemList.add(checkItem);
                }
            }
            return filterTimeShareNoRelationItemList;
        }
    }

    public Map<String, List<ShareRelationCheckItem>> getGoodsConflictShareRelationMap(ShareRelationCheckItem shareRelationCheckItem,
                                                                                      List<ShareRelationCheckItem> sameGoodsShareRelationCheckItemList) {
        // Returns an empty, mutable map for a null subject, an empty candidate list, or a subject
        // with no related goods numbers.
        if (shareRelationCheckItem == null || CollectionUtils.isEmpty(sameGoodsShareRelationCheckItemList)) {
            return Maps.newHashMap();
        } else {
            // 未校验过的商品不用校验
            if (CollectionUtils.isEmpty(shareRelationCheckItem.getAllRelatedGoodsNoSet())) {
                return Maps.newHashMap();
            } else {
                // Linked so keys keep the order in which goods were first hit while walking the
                // candidates in list order.
                Map<String, List<ShareRelationCheckItem>> goodsConflictShareMap = Maps.newLinkedHashMap();
                for (ShareRelationCheckItem checkItem : sameGoodsShareRelationCheckItemList) {
                    if (checkItem.getUniqueNo().equalsIgnoreCase(shareRelationCheckItem.getUniqueNo())) {
                        continue;
                    }
                    SharedRelationType sharedRelationType =
                            getShareRelationShip(shareRelationCheckItem.getSharedRelationEntity(), checkItem.getSharedRelationEntity());
                    // Any relation other than COEXIST, null included, makes the candidate a
                    // conflict on the goods both items touch.
                    if (SharedRelationType.COEXIST == sharedRelationType) {
                        continue;
                    } else {
                        // Example: subject goods {A, B}, candidate X with goods {B, C} and
                        // relation ORDER_UNIQUE gives the intersection {B}, so the result gains B
                        // -> [X].
                        Set<String> sameGoodsNoSet = Sets.newHashSet(CollectionUtils.intersection(shareRelationCheckItem.getAllRelatedGoodsNoSet(), checkItem.getAllRelatedGoodsNoSet()));
                        if (CollectionUtils.isEmpty(sameGoodsNoSet)) {
                            continue;
                        }
                        // A candidate lands in the list of every shared goods number, so one item
                        // can appear under several keys.
                        for (String goodsNo : sameGoodsNoSet) {
                            List<ShareRelationCheckItem> tempShareRelationItemList = goodsConflictShareMap.get(goodsNo);
                            if (tempShareRelationItemList == null) {
                                tempShareRelationItemList = Lists.newArrayList();
                                goodsConflictShareMap.put(goodsNo, tempShareRelationItemList);
                            }
                            tempShareRelationItemList.add(checkItem);
                        }
                    }
                }
                return goodsConflictShareMap;
            }
        }
    }

    /**
     * Resolves the relation for an ordered pair; the lookups run in both directions and the
     * strictest answer wins, so swapping the arguments gives the same result on this path.
     */
    public SharedRelationType getShareRelationShip(SharedRelationEntity entity1, SharedRelationEntity entity2) {
        // A missing side is treated as free to combine.
        if (entity1 == null || entity2 == null) {
            return SharedRelationType.COEXIST;
        }
        // 版本二新方案
        if (version != null && version >= VersionEnum.NEW_VERSION.getValue() && ShareGroupHandler.getInstance().supportConfigureShareRelationType(entity1, entity2, version)) {
            return getShareRelationShipNewVersion(entity1, entity2);
        }
        // Converts each entity's mode and sub-type into a GlobalDiscountType, needed only by the
        // order-full-addition rule that follows.
        GlobalDiscountType globalDiscountType1 = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity1.getMode()), entity1.getSubTypeValue());
        GlobalDiscountType globalDiscountType2 = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity2.getMode()), entity2.getSubTypeValue());
        // 该版本区间内 整单加价之间互斥 整单加价与其他活动共享
        if (version.compareTo(VersionEnum.NEW_VERSION_ORDER_FULL_ADDITION.getValue()) < 0 &&
                version.compareTo(VersionEnum.OLD_VERSION_ORDER_FULL_ADDITION.getValue()) > 0) {
            if (globalDiscountType1 == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                    globalDiscountType2 == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN) {
                return SharedRelationType.ORDER_UNIQUE;
            }

            if (isOrderFullAdditionWithAnotherCampaign(globalDiscountType1, globalDiscountType2)) {
                return SharedRelationType.COEXIST;
            }
        }
        SharedRelationType shareRelationType1 = null;
        SharedRelationType shareRelationType2 = null;
        SharedRelationEntity sharedRelationEntityType1;
        // Type-level keys: the same mode and sub-type with a null entity id, so rules written per
        // discount type match any discount of that type.
        SharedRelationEntity sharedRelationEntityType2 = SharedRelationEntity.builder().mode(entity2.getMode()).subTypeValue(entity2.getSubTypeValue()).discountEntityId(null).build();


        sharedRelationEntityType1 = SharedRelationEntity.builder().mode(entity1.getMode()).subTypeValue(entity1.getSubTypeValue()).discountEntityId(null).build();

        Map<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeMap;
        // The entity's own rules are used when present; only when they are absent or empty does
        // the type-level entry stand in.
        if (CollectionUtils.isEmpty(sharedRelationMap.get(entity1))) {
            shareEntityTypeMap = sharedRelationMap.get(sharedRelationEntityType1);
        } else {
            shareEntityTypeMap = sharedRelationMap.get(entity1);
        }
        // An exact match on the other entity is tried first; only if none of the entry sets holds
        // it is the other side's type-level key tried.
        if (CollectionUtils.isNotEmpty(shareEntityTypeMap)) {
            for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeSetEntry : shareEntityTypeMap.entrySet()) {
                if (shareEntityTypeSetEntry.getValue().contains(entity2)) {
                    shareRelationType1 = shareEntityTypeSetEntry.getKey();
                    break;
                }
            }
            if (shareRelationType1 == null) {
                for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeSetEntry : shareEntityTypeMap.entrySet()) {
                    if (shareEntityTypeSetEntry.getValue().contains(sharedRelationEntityType2)) {
                        shareRelationType1 = shareEntityTypeSetEntry.getKey();
                        break;
                    }
                }
            }
        }
        // Same lookup in the opposite direction, so a rule stored only on entity2's side still
        // counts.
        if (CollectionUtils.isEmpty(sharedRelationMap.get(entity2))) {
            shareEntityTypeMap = sharedRelationMap.get(sharedRelationEntityType2);
        } else {
            shareEntityTypeMap = sharedRelationMap.get(entity2);
        }
        if (CollectionUtils.isNotEmpty(shareEntityTypeMap)) {
            for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeSetEntry : shareEntityTypeMap.entrySet()) {
                if (shareEntityTypeSetEntry.getValue().contains(entity1)) {
                    shareRelationType2 = shareEntityTypeSetEntry.getKey();
                    break;
                }
            }
            if (shareRelationType2 == null) {
                for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeSetEntry : shareEntityTypeMap.entrySet()) {
                    if (shareEntityTypeSetEntry.getValue().contains(sharedRelationEntityType1)) {
                        shareRelationType2 = shareEntityTypeSetEntry.getKey();
                        break;
                    }
                }
            }
        }

        // ORDER_COEXIST_GOODS_DEFAULT from the map is not final; it sends the pair on to the
        // defaults below.
        SharedRelationType sharedRelationType = getFinalShareRelation(shareRelationType1, shareRelationType2);
        if (sharedRelationType != null) {
            if (sharedRelationType != SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT) {
                return sharedRelationType;
            }
        }
        // Defaults are looked up by type-level keys only. When the defaults have no entry,
        // shareRelationType1 and 2 keep their map results, so a pair that reached here with
        // ORDER_COEXIST_GOODS_DEFAULT still gets that value back.
        shareEntityTypeMap = ConflictConfig.DEFAULT_INSTANCE.getByShareRelationKey(sharedRelationEntityType1);
        if (CollectionUtils.isNotEmpty(shareEntityTypeMap)) {
            for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareEntityTypeSetEntry : shareEntityTypeMap.entrySet()) {
                if (shareEntityTypeSetEntry.getValue().contains(sharedRelationEntityType2)) {
                    shareRelationType1 = shareEntityTypeSetEntry.getKey();
                    break;
                }
            }
        }
        shareEntityTypeMap = ConflictConfig.DEFAULT_INSTANCE.getByShareRelationKey(sharedRelationEntityType2);
        if (CollectionUtils.isNotEmpty(shareEntityTypeMap)) {
            for (Map.Entry<SharedRelationType, Set<SharedRelationEntity>> shareTypeEntity : shareEntityTypeMap.entrySet()) {
                if (shareTypeEntity.getValue().contains(sharedRelationEntityType1)) {
                    shareRelationType2 = shareTypeEntity.getKey();
                    break;
                }
            }
        }
        sharedRelationType = getFinalShareRelation(shareRelationType1, shareRelationType2);
        if (sharedRelationType != null) {
            return sharedRelationType;
        }
        // A pair with no rule in the map or in the defaults may not share the order.
        return SharedRelationType.ORDER_UNIQUE;

    }

    /**
     * True when exactly one side is an order-full-addition campaign and the other is a different
     * campaign-based type; two order-full-addition campaigns are handled before this call.
     */
    private boolean isOrderFullAdditionWithAnotherCampaign(GlobalDiscountType globalDiscountType1, GlobalDiscountType globalDiscountType2) {
        return (globalDiscountType1 == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                globalDiscountType2 != GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType2)) ||
                (globalDiscountType2 == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                        globalDiscountType1 != GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                        GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType1));
    }


    /**
     * Merges two one-sided answers, strictest first: ORDER_UNIQUE, then
     * ORDER_COEXIST_GOODS_UNIQUE, then ORDER_COEXIST_GOODS_DEFAULT, then COEXIST. A single known
     * side is returned as is, and two nulls give null.
     */
    private SharedRelationType getFinalShareRelation(SharedRelationType shareRelationType1, SharedRelationType shareRelationType2) {
        if (shareRelationType1 == null && shareRelationType2 == null) {
            return null;
        }
        if (shareRelationType1 == null && shareRelationType2 != null) {
            return shareRelationType2;
        }
        if (shareRelationType2 == null && shareRelationType1 != null) {
            return shareRelationType1;
        }
        // Example: (COEXIST, ORDER_COEXIST_GOODS_UNIQUE) skips this test and returns
        // ORDER_COEXIST_GOODS_UNIQUE; (null, COEXIST) returned COEXIST above.
        if (shareRelationType1 == SharedRelationType.ORDER_UNIQUE || shareRelationType2 == SharedRelationType.ORDER_UNIQUE) {
            return SharedRelationType.ORDER_UNIQUE;
        }
        if (shareRelationType1 == SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE || shareRelationType2 == SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE) {
            return SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE;
        }
        if (shareRelationType1 == SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT || shareRelationType2 == SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT) {
            return SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT;
        } else {
            return SharedRelationType.COEXIST;
        }
    }

    /**
     * Order-level rules from the share group are checked first and can only produce ORDER_UNIQUE.
     * Any other outcome leaves the answer to ConflictConfig.checkConflictTypeWithGoods for the two
     * types and the version.
     */
    private SharedRelationType getShareRelationShipNewVersion(SharedRelationEntity entity1, SharedRelationEntity entity2) {
        List<DiscountGroupSumDetail> discountGroupSumDetailList = DiscountGroupSumDetail.buildByShareGroupAndVersion(shareGroup, version);
        GlobalDiscountType globalDiscountType1 = SharedRelationEntity.getGlobalDiscountType(entity1);
        GlobalDiscountType globalDiscountType2 = SharedRelationEntity.getGlobalDiscountType(entity2);
        SharedRelationType shareRelationType = null;
        // Returns null, not a relation, when either entity has no known GlobalDiscountType;
        // callers see that null.
        if (globalDiscountType1 == null || globalDiscountType2 == null) {
            return null;
        }
        // Runs before the group checks so that id-less discount types have an id the group
        // containment tests can compare.
        dealWithoutEntityId(entity1, globalDiscountType1);
        dealWithoutEntityId(entity2, globalDiscountType2);
        // 只有针对订单的 才需要校验活动组
        if (isNeedCheckOrderShareRelation(globalDiscountType1, globalDiscountType2, entity1, entity2)) {
            shareRelationType = checkConflictTypeWithOrder(entity1, entity2, discountGroupSumDetailList);
        }
        if (shareRelationType == null) {
            // 按默认配置校验商品级冲突
            shareRelationType = ConflictConfig.DEFAULT_INSTANCE.checkConflictTypeWithGoods(SharedRelationEntity.getGlobalDiscountType(entity1), SharedRelationEntity.getGlobalDiscountType(entity2), version);
            return shareRelationType;
        } else {
            return shareRelationType;
        }
    }

    /**
     * Identical coupons, identical campaign-based discounts, and pairs that CalculatorConfig
     * treats as the same id-less discount skip the order-level group check.
     */
    private boolean isNeedCheckOrderShareRelation(GlobalDiscountType globalDiscountType1, GlobalDiscountType globalDiscountType2, SharedRelationEntity entity1, SharedRelationEntity entity2) {
        if (GlobalDiscountType.isCouponEntity(globalDiscountType1) && GlobalDiscountType.isCouponEntity(globalDiscountType2) && entity1.equals(entity2)) {
            return false;
        }
        if (GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType1) && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType2) && entity1.equals(entity2)) {
            return false;
        }
        if (CalculatorConfig.INSTANCE.isSameWithoutEntityDiscounts(globalDiscountType1, globalDiscountType2)) {
            return false;
        }
        return true;
    }

    /**
     * Tries six containment patterns in order and stops at the first hit. First come single groups
     * holding both by discount, then linked group pairs by discount, pairs with one side by
     * category, single groups with one side by category, pairs by category, and single groups by
     * category.
     */
    private SharedRelationType checkConflictTypeWithOrder(SharedRelationEntity entity1, SharedRelationEntity entity2, List<DiscountGroupSumDetail> discountGroupSumDetailList) {
        // 没有设置规则的直接互斥
        if (shareGroup == null || CollectionUtils.isEmpty(shareGroup.getDiscountGroupDetailList())) {
            return SharedRelationType.ORDER_UNIQUE;
        }
        Map<Long, DiscountGroupSumDetail> discountGroupMap = new HashMap<>();
        SharedRelationType sharedRelationType = null;
        // 同一活动组内同时包含两个优惠
        for (DiscountGroupSumDetail discountDetail : discountGroupSumDetailList) {
            if (discountDetail.getRelation() != SharedRelationType.NO_RELATION.getValue() &&
                    discountDetail.isContainShareRelationEntity(entity1) && discountDetail.isContainShareRelationEntity(entity2)) {
                sharedRelationType = SharedRelationType.valueOf(discountDetail.getRelation());
                break;
            }
            // The map fills only while scanning goes on; after a break it is partial, but then the
            // pair checks below are skipped because a relation is already found.
            discountGroupMap.put(discountDetail.getDiscountGroupId(), discountDetail);
        }
        // 两个活动组分别包含两个优惠
        if (sharedRelationType == null && CollectionUtils.isNotEmpty(shareGroup.getDiscountGroupRelationList())) {
            for (DiscountGroupRelation discountGroupRelation : shareGroup.getDiscountGroupRelationList()) {
                if (CollectionUtils.isEmpty(discountGroupRelation.getDiscountGroupIdList()) || discountGroupRelation.getDiscountGroupIdList().size() < 2) {
                    continue;
                }
                DiscountGroupSumDetail discountGroupSumDetail0 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(0));
                DiscountGroupSumDetail discountGroupSumDetail1 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(1));
                // Either orientation counts: entity1 in the first group and entity2 in the second,
                // or the reverse.
                if ((discountGroupSumDetail0.isContainShareRelationEntity(entity1) && discountGroupSumDetail1.isContainShareRelationEntity(entity2)) ||
                        (discountGroupSumDetail0.isContainShareRelationEntity(entity2) && discountGroupSumDetail1.isContainShareRelationEntity(entity1))) {
                    sharedRelationType = SharedRelationType.valueOf(discountGroupRelation.getRelation());
                    break;
                }
            }
        }
        // 两个活动组 一个按优惠匹配 一个按分类匹配
        if (sharedRelationType == null && CollectionUtils.isNotEmpty(shareGroup.getDiscountGroupRelationList())) {
            for (DiscountGroupRelation discountGroupRelation : shareGroup.getDiscountGroupRelationList()) {
                if (CollectionUtils.isEmpty(discountGroupRelation.getDiscountGroupIdList()) || discountGroupRelation.getDiscountGroupIdList().size() < 2) {
                    continue;
                }
                DiscountGroupSumDetail discountGroupSumDetail0 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(0));
                DiscountGroupSumDetail discountGroupSumDetail1 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(1));
                // The four flags cover each entity matched by discount in one group while the
                // other matches by category in the other group, in both group orders.
                boolean isContainEntity01 = discountGroupSumDetail0.isContainShareRelationEntity(entity1) && discountGroupSumDetail1.isContainShareRelationEntityByCate(entity2);
                boolean isContainEntity02 = discountGroupSumDetail0.isContainShareRelationEntityByCate(entity1) && discountGroupSumDetail1.isContainShareRelationEntity(entity2);
                boolean isContainEntity11 = discountGroupSumDetail0.isContainShareRelationEntity(entity2) && discountGroupSumDetail1.isContainShareRelationEntityByCate(entity1);
                boolean isContainEntity12 = discountGroupSumDetail0.isContainShareRelationEntityByCate(entity2) && discountGroupSumDetail1.isContainShareRelationEntity(entity1);
                if (isContainEntity01 || isContainEntity02 || isContainEntity11 || isContainEntity12) {
                    sharedRelationType = SharedRelationType.valueOf(discountGroupRelation.getRelation());
                    break;
                }
            }
        }

        // Within one configured group, one entity must match by discount and the other by
        // category; NO_RELATION groups are skipped.
        if (sharedRelationType == null && CollectionUtils.isNotEmpty(shareGroup.getDiscountGroupDetailList())) {
            for (DiscountGroupDetail discountGroupDetail : shareGroup.getDiscountGroupDetailList()) {
                if (discountGroupDetail.getRelation() == SharedRelationType.NO_RELATION.getValue()) {
                    continue;
                }
                DiscountGroupSumDetail discountGroupSumDetail = discountGroupMap.get(discountGroupDetail.getDiscountGroupId());
                if ((discountGroupSumDetail.isContainShareRelationEntity(entity1) && discountGroupSumDetail.isContainShareRelationEntityByCate(entity2)) ||
                        (discountGroupSumDetail.isContainShareRelationEntityByCate(entity1) && discountGroupSumDetail.isContainShareRelationEntity(entity2))) {
                    sharedRelationType = SharedRelationType.valueOf(discountGroupDetail.getRelation());
                    break;
                }

            }
        }

        // Looser still: both entities need only match by category, one in each group of a linked
        // pair.
        if (sharedRelationType == null && CollectionUtils.isNotEmpty(shareGroup.getDiscountGroupRelationList())) {
            for (DiscountGroupRelation discountGroupRelation : shareGroup.getDiscountGroupRelationList()) {
                if (CollectionUtils.isEmpty(discountGroupRelation.getDiscountGroupIdList()) || discountGroupRelation.getDiscountGroupIdList().size() < 2) {
                    continue;
                }
                DiscountGroupSumDetail discountGroupSumDetail0 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(0));
                DiscountGroupSumDetail discountGroupSumDetail1 = discountGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(1));
                boolean isContainEntity01 = discountGroupSumDetail0.isContainShareRelationEntityByCate(entity1) && discountGroupSumDetail1.isContainShareRelationEntityByCate(entity2);
                boolean isContainEntity02 = discountGroupSumDetail0.isContainShareRelationEntityByCate(entity2) && discountGroupSumDetail1.isContainShareRelationEntityByCate(entity1);
                if (isContainEntity01 || isContainEntity02) {
                    sharedRelationType = SharedRelationType.valueOf(discountGroupRelation.getRelation());
                    break;
                }
            }
        }

        // Last pass: both entities match by category inside one group that has a relation set.
        if (sharedRelationType == null && CollectionUtils.isNotEmpty(shareGroup.getDiscountGroupDetailList())) {
            for (DiscountGroupDetail discountGroupDetail : shareGroup.getDiscountGroupDetailList()) {
                if (discountGroupDetail.getRelation() == SharedRelationType.NO_RELATION.getValue()) {
                    continue;
                }
                DiscountGroupSumDetail discountGroupSumDetail = discountGroupMap.get(discountGroupDetail.getDiscountGroupId());
                if (discountGroupSumDetail.isContainShareRelationEntityByCate(entity1) && discountGroupSumDetail.isContainShareRelationEntityByCate(entity2)) {
                    sharedRelationType = SharedRelationType.valueOf(discountGroupDetail.getRelation());
                    break;
                }
            }
        }


        // Any found relation other than ORDER_UNIQUE becomes null, which tells the caller to use
        // the goods-level default. A found ORDER_UNIQUE or no match at all returns ORDER_UNIQUE.
        if (sharedRelationType != null && sharedRelationType != SharedRelationType.ORDER_UNIQUE) {
            return null;
        }
        return SharedRelationType.ORDER_UNIQUE;
    }

    /**
     * Writes the sub-type value as a string into the id of the entity passed in. The caller's
     * object is changed, so later uses of the same entity see the filled id.
     */
    private void dealWithoutEntityId(SharedRelationEntity sharedRelationEntity, GlobalDiscountType globalDiscountType) {
        if (CalculatorConfig.INSTANCE.isWithoutEntityId(globalDiscountType)) {
            sharedRelationEntity.setDiscountEntityId(String.valueOf(sharedRelationEntity.getSubTypeValue()));
        }
    }

    /**
     * Converts the stored version to the enum. If the lookup yields null, the field itself is
     * reset to the old version, so later relation checks also use the old path.
     */
    public VersionEnum getShareRelationVersionFromMatrix() {
        VersionEnum versionEnum = VersionEnum.valueOf(version);
        if (versionEnum == null) {
            version = VersionEnum.OLD_VERSION.getValue();
            versionEnum = VersionEnum.OLD_VERSION;
        }
        return versionEnum;
    }
}
