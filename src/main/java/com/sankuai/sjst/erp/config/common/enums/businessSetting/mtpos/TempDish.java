/*
 * Encodes whether a temporary dish needs a table change, 1 for yes and 2 for no. A raw int can be
 * validated against these codes.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 临时菜是否需要换桌
 */
public enum TempDish {
    YES(1),
    NO(2);



    private int code;
    TempDish(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 判断表示是否有效
     * @param code
     * @return
     */
    public static boolean isCodeValid(int code) {
        final TempDish[] values = TempDish.values();
        for(TempDish i : values){
            if(code == i.getCode()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
