/*
 * Thrift-serialized container that ties a KDS rule ID and a device ID to the rule's base
 * preparation settings. getDefault yields unbound settings: both IDs are null, and the settings
 * come from PreparationRuleBasicSettingDTO.getDefault.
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
import lombok.Setter;
import lombok.ToString;

/**
 * 备餐规则配置信息
 */
@ThriftStruct
@TypeDoc(
        name = "PreparationRuleSettingDTO",
        description = "备餐规则配置信息",
        category = TypeCategory.CLASS
)
@EqualsAndHashCode
@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PreparationRuleSettingDTO {

    /**
     * KDS设备规则Id
     */
    @ThriftField(1)
    @FieldDoc(
            description = "KDS设备规则Id",
            name = "ruleId"
    )
    public Long ruleId;

    /**
     * 备餐模式基础设置
     */
    @ThriftField(2)
    @FieldDoc(
            description = "备餐模式基础设置",
            name = "preparationRuleBasicSetting"
    )
    public PreparationRuleBasicSettingDTO preparationRuleBasicSetting;

    /**
     * deviceId
     */
    @ThriftField(3)
    @FieldDoc(
            description = "deviceId",
            name = "deviceId"
    )
    public Long deviceId;

    /**
     * Returns a new object graph on each call. Callers must fill in ruleId and deviceId before the
     * result identifies a concrete rule on a device.
     */
    public static PreparationRuleSettingDTO getDefault() {
        PreparationRuleSettingDTO preparationRuleSetting = new PreparationRuleSettingDTO();
        // The null IDs mark the default as not yet tied to any rule or device.
        preparationRuleSetting.setRuleId(null);
        // The nested defaults switch preparation mode OFF, set version 1 and create an empty
        // material set.
        preparationRuleSetting.setPreparationRuleBasicSetting(PreparationRuleBasicSettingDTO.getDefault());
        preparationRuleSetting.setDeviceId(null);

        return preparationRuleSetting;
    }
}
