/*
 * Classifies where a material comes from, a dish or a supply-chain material, with static type
 * checks and a lookup from code to constant.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

import java.util.Objects;

public enum MaterialTypeEnum {

    /**
     * 物料来源
     */
    GOODS(1, "菜品", "商品-菜品"),
    SCM_MATERIAL(2, "物料", "供应链-物料"),
    ;

    private final Integer code;

    private final String name;

    private final String desc;

    MaterialTypeEnum(Integer code, String name, String desc) {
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
     * Objects.equals makes this null-safe, so isGoods(null) returns false rather than failing on
     * unboxing.
     */
    public static boolean isGoods(Integer type) {
        return Objects.equals(MaterialTypeEnum.GOODS.getCode(), type);
    }

    public static boolean isScmMaterial(Integer type) {
        return Objects.equals(MaterialTypeEnum.SCM_MATERIAL.getCode(), type);
    }

    /**
     * Overloads the compiler-generated valueOf(String). valueOf(2) gives SCM_MATERIAL, and null or
     * an unknown code gives null instead of the exception the String form throws.
     */
    public static MaterialTypeEnum valueOf(Integer code) {
        if (code == null) {
            return null;
        }
        for (MaterialTypeEnum value : MaterialTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
