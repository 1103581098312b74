/*
 * Names the kind of identifier a goods reference uses (SKU, SPU, category or combo) by integer
 * codes 1 to 4, with a lookup from code to constant.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

public enum GoodsIdTypeEnum {
    /**
     * 商品skuId
     */
    SKU_ID(1, "商品skuId"),

    /**
     * 商品spuId
     */
    SPU_ID(2, "商品spuId"),

    /**
     * 分类Id
     */
    CATE_ID(3, "分类Id"),

    /**
     * 套餐商品comboId
     */
    COMBO_ID(4, "套餐商品comboId");

    private int code;
    private String desc;

    GoodsIdTypeEnum() {
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    GoodsIdTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over values(). An unmatched code such as 0 or 5 returns null rather than
     * throwing.
     */
    public static GoodsIdTypeEnum valueOf(int i) {
        GoodsIdTypeEnum[] idTypes = GoodsIdTypeEnum.values();
        for (GoodsIdTypeEnum idType : idTypes) {
            if (idType.code == i) {
                return idType;
            }
        }
        return null;
    }
}
