/*
 * Relation used to combine conditions, AND with code 1 or OR with code 2. A static map filled at
 * class load backs codeOf, and an unmapped code returns null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum ConditionRelationEnum {
    AND(1, "且"),
    OR(2, "或"),
    ;

    private static final Map<Integer, ConditionRelationEnum> CODE_MAP = Maps.newHashMap();

    static {
        ConditionRelationEnum[] cres = values();
        for (ConditionRelationEnum cre : cres) {
            CODE_MAP.put(cre.code, cre);
        }
    }

    private int code;
    private String desc;

    ConditionRelationEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The primitive parameter means that passing a null Integer fails on unboxing before any
     * lookup.
     */
    public static final ConditionRelationEnum codeOf(int code) {
        return CODE_MAP.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
