/*
 * Encodes the auto-clear-table-after-meal setting as code 1 (yes) or 2 (no), and checks whether a
 * raw int is one of those codes.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 餐后自动清台
 */
public enum AutoCleanTable {
    YES(1),
    NO(2);
    private int code;

    public int getCode() {
        return code;
    }

    /**
     * Each constant is one shared instance, so a code set here changes what every caller and
     * isCodeValid see.
     */
    public void setCode(int code) {
        this.code = code;
    }

    AutoCleanTable(int code) {
        this.code = code;
    }

    /**
     * 判断表示是否有效
     * @param code
     * @return
     */
    public static boolean isCodeValid(int code) {
        final AutoCleanTable[] values = AutoCleanTable.values();
        for(AutoCleanTable i : values){
            if(code == i.getCode()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
