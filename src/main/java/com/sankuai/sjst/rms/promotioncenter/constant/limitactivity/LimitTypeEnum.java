package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

/**
 * 限制值的类型：1 数量, 2 金额
 */
public enum LimitTypeEnum {
    QUANTITY(1, "数量"),
    AMOUNT(2, "金额"),
    ;

    private final int code;
    private final String title;

    LimitTypeEnum(int code, String title) {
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
