/*
 * Maps integer codes to how the levels of a promotion action are executed: once by user choice,
 * once automatically, in tiers, or in tiers that reuse condition goods. Lookup goes through a map
 * filled when the class initializes and never yields null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum PromotionActionLevelExecuteTypeEnum {

    /**
     * 用户选择，实际只执行一次
     */
    USER_CHOSEN_EXECUTE_ONE(1, "用户选择，实际只执行一次"),

    /**
     * 自动选择，仅执行一次
     */
    AUTO_EXECUTE_ONE(2, "自动选择，仅执行一次"),

    /**
     * 梯度执行
     */
    EXECUTE_PARALLELLY(3, "梯度执行"),


    /**
     * 梯度执行，且条件菜品复用
     */
    EXECUTE_PARALLELLY_REUSE_CONDITION_GOODS(4, "梯度执行，且条件菜品复用");;


    private static final Map<Integer, PromotionActionLevelExecuteTypeEnum> CODE_MAP = Maps.newHashMap();
    private int code;
    private String desc;

    static {
        PromotionActionLevelExecuteTypeEnum[] executeTypes = PromotionActionLevelExecuteTypeEnum.values();
        for (PromotionActionLevelExecuteTypeEnum executeType : executeTypes) {
            CODE_MAP.put(executeType.code, executeType);
        }
    }

    PromotionActionLevelExecuteTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 默认不梯度
     */
    public static final PromotionActionLevelExecuteTypeEnum codeOf(Integer integer) {
        // A null code and any code missing from CODE_MAP, such as 5, both fall back to
        // USER_CHOSEN_EXECUTE_ONE, so callers need no null check on the result.
        if (integer == null) {
            return USER_CHOSEN_EXECUTE_ONE;
        }
        PromotionActionLevelExecuteTypeEnum executeType = CODE_MAP.get(integer);
        return executeType == null ? USER_CHOSEN_EXECUTE_ONE : executeType;
    }

}
