/*
 * Bundles a store's preparation rule setting and its global preparation setting into one Thrift
 * struct. getDefault builds a fresh instance whose rule setting holds only a default basic
 * setting, and whose global setting comes from that type's own default factory.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleBasicSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Thrift ids here are 2 and 3, and id 1 is unused; new fields need ids that do not collide with
 * these.
 */
@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "PreparationRuleAndGlobalSettingDTO",
        category = TypeCategory.CLASS,
        description = "备餐规则配置信息")
public class PreparationRuleAndGlobalSettingDTO {
    /**
     * 备餐规则设置
     */
    @ThriftField(value = 2)
    @FieldDoc(name = "preparationRuleSetting", description = "备餐模式规则设置")
    public PreparationRuleSettingDTO preparationRuleSetting;
    /**
     * 全局设置
     */
    @ThriftField(value = 3)
    @FieldDoc(name = "preparationSetting", description = "备餐门店全局设置")
    public PreparationSettingDTO preparationSetting;

    /**
     * Each call builds new objects, so callers may modify the result without affecting later
     * defaults.
     */
    public static PreparationRuleAndGlobalSettingDTO getDefault() {
        PreparationRuleAndGlobalSettingDTO preparationRuleAndGlobalSettingDto = new PreparationRuleAndGlobalSettingDTO();
        // Only the basic setting is filled; any other parts of the rule setting stay as its
        // no-argument constructor leaves them.
        PreparationRuleSettingDTO preparationRuleSettingDTO = new PreparationRuleSettingDTO();
        preparationRuleSettingDTO.setPreparationRuleBasicSetting(PreparationRuleBasicSettingDTO.getDefault());
        preparationRuleAndGlobalSettingDto.setPreparationRuleSetting(preparationRuleSettingDTO);
        preparationRuleAndGlobalSettingDto.setPreparationSetting(PreparationSettingDTO.getDefault());
        return preparationRuleAndGlobalSettingDto;
    }
}
