/*
 * Encodes four ways of handling small change as type codes 1 to 4, and checks whether a raw int is
 * one of them. The class comment's numbering matches the constant order.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 零钱的处理方式，1，不处理，2，抹零，3，四舍五入，4，进一位
 */
public enum OddmentType {
    NO_HANDLE(1),
    MOLING(2),
    ROUND_UP(3),
    CARRY_OVER(4);

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    OddmentType(int type) {
        this.type = type;
    }

    /**
     * 判断零钱类型是否有效
     * @param code
     * @return
     */
    public static boolean isOddmentTypeValid(int code) {
        final OddmentType[] values =OddmentType.values();
        for(OddmentType i : values){
            if(code == i.getType()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
