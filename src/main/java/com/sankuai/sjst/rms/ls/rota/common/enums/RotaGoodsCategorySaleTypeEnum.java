/*
 * Types of goods-category sales statistics: 1 for dine-in, and 2 and 3 for two takeout platforms,
 * each with a display message.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaGoodsCategorySaleTypeEnum {

    DINE_IN(1, "堂食分类统计"),
    WM_MT(2, "美团外卖分类统计"),
    WM_ELM(3, "饿了么外卖分类统计"),
            ;
    /**
     * 文案描述
     */
    private String message;

    private Integer type;

    RotaGoodsCategorySaleTypeEnum(Integer type,String message) {
        this.message = message;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
