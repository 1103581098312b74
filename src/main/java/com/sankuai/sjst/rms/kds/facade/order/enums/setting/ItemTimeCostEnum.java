package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

/**
 * 菜品耗时成本计算规则 (CallOrderSettingDTO.itemTimeCost: 1 菜品统一制作时间, 2 不同菜品制作时间不同;
 * then the automatic and the time-of-day capacity rules that WaitTimeClient picks strategies by).
 */
public enum ItemTimeCostEnum {

    ITEM_UNIFY(1, "菜品统一制作时间"),
    ITEM_DIVERSITY(2, "不同菜品制作时间不同"),
    AUTO_CALCULATE(3, "按历史数据自动计算"),
    ITEM_CAPACITY_BY_TIME(4, "按时段产能计算");

    private final Integer code;

    private final String description;

    ItemTimeCostEnum(Integer code, String description) {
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
