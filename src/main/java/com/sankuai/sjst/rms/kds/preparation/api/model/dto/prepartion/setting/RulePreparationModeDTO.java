/*
 * Thrift-serialized pair of a rule ID and its preparation on/off value. Lombok generates only
 * getters here, and the two hand-written setters return this so that calls can be chained.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 规则的备餐开关对象
 */
@ThriftStruct
@TypeDoc(
        name = "RulePreparationModeDTO",
        description = "规则的备餐开关",
        category = TypeCategory.CLASS
)
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class RulePreparationModeDTO {
    /**
     * 规则ID
     */
    @ThriftField(1)
    @FieldDoc(
            description = "规则ID",
            name = "ruleId"
    )
    public Long ruleId;
    /**
     * 规则备餐的模式：1-关闭，2-开启
     *
     * @see com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum
     */
    @ThriftField(2)
    @FieldDoc(
            description = "规则备餐的模式：1-关闭，2-开启",
            name = "preparationMode"
    )
    public Integer preparationMode;

    /**
     * Returning this allows chaining, for example new
     * RulePreparationModeDTO().setRuleId(5L).setPreparationMode(2). Per the field doc, 2 means on.
     * No range check is made, so any Integer, including null, is stored.
     */
    public RulePreparationModeDTO setPreparationMode(Integer preparationMode) {
        this.preparationMode = preparationMode;
        return this;
    }

    /**
     * Also returns this for chaining; a null ruleId is stored as given.
     */
    public RulePreparationModeDTO setRuleId(Long ruleId) {
        this.ruleId = ruleId;
        return this;
    }
}
