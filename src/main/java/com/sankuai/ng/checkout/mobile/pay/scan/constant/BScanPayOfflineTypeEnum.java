/*
 * Lists the offline B-scan pay types. Each constant pairs a numeric pay type id (7, 8 or 28) with
 * a Chinese description, and only the id has an accessor.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.constant;

public enum BScanPayOfflineTypeEnum {
    WE_CHAT_PAY_OFFLINE(7, "离线微信扫码支付"),
    ALI_PAY_OFFLINE(8, "离线支付宝扫码支付"),
    FRONT_DESK_PAY_OFFLINE(28, "离线前台码支付"),
    ;

    // 支付类型

    int payTypeId;
    String des;

    BScanPayOfflineTypeEnum(int payTypeId, String des) {
        this.payTypeId = payTypeId;
        this.des = des;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    /**
     * Enum constants are single shared instances, so changing the id here changes it for every
     * user of that constant.
     */
    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

}
