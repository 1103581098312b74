package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * 结算时校验必点菜的开关状态
 */
public enum MandatoryCheckoutStatusEnum {
    DISABLE(0, "关闭"),
    ENABLE(1, "开启");

    private int status;
    private String desc;

    MandatoryCheckoutStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
