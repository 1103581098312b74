/*
 * Carries a cloud-side change to preparation settings as a Thrift struct with a rule-mode setting
 * and a store-wide setting, both nullable. Lombok adds accessors, equality and two constructors;
 * the all-field one takes the rule setting first.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 规则备餐设置请求
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        description = "云端修改备餐设置请求体",
        name = "CloudModifyPreparationRuleConfigReq"
)
public class CloudModifyRulePreparationConfigReq {

    /**
     * Sent under Thrift field id 2; the numeric id, not the name, matches it on the wire.
     */
    @FieldDoc(
            description = "备餐模式规则设置",
            name = "preparationRuleSetting"
    )
    @ThriftField(2)
    public PreparationRuleSettingDTO preparationRuleSetting;

    /**
     * Sent under Thrift field id 3, separate from the rule setting, so either may be sent alone.
     */
    @FieldDoc(description = "备餐门店全局设置",
            name = "preparationSetting"
    )
    @ThriftField(3)
    public PreparationSettingDTO preparationSetting;
}
