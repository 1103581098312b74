package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * 渠道结算时未点必点菜的处理选项
 */
public enum MandatoryChannelOptionEnum {
    /**
     * 禁止结算（强锁）
     */
    FORBID(2, "禁止结算");

    private Integer type;
    private String desc;

    MandatoryChannelOptionEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
