package com.sankuai.rms.promotion.apportion.constants;

/**
 * 套餐子菜价格分摊方式（订单商品扩展字段 comboGoodsApportionType）：1 自动分摊, 2 手动设置
 */
public enum ComboApportionTypeEnum {
    AUTO_APPORTION(1, "自动分摊"),
    HAND_APPORTION(2, "手动设置"),
    ;

    private final int code;
    private final String desc;

    ComboApportionTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
