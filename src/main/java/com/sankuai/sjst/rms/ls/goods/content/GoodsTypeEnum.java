package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 售卖计划里的菜品类型: 单品或套餐
 */
public enum GoodsTypeEnum {
    SINGLE_GOODS(1, "单品"),
    COMBO_GOODS(2, "套餐");

    private final int type;
    private final String desc;

    GoodsTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
