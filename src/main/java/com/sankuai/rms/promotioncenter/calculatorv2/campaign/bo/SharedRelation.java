/*
 * Records that one discount entity has a sharing relation, given as an int code, to another.
 * Equality and hash use only the two entities, so relations that differ only in their code are
 * equal and collapse into one entry in a hash set. buildSharedRelation makes a relation from two
 * global discount types, and clone gives a copy that does not share entity objects with the
 * original.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Objects;

@Builder
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SharedRelation implements Cloneable {

    /**
     * 优惠实体
     */
    private SharedRelationEntity entity;

    /**
     * 共享的优惠实体
     */
    private SharedRelationEntity relationEntity;

    /**
     * 与共享的优惠实体之间的关系
     */
    private int relation;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SharedRelation that = (SharedRelation) o;
        // Both entities must be non-null on this object or this throws. The order matters: (A,B)
        // is compared entity-to-entity, so it need not equal (B,A).
        return this.entity.equals(that.entity) && this.relationEntity.equals(that.relationEntity);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, which keeps equal relations in the same
        // hash bucket.
        return Objects.hash(this.entity, this.relationEntity);
    }

    public static SharedRelation buildSharedRelation(GlobalDiscountType oneType, GlobalDiscountType otherType){
        SharedRelationEntity oneEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(oneType);
        SharedRelationEntity otherEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(otherType);
        // relation is not set on the builder, so it keeps the int default of 0.
        return SharedRelation.builder().entity(oneEntity).relationEntity(otherEntity).build();
    }

    @Override
    public SharedRelation clone() throws CloneNotSupportedException {
        // super.clone copies relation and the entity references, so each entity is then swapped
        // for its own clone, and a null entity stays null.
        SharedRelation clone = (SharedRelation) super.clone();
        clone.setEntity(this.entity!=null?this.entity.clone():this.entity);
        clone.setRelationEntity(this.relationEntity!=null?this.relationEntity.clone():this.relationEntity);
        return clone;
    }
}
