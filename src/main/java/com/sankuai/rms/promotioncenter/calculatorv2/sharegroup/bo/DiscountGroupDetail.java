/*
 * Describes one discount group: its id, the relation code between its discounts, and its members,
 * held either as single entities or as sum entries. Equality compares all four fields, while the
 * hash leaves out the sum list; equal objects still hash alike. clone gives a copy whose non-empty
 * lists hold cloned members, and isContainsEntity answers membership by searching whichever list
 * is in use.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DiscountGroupDetail implements Cloneable{

    /**
     * 优惠组id
     */
    public Long discountGroupId;

    /**
     * 优惠列表
     */
    public List<SharedRelationEntity> discountEntityList;

    /**
     * 优惠与优惠的之间的关系
     */
    public int relation;


    /**
     * 优惠总和里面的优惠列表
     */
    public List<SharedRelationEntitySum> discountEntitySumList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountGroupDetail that = (DiscountGroupDetail) o;
        return relation == that.relation &&
                Objects.equals(discountGroupId, that.discountGroupId) &&
                Objects.equals(discountEntityList, that.discountEntityList) &&
                Objects.equals(discountEntitySumList, that.discountEntitySumList);
    }

    /**
     * Hashes a subset of the fields compared in equals, so two equal details always share a hash,
     * though details that differ only in the sum list collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(discountGroupId, discountEntityList, relation);
    }

    @Override
    public DiscountGroupDetail clone() throws CloneNotSupportedException{
        DiscountGroupDetail clone = (DiscountGroupDetail) super.clone();
        // A null or empty list is set on the copy as the same reference; only non-empty lists are
        // rebuilt with cloned entities.
        if(CollectionUtils.isEmpty(getDiscountEntityList())){
            clone.setDiscountEntityList(getDiscountEntityList());
        }else{
            List<SharedRelationEntity> tempList = new ArrayList<>(getDiscountEntityList().size());
            for(SharedRelationEntity sharedRelationEntity : getDiscountEntityList()){
                tempList.add(sharedRelationEntity.clone());
            }
            clone.setDiscountEntityList(tempList);
        }
        if(CollectionUtils.isEmpty(getDiscountEntitySumList())){
            clone.setDiscountEntitySumList(getDiscountEntitySumList());
        }else{
            List<SharedRelationEntitySum> tempList = new ArrayList<>(getDiscountEntitySumList().size());
            for(SharedRelationEntitySum sharedRelationEntitySum : getDiscountEntitySumList()){
                tempList.add(sharedRelationEntitySum.clone());
            }
            clone.setDiscountEntitySumList(tempList);
        }
        return clone;
    }

    /**
     * 是否包含优惠
     */
    public boolean isContainsEntity(SharedRelationEntity discountEntity){
        if(discountEntity == null){
            return false;
        }
        // The sum list wins: when it has entries the plain entity list is never checked, so an
        // entity present only in discountEntityList is reported absent. If both lists are null or
        // empty the result is false.
        if(CollectionUtils.isNotEmpty(getDiscountEntitySumList())){
            for(SharedRelationEntitySum  sumItem : getDiscountEntitySumList()){
                if(sumItem.isContainsEntity(discountEntity)){
                    return true;
                }
            }
        }else if(CollectionUtils.isNotEmpty(getDiscountEntityList())){
            for(SharedRelationEntity entity : getDiscountEntityList()){
                if(entity.equals(discountEntity)){
                    return true;
                }
            }
        }
        return false;
    }
}
