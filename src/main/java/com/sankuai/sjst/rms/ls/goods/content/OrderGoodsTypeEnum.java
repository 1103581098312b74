package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 订单菜品类型: 单品或套餐
 */
public enum OrderGoodsTypeEnum {
    SINGLE_GOODS(1, "单品"),
    COMBO_GOODS(2, "套餐");

    private final int type;
    private final String desc;

    OrderGoodsTypeEnum(int type, String desc) {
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
