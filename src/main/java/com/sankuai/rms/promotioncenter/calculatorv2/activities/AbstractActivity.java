/*
 * Holds the data shared by every promotion activity: type and subtype codes, id, title, validity
 * window, auto-effect flag, execution type and shared relation entities grouped by relation type.
 * Lombok generates the getters, equals, hashCode and toString, while the setters are written by
 * hand. Subclasses declare the serializeName that eq reads through getSerializeName. autoEffected
 * starts as false and executionType starts at the APPLY_TIME value until a setter changes them.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.activities;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

@EqualsAndHashCode
@ToString
@Getter
public abstract class AbstractActivity implements IGsonDeserializable, Cloneable {

    /**
     * 促销类型
     */
    private int promotionType;

    /**
     * 子类型
     */
    private int promotionSubTypeCode;

    /**
     * id
     */
    private long id;

    /**
     * name
     */
    private String title;

    /**
     * 有效期
     */
    private TimeLimit timeLimit;


    /**
     * 是否自动生效
     */
    private Boolean autoEffected = false;

    /**
     * 活动执行类型
     */
    private Integer executionType = ExecutionType.APPLY_TIME.getValue();

    /**
     * 共享对象集合
     */
    private Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap;

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setPromotionSubTypeCode(int promotionSubTypeCode) {
        this.promotionSubTypeCode = promotionSubTypeCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimeLimit(TimeLimit timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setAutoEffected(Boolean autoEffected) {
        this.autoEffected = autoEffected;
    }

    public void setExecutionType(Integer executionType) {
        this.executionType = executionType;
    }

    public void setSharedRelationTypeSetMap(Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap) {
        this.sharedRelationTypeSetMap = sharedRelationTypeSetMap;
    }

    /**
     * Compares fields one by one, like the generated equals, but also compares the subclass
     * serialize name and hands timeLimit to TimeLimit.eq; executionType is not compared.
     */
    public boolean eq(Object o){
        if (this == o) return true;
        // Classes must match exactly, so an Activity never eq-matches a LimitActivity even when
        // all their fields are identical.
        if (o == null || getClass() != o.getClass()) return false;
        AbstractActivity that = (AbstractActivity) o;
        // A null timeLimit matches only a null one; otherwise TimeLimit.eq decides.
        return promotionType == that.promotionType && promotionSubTypeCode == that.promotionSubTypeCode
                && id == that.id && Objects.equals(getSerializeName(), that.getSerializeName()) && Objects.equals(title, that.title)
                && (timeLimit == null ? that.getTimeLimit() == null : timeLimit.eq(that.getTimeLimit()))
                && Objects.equals(autoEffected, that.autoEffected)
                && Objects.equals(sharedRelationTypeSetMap, that.sharedRelationTypeSetMap);
    }

}
