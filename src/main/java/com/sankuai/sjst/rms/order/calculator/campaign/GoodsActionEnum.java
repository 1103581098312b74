package com.sankuai.sjst.rms.order.calculator.campaign;

/**
 * 商品操作类型: 加菜、删菜、改菜. The type is the int carried in the goodsAction field of the
 * discount update requests.
 */
public enum GoodsActionEnum {
    /**
     * 加菜
     */
    ADD(1),
    /**
     * 删菜
     */
    DELETE(2),
    /**
     * 改菜
     */
    CHANGE(3);

    private final int type;

    GoodsActionEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static GoodsActionEnum getByType(int type) {
        for (GoodsActionEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
