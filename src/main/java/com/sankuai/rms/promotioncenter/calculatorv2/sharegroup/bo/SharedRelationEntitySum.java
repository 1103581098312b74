/*
 * Value object for one shared-relation group: a mode, a sub-type value, an optional platform
 * string and the set of entity ids that share them. Equality, hashing and cloning all ignore
 * discountPlatform. equalsWithModeAndSubType compares only the two type fields. isContainsEntity
 * tests whether a single SharedRelationEntity falls inside this group.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * 类SharedRelation方案 中共享的一组商品聚合类 <br>
 * 共同拥有：mode类型和subTypeValue类型
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SharedRelationEntitySum implements Cloneable {

    /**
     * 类型
     */
    private int mode;

    /**
     * 子类型
     */
    private int subTypeValue;

    /**
     * 营销平台
     */
    private String discountPlatform;

    /**
     * 菜品ID集合
     * 字符类型(字符串)
     */
    public Set<String> discountEntityIdSet;

    /**
     * Leaves discountPlatform null and keeps the caller's set by reference, so later changes to
     * that set show through this object.
     */
    public SharedRelationEntitySum(int mode, int subTypeValue, Set<String> discountEntityIdSet) {
        this.mode = mode;
        this.subTypeValue = subTypeValue;
        this.discountEntityIdSet = discountEntityIdSet;
    }

    /**
     * Two sums that differ only in discountPlatform are equal and hash alike, so in a HashSet or
     * HashMap key they collapse into one entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharedRelationEntitySum sharedRelationEntitySum = (SharedRelationEntitySum) o;
        return mode == sharedRelationEntitySum.mode && subTypeValue == sharedRelationEntitySum.subTypeValue
                && Objects.equals(discountEntityIdSet, sharedRelationEntitySum.discountEntityIdSet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, subTypeValue, discountEntityIdSet);
    }

    /**
     * super.clone gives a shallow copy. A non-empty id set is then replaced by a fresh HashSet, so
     * adding ids to the clone leaves the original alone. A null or empty set is still shared with
     * the original.
     */
    @Override
    public SharedRelationEntitySum clone() throws CloneNotSupportedException {
        SharedRelationEntitySum sharedRelationEntitySum = null;
        sharedRelationEntitySum = (SharedRelationEntitySum) super.clone();
        if (CollectionUtils.isEmpty(discountEntityIdSet)) {
            sharedRelationEntitySum.setDiscountEntityIdSet(discountEntityIdSet);
        } else {
            Set<String> discountEntityIdSet = new HashSet<>();
            for (String discountEntityId : this.discountEntityIdSet) {
                discountEntityIdSet.add(discountEntityId);
            }
            sharedRelationEntitySum.setDiscountEntityIdSet(discountEntityIdSet);
        }
        return sharedRelationEntitySum;
    }

    /**
     * Ignores the id set, for example to find the group of the same mode and sub-type before
     * merging ids into it.
     */
    public boolean equalsWithModeAndSubType(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharedRelationEntitySum sharedRelationEntitySum = (SharedRelationEntitySum) o;
        return mode == sharedRelationEntitySum.mode && subTypeValue == sharedRelationEntitySum.subTypeValue;
    }

    /**
     * Needs a non-null id set. It is true only when mode, sub-type and entity id all match; a
     * matching id under another mode gives false.
     */
    public boolean isContainsEntity(SharedRelationEntity sharedRelationEntity) {
        return sharedRelationEntity.getMode() == getMode()
                && sharedRelationEntity.getSubTypeValue() == getSubTypeValue()
                && getDiscountEntityIdSet().contains(sharedRelationEntity.getDiscountEntityId());
    }


}
