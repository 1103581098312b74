package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

/**
 * 限购条件的订单维度：1 整单, 2 部分商品
 */
public enum OrderDimensionScopeEnum {
    ENTIRE_ORDER(1, "整单"),
    PART_ORDER(2, "部分商品"),
    ;

    private final int code;
    private final String title;

    OrderDimensionScopeEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
