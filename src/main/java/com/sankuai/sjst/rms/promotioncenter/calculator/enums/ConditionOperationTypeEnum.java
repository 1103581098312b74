/*
 * Enumerates the comparison operators that a rule condition can use, each with an integer code and
 * a description. A map filled once when the class loads turns a code back into its operator.
 */
package com.sankuai.sjst.rms.promotioncenter.calculator.enums;

import com.google.common.collect.Maps;
import lombok.Getter;

import java.util.Map;

/**
 * 规则条件相关 操作符
 *
 */
@Getter
public enum ConditionOperationTypeEnum {
    IN(1, "\u5305\u542b"),
    NOT_IN(2, "\u4e0d\u5305\u542b"),
    BETWEEN(3, "\u533a\u95f4\u5185"),
    LT(4, "Less Than\uff08\u5c0f\u4e8e\uff09"),
    GT(5, "Greater Than\uff08\u5927\u4e8e\uff09"),
    EQ(6, "Equals\uff08\u7b49\u4e8e\uff09"),
    NE(7, "Not Equals\uff08\u4e0d\u7b49\u4e8e\uff09"),
    LTE(8, "Less Than or Equal\uff08\u5c0f\u4e8e\u7b49\u4e8e\uff09"),
    GTE(9, "Greater Than or Equal\uff08\u5927\u4e8e\u7b49\u4e8e\uff09"),

    NON_EMPTY(10,"\u975e\u7a7a"),
    ;
    private static final Map<Integer, ConditionOperationTypeEnum> CODE_MAP = Maps.newHashMap();
    static {
        // Enum constants are constructed before this static block runs, so values() already holds
        // every operator here.
        ConditionOperationTypeEnum[] cotes = values();
        for (ConditionOperationTypeEnum cote : cotes) {
            CODE_MAP.put(cote.code, cote);
        }
    }

    /**
     * 类型值
     */
    private int code;

    /**
     * 备注说明
     */
    private String desc;

    ConditionOperationTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The int is boxed for the map lookup; a code that no operator declares, such as 0, returns
     * null.
     */
    public static final ConditionOperationTypeEnum codeOf(int code) {
        return CODE_MAP.get(code);
    }
}
