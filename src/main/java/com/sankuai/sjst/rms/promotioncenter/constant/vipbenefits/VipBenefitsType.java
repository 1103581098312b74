/*
 * Member benefit kinds with numeric codes 1, 8, 9 and 10 and Chinese titles; valueOf(Integer) maps
 * a code back to its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.vipbenefits;

public enum VipBenefitsType {
    MEMBER_PRICE(1, "会员价"),
    CRM_POINT(8, "积分"),
    CRM_STORE_MONEY(9, "余额"),
    CRM_GIFT_MONEY(10, "赠送余额");

    private int value;
    private String title;

    VipBenefitsType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    VipBenefitsType() {
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null for a null code or any code outside 1, 8, 9 and 10, e.g. valueOf(9) gives
     * CRM_STORE_MONEY.
     */
    public static VipBenefitsType valueOf(Integer value) {
        if (value == null) {
            return null;
        }
        for (VipBenefitsType type : VipBenefitsType.values()) {
            if(type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
