/*
 * Encodes where dish data for ordering sits, at the store (code 1) or at the table (code 2). Each
 * code has a short Chinese label read through getModeDesc.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 点餐模式 poi--菜品信息在poi下
 *                      table--菜品信息在桌台下
 */
public enum DcMode{
    POI(1, "门店"),
    TABLE(2, "桌台");

    DcMode(int code, String modeDesc){
        this.code = code;
        this.modeDesc = modeDesc;
    }

    private int code;
    private String modeDesc;

    public int getCode() {
        return code;
    }

    public String getModeDesc() {
        return modeDesc;
    }
}
