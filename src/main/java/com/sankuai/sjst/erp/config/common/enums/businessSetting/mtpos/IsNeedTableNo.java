/*
 * Encodes whether checkout must verify the table code, 1 for yes and 2 for no, with a validity
 * check for raw ints.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 结账是否需要校验桌台码
 */
public enum IsNeedTableNo {
    YES(1),
    NO(2);
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    IsNeedTableNo(int code) {
        this.code = code;
    }

    /**
     * 判断表示是否有效
     * @param code
     * @return
     */
    public static boolean isCodeValid(int code) {
        final IsNeedTableNo[] values = IsNeedTableNo.values();
        for(IsNeedTableNo i : values){
            if(code == i.getCode()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
