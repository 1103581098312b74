package com.sankuai.ng.business.setting.common.interfaces.payment;

/**
 * 快捷支付方式的区分码：同一支付方式（如现金）的不同快捷入口。
 * DEFAULT is 0, the code a PaymentType carries when nothing sets it.
 */
public enum SettingPayEnum {
    /** 默认（现金时为"钱正好"） */
    DEFAULT(0),
    /** 现金支付（输入实收金额） */
    CASHIER_PAY(1);

    private final int code;

    SettingPayEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
