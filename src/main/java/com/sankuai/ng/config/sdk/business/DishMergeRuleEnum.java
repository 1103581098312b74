/*
 * Maps dish merge rule codes: 1 merges neighbouring dishes, 2 merges identical ones.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 菜品合并规则
 */
public enum DishMergeRuleEnum {
    MERGE_NEIGHBOR(1),
    MERGE_SAME(2);

    int type;

    DishMergeRuleEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 获取类型
     *
     * @return 类型，未匹配时为MERGE_NEIGHBOR
     */
    public static DishMergeRuleEnum getType(int type) {
        // Linear scan by code; unmatched values, e.g. 0, fall back to MERGE_NEIGHBOR.
        for (DishMergeRuleEnum dmre : DishMergeRuleEnum.values()) {
            if (dmre.type == type) {
                return dmre;
            }
        }
        return DishMergeRuleEnum.MERGE_NEIGHBOR;
    }
}
