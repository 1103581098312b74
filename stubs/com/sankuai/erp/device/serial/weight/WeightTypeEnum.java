/*
 * Stand-in for the electronic-scale SDK's scale model list (com.sankuai.erp.device.serial.weight),
 * which is not in the tree and which no registry serves: the models the settings screen names,
 * each with a code and its brand.
 */
package com.sankuai.erp.device.serial.weight;

public enum WeightTypeEnum {
    BPS_C01("BPS"),
    LF_ACS15C2("LONGFLY"),
    C_P8W("CP"),
    WINTEC_S373("WINTEC"),
    DAHUA_15Ab("DAHUA"),
    DAHUA_30AB("DAHUA"),
    DINGJIAN_OS2CX("DINGJIAN"),
    DINGJIAN_PS1X("DINGJIAN"),
    KAISHI_PR_PLUS("CAS"),
    ZQ_SMART_A182("ZQ"),
    LINLUO_ACS_PC("LINLUO"),
    TOLEDO_FRESH_WAY_T("TOLEDO"),
    MEITUAN_L4("L4");

    private final String type;

    WeightTypeEnum(String type) {
        this.type = type;
    }

    public int getCode() {
        return ordinal() + 1;
    }

    /**
     * @return the brand of the model
     */
    public String getType() {
        return type;
    }
}
