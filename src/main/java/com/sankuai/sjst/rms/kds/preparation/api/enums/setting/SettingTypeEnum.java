/*
 * Names the purpose a material-selection setting serves, either preparation estimates or rule
 * display, and resolves integer codes back to constants.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

import java.util.Objects;

public enum SettingTypeEnum {

    /**
     * 设置类型
     */
    PREPARATION_MATERIAL_SELECT(1, "备餐预估-物料选择", "配置用于备餐预估物料选择"),
    RULE_MATERIAL_SELECT(2, "规则配置-物料选择", "配置用于规则选择要展示的物料")
    ;

    private final Integer code;

    private final String name;

    private final String desc;

    SettingTypeEnum(Integer code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Null-safe through Objects.equals; only code 1 returns true, while code 2, unknown codes and
     * null all return false.
     */
    public static boolean isPreparationMaterialSelect(Integer type) {
        return Objects.equals(type, PREPARATION_MATERIAL_SELECT.getCode());
    }

    /**
     * Overloads the generated valueOf(String). valueOf(2) gives RULE_MATERIAL_SELECT, and null or
     * an unknown code gives null instead of an exception.
     */
    public static SettingTypeEnum valueOf(Integer code) {
        if (code == null) {
            return null;
        }
        for (SettingTypeEnum value : SettingTypeEnum.values()) {
            if (Objects.equals(value.getCode(),code)) {
                return value;
            }
        }
        return null;
    }
}
