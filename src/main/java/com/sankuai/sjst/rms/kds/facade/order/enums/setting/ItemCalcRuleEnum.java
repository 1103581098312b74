package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

/**
 * 叫号等待时长计算规则 (CallOrderSettingDTO.itemCalcRule: 1 按照菜品计算等待时长)
 */
public enum ItemCalcRuleEnum {

    ITEM(1, "按照菜品计算等待时长");

    private final Integer code;

    private final String description;

    ItemCalcRuleEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
