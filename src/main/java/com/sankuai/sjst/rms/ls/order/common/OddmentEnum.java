/*
 * Lists rules for handling the bill's trailing amount, each with an integer code. A code is
 * resolved back to its constant, and unknown codes fall back to NO_HANDLE.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 账单金额尾数处理枚举
 */
public enum OddmentEnum {
    /**
     * 不处理
     */
    NO_HANDLE(1),
    /**
     * 分莫零
     */
    FEN_MOLING(2),
    /**
     * 分进位
     */
    FEN_CARRY_OVER(3),
    /**
     * 分四舍五入
     */
    FEN_ROUND_UP(4),
    /**
     * 四舍六入
     */
    FEN_ROUND_UP_SIX(5),
    /**
     * 角莫零
     */
    JIAO_MOLING(6),
    /**
     * 角进位
     */
    JIAO_CARRY_OVER(7),
    /**
     * 角四舍五入
     */
    JIAO_ROUND_UP(8),
    /**
     * 角四舍六入
     */
    JIAO_ROUND_UP_SIX(9),
    /**
     * 五毛实收
     */
    JIAO_MOLING_FIVE(14),
    /**
     * 元莫零
     */
    YUAN_MOLING(10),
    /**
     * 元进位
     */
    YUAN_CARRY_OVER(11),
    /**
     * 元四舍五入
     */
    YUAN_ROUND_UP(12),
    /**
     * 元四舍六入
     */
    YUAN_ROUND_UP_SIX(13),;


    private int code;

    private OddmentEnum(int code) {
        this.code = code;
    }

    /**
     * The == comparison unboxes code, so a null argument throws NullPointerException. An unknown
     * code such as 99 yields NO_HANDLE, and 14 yields JIAO_MOLING_FIVE even though it is declared
     * between codes 9 and 10.
     */
    public static OddmentEnum getOddmenEnum(Integer code) {
        for (OddmentEnum oddmentEnum : OddmentEnum.values()) {
            if (oddmentEnum.getCode() == code) {
                return oddmentEnum;
            }
        }
        return NO_HANDLE;
    }

    public int getCode() {
        return code;
    }
}
