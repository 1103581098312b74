package com.sankuai.ng.checkout.bean.enums;

/**
 * Ways of taking a scan pay while offline (the offlineScanPayMethod setting): record it as a
 * front desk code pay, or as a plain scan pay.
 */
public enum OfflineScanPayEnum {
    FRONT_DESK_PAY(1, "前台码"),
    SCAN_PAY(2, "扫码支付");

    private final int type;
    private final String name;

    OfflineScanPayEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
