/*
 * Turns a DiscountGroupDetail into a lookup form: a group id, its relation value, and a map to
 * sets of discount entity ids. Each map key joins the discount mode and subtype as text, and the
 * platform is added only for pay-coupon entries that have no ids. The static builders turn one
 * detail, a list of details or a ShareGroup's detail list into these summaries. The instance
 * checks then test whether a SharedRelationEntity belongs to the group, either by its exact entity
 * id or by a whole-category entry whose id set is null or empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DiscountGroupSumDetail implements Cloneable {

    /**
     * 扣款分组id
     */
    public Long discountGroupId;

    /**
     * 扣款品列表
     * key：discountMode + discountSubType;
     * value：优惠实体id集合
     */
    public Map<String/*discountMode + discountSubType + platform*/,Set<String>/*discountEntityIds*/> discountEntityMap;

    public int relation;

    /**
     * 分组详情
     */
    public DiscountGroupDetail discountGroupDetail;

    /**
     * Equality leaves out discountGroupDetail, so a summary that carries its source detail equals
     * one built without it from the same data; hashCode uses the same three fields to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountGroupSumDetail that = (DiscountGroupSumDetail) o;
        return relation == that.relation
                && Objects.equals(discountGroupId, that.discountGroupId)
                && Objects.equals(discountEntityMap, that.discountEntityMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(discountGroupId, discountEntityMap, relation);
    }

    /**
     * Builds one summary for each non-null detail and, unlike the WithoutOrigin variant, attaches
     * the source detail to it; a null or empty input gives a new empty list.
     */
    public static List<DiscountGroupSumDetail> buildByDiscountGroupDetailList(List<DiscountGroupDetail> discountGroupDetailList) {
        if (CollectionUtils.isEmpty(discountGroupDetailList)) {
            return new ArrayList<>();
        }
        List<DiscountGroupSumDetail> returnList = new ArrayList<>();
        for (DiscountGroupDetail discountGroupDetail : discountGroupDetailList) {
            if (discountGroupDetail != null) {
                DiscountGroupSumDetail discountGroupSumDetail = buildByDiscountGroupDetailWithoutOrigin(discountGroupDetail);
                discountGroupSumDetail.setDiscountGroupDetail(discountGroupDetail);
                returnList.add(discountGroupSumDetail);
            }
        }
        return returnList;
    }

    /**
     * Does the same conversion but does not attach the source detail, so discountGroupDetail stays
     * null on each result.
     */
    public static List<DiscountGroupSumDetail> buildByDiscountGroupDetailListWithoutOrigin(List<DiscountGroupDetail> discountGroupDetailList, Integer version) {
        if (CollectionUtils.isEmpty(discountGroupDetailList)) {
            return new ArrayList<>();
        }
        List<DiscountGroupSumDetail> returnList = new ArrayList<>();
        for (DiscountGroupDetail discountGroupDetail : discountGroupDetailList) {
            if (discountGroupDetail != null) {
                DiscountGroupSumDetail discountGroupSumDetail = buildByDiscountGroupDetailWithoutOrigin(discountGroupDetail);
                returnList.add(discountGroupSumDetail);
            }
        }
        return returnList;
    }

    public static List<DiscountGroupSumDetail> buildByShareGroupAndVersion(ShareGroup shareGroup, Integer shareRelationVersion) {
        // A null version, or one that compares below VersionEnum.NEW_VERSION, yields an empty
        // list, so older share-relation versions produce no group summaries.
        if(shareRelationVersion == null || shareRelationVersion.compareTo(VersionEnum.NEW_VERSION.getValue()) < 0) {
           return new ArrayList<>();
        }
        List<DiscountGroupSumDetail> manifestDiscountGroupSumDetails = new ArrayList<>();
        // A null shareGroup also yields an empty list.
        return shareGroup != null ? buildByDiscountGroupDetailListWithoutOrigin(shareGroup.getDiscountGroupDetailList(), shareRelationVersion) : manifestDiscountGroupSumDetails;
    }

    /**
     * Fills the map in two passes: first the summed entries, then the single entities, which are
     * merged into the same keys.
     */
    public static DiscountGroupSumDetail buildByDiscountGroupDetailWithoutOrigin(DiscountGroupDetail discountGroupDetail) {
        DiscountGroupSumDetail discountGroupSumDetail = new DiscountGroupSumDetail();
        discountGroupSumDetail.setDiscountGroupId(discountGroupDetail.getDiscountGroupId());
        discountGroupSumDetail.setRelation(discountGroupDetail.getRelation());
        Map<String, Set<String>> discountEntityMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(discountGroupDetail.getDiscountEntitySumList())) {
            for(SharedRelationEntitySum sharedRelationEntitySum : discountGroupDetail.getDiscountEntitySumList()) {
                // Only a pay-coupon entry whose id set is null or empty gets the platform
                // appended. For example, mode 2, subtype 5 and platform 3 give "253" instead of
                // "25", which is the same form isContainShareRelationEntityByCate builds for pay
                // coupons.
                String key = isPayCouponDiscount(sharedRelationEntitySum.getMode(), sharedRelationEntitySum.getSubTypeValue()) && CollectionUtils.isEmpty(sharedRelationEntitySum.getDiscountEntityIdSet())
                    ? String.valueOf(sharedRelationEntitySum.getMode()) + sharedRelationEntitySum.getSubTypeValue() + sharedRelationEntitySum.getDiscountPlatform()
                    : String.valueOf(sharedRelationEntitySum.getMode()) + sharedRelationEntitySum.getSubTypeValue();
                // The ids go into a new HashSet, so the second pass adds to the copy and not to
                // the detail's own set. A null set stays null and marks the key as covering the
                // whole category. If two entries produce the same key, the later one overwrites
                // the earlier.
                discountEntityMap.put(key, sharedRelationEntitySum.getDiscountEntityIdSet() == null ? null : new HashSet<>(sharedRelationEntitySum.getDiscountEntityIdSet()));
            }
        }
        if(CollectionUtils.isNotEmpty(discountGroupDetail.getDiscountEntityList())) {
            for(SharedRelationEntity sharedRelationEntity : discountGroupDetail.getDiscountEntityList()) {
                // Entity keys never include the platform, so they can only merge into keys built
                // without it.
                String key = String.valueOf(sharedRelationEntity.getMode()) + sharedRelationEntity.getSubTypeValue();
                Set<String> discountEntityIdSet = discountEntityMap.get(key);
                // If the key is absent, or holds a null or empty set, it is replaced by a fresh
                // one-element set; otherwise the id is added to the existing set, where duplicates
                // collapse.
                if(CollectionUtils.isNotEmpty(discountEntityIdSet)) {
                    discountEntityIdSet.add(sharedRelationEntity.getDiscountEntityId());
                }else {
                    Set<String> newDiscountEntityIdSet = new HashSet<>();
                    newDiscountEntityIdSet.add(sharedRelationEntity.getDiscountEntityId());
                    discountEntityMap.put(key, newDiscountEntityIdSet);
                }
            }
        }
        discountGroupSumDetail.setDiscountEntityMap(discountEntityMap);
        return discountGroupSumDetail;
    }

    /**
     * Exact-membership check: it is true only when the map holds a non-empty set under mode plus
     * subtype and that set contains this entity's id; the platform is not part of this key.
     */
    public boolean isContainShareRelationEntity(SharedRelationEntity shareRelationEntity) {
        if(CollectionUtils.isEmpty(discountEntityMap)) {
            return false;
        }
        String key = String.valueOf(shareRelationEntity.getMode()) + shareRelationEntity.getSubTypeValue();
        Set<String> discountEntityIdSet = discountEntityMap.get(key);
        if(CollectionUtils.isNotEmpty(discountEntityIdSet)) {
            return discountEntityIdSet.contains(shareRelationEntity.getDiscountEntityId());
        }
        return false;
    }

    /**
     * Category check: it is true only when the key exists and maps to a null or empty set, so the
     * group lists the whole discount type rather than specific ids. For pay coupons the key
     * includes the platform, so only a category entry for the same platform matches.
     */
    public boolean isContainShareRelationEntityByCate(SharedRelationEntity shareRelationEntity) {
        if(CollectionUtils.isEmpty(discountEntityMap)) {
            return false;
        }
        String key = isPayCouponDiscount(shareRelationEntity.getMode(), shareRelationEntity.getSubTypeValue())
            ? String.valueOf(shareRelationEntity.getMode()) + shareRelationEntity.getSubTypeValue() + shareRelationEntity.getDiscountPlatform()
            : String.valueOf(shareRelationEntity.getMode()) + shareRelationEntity.getSubTypeValue();
        Set<String> discountEntityIdSet = discountEntityMap.get(key);
        return discountEntityMap.containsKey(key) && CollectionUtils.isEmpty(discountEntityIdSet) ? true : false;
    }

    /**
     * Returns true at the first entity that matches either by id or by category; an empty list
     * gives false.
     */
    public boolean isExistSameShareRelationEntity(List<SharedRelationEntity> shareRelationEntityList) {
        for (SharedRelationEntity sharedRelationEntity : shareRelationEntityList) {
            if (this.isContainShareRelationEntity(sharedRelationEntity) || this.isContainShareRelationEntityByCate(sharedRelationEntity)) {
                return true;
            }
        }
        return false;
    }

    /**
     *是否为现金券类优惠
     */
    public static boolean isPayCouponDiscount(int discountMode, int discountSubType) {
        return GlobalDiscountType.isPayCoupon(GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discountMode), discountSubType));
    }
}
