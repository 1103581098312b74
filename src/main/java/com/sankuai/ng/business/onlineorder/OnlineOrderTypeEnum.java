/*
 * Enumerates online order sources, each with an int type code and a Chinese display name read
 * through getters. of(int) turns a code back into a constant through its own switch rather than by
 * reading the type field.
 */
package com.sankuai.ng.business.onlineorder;

public enum OnlineOrderTypeEnum {
    /**
     * 其他
     */
    OTHER(-1, "其他"),
    ORDER_TAKING(1, "扫码点餐"),
    PLATFORM_WM(2, "平台外卖"),
    PRE_ORDER(3, "预点餐"),
    DELIVERED(4, "自营外卖"),
    SELF_PICK(5, "自提"),
    THIRD_ORDER(6, "第三方小程序");


    OnlineOrderTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    private int type;
    private String name;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * get OnlineOrderTypeEnum
     *
     * @param type 类型
     * @return enum
     */
    public static OnlineOrderTypeEnum of(int type) {
        // Codes 1 to 6 each pick one constant; for example, of(4) gives DELIVERED and of(6) gives
        // THIRD_ORDER.
        OnlineOrderTypeEnum enums;
        switch (type) {
            case 1:
                enums = ORDER_TAKING;
                break;
            case 2:
                enums = PRE_ORDER;
                break;
            case 3:
                enums = PLATFORM_WM;
                break;
            case 4:
                enums = DELIVERED;
                break;
            case 5:
                enums = SELF_PICK;
                break;
            case 6:
                enums = THIRD_ORDER;
                break;
            // Any other code, including -1 and 0, lands here as OTHER.
            default:
                enums = OTHER;
        }
        return enums;
    }
}
