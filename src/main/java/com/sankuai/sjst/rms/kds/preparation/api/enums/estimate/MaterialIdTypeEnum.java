/*
 * Tells which kind of identifier a material id is, a dish SPU id or a supply-chain material id,
 * through static checks on the raw integer type.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

import java.util.Objects;

public enum MaterialIdTypeEnum {

    /**
     * 物料ID类型
     */
    GOODS_SPU_ID(1, "菜品SPU_ID", "商品-菜品SPU_ID"),
    SCM_MATERIAL_ID(2, "供应链物料ID", "供应链-物料ID"),
    ;

    private final Integer code;

    private final String name;

    private final String desc;

    MaterialIdTypeEnum(Integer code, String name, String desc) {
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
     * Objects.equals keeps the check null-safe: a null type is simply false, and isGoodsSpuId(1)
     * is true.
     */
    public static boolean isGoodsSpuId(Integer type) {
        return Objects.equals(GOODS_SPU_ID.getCode(), type);
    }

    public static boolean isScmMaterialId(Integer type) {
        return Objects.equals(SCM_MATERIAL_ID.getCode(), type);
    }

}
