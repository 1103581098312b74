/*
 * Links a list of discount group ids with the relation code between those groups, compares by both
 * fields, and clones with an independent id list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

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

/**
 * 组与组之间的关系 
 */
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DiscountGroupRelation implements Cloneable{

    /**
     * 优惠组id列表
     */
    public List<Long> discountGroupIdList;

    /**
     * 优惠组与优惠组之间的关系
     */
    public Integer relation;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountGroupRelation that = (DiscountGroupRelation) o;
        // Id lists compare in order, so the same ids in a different order make two relations
        // unequal.
        return
                Objects.equals(discountGroupIdList, that.discountGroupIdList) &&
                        Objects.equals(relation, that.relation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(discountGroupIdList, relation);
    }

    @Override
    public DiscountGroupRelation clone() throws CloneNotSupportedException{
        DiscountGroupRelation clone = (DiscountGroupRelation) super.clone();
        // The copy never gets a null id list: null or empty becomes a new empty list, otherwise
        // the ids are copied into a new list; the Long values themselves are shared, being
        // immutable.
        if(CollectionUtils.isEmpty(getDiscountGroupIdList())){
            clone.setDiscountGroupIdList(new ArrayList<>());
        }else{
            clone.setDiscountGroupIdList(new ArrayList<>(getDiscountGroupIdList()));
        }
        return clone;
    }
}
