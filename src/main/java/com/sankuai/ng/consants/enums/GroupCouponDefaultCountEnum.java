package com.sankuai.ng.consants.enums;

/**
 * 团购券/次卡核销时默认选中的张数（营业设置 grouponVerifPackageDftNum、grouponVerifCardDftNum），
 * 取值与默认核销券数量设置（DefaultNumberOfCouponsSettingType）一致：1 最多可用张数，2 一张
 */
public enum GroupCouponDefaultCountEnum {
    MAX(1, "最多可用张数"),
    ONE(2, "一张");

    private final int type;
    private final String desc;

    GroupCouponDefaultCountEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 未知取值按 MAX 处理，与读取不到配置时的默认一致
     */
    public static GroupCouponDefaultCountEnum fromValue(int value) {
        for (GroupCouponDefaultCountEnum item : values()) {
            if (item.type == value) {
                return item;
            }
        }
        return MAX;
    }
}
