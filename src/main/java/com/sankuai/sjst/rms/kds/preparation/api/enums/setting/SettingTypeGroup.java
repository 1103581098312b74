/*
 * Ties each settings group to its numeric group code, the enum that lists its items and the DTO
 * class that holds its values. Code handling a group can therefore reach its item enum and its DTO
 * class from the group constant.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleBasicSettingDTO;

import java.io.Serializable;

public enum SettingTypeGroup {
    //设置分组枚举
    GLOBAL("全局设置", 1, PreparationSettingEnum.class, PreparationSettingDTO.class),
    RULE_BASIC("基础设置", 2, PreparationRuleBasicSettingEnum.class, PreparationRuleBasicSettingDTO.class),
    ;

    private String description;

    private int groupCode;

    private Class<? extends PreparationEnumInterface> enumClass;

    private Class<? extends Serializable> settingClass;

    public String getDescription() {
        return description;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public Class<? extends PreparationEnumInterface> getEnumClass() {
        return enumClass;
    }

    public Class<? extends Serializable> getSettingClass() {
        return settingClass;
    }

    SettingTypeGroup(String description, int groupCode, Class<? extends PreparationEnumInterface> enumClass, Class<? extends Serializable> settingClass) {
        this.description = description;
        this.groupCode = groupCode;
        this.enumClass = enumClass;
        this.settingClass = settingClass;
    }
}
