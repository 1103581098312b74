/*
 * Identifies the ordering client platform by a numeric code and a lowercase label. Constants can
 * be looked up by either key, and the code and label can be converted into each other. Every
 * lookup returns null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

/*
下单端的相关记录信息
*/
public enum OrderPosTypeEnum {
    
    ANDROID(1,"androidpos"),
    WIN_POS(2,"windowspos"),
    E_POS(3,"e_pos"),
    IOS(4,"ios")
    ;

    private Integer code;

    private String desc;

    private OrderPosTypeEnum (Integer code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The stored Integer is unboxed here, so get(int) can compare with == on primitives.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderPosTypeEnum get(int code) {
        for (OrderPosTypeEnum opte:OrderPosTypeEnum.values()) {
            if (opte.getCode()==code) {
                return opte;
            }
        }
        return null;
    }

    /**
     * The match is exact, so "AndroidPos" returns null while "androidpos" returns ANDROID.
     */
    public static OrderPosTypeEnum get(String desc) {
        for (OrderPosTypeEnum opte:OrderPosTypeEnum.values()) {
            if (opte.getDesc().equals(desc)) {
                return opte;
            }
        }
        return null;
    }

    
    public static String getDesc(Integer code) {
        for (OrderPosTypeEnum opte:OrderPosTypeEnum.values()) {
            // Reads the field directly and calls equals on it, so a null code matches nothing and
            // returns null without unboxing.
            if (opte.code.equals(code)) {
                return opte.getDesc();
            }
        }
        
        return null;
    }
    
    public static Integer getCode(String desc) {
        for (OrderPosTypeEnum opte:OrderPosTypeEnum.values()) {
            if (opte.getDesc().equals(desc)) {
                // The int getter is boxed into the Integer result, and an unknown label gives
                // null.
                return opte.getCode();
            }
        }
        
        return null;
    }

}
