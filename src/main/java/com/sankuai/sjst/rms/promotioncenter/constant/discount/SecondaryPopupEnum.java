/*
 * Codes 1 to 3 say whether a follow-up popup appears and, if so, whether it asks for dishes or a
 * tier.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 二级弹窗：1-无弹窗，2-弹窗后选菜，3-弹窗后选梯度 {@link SecondaryPopupEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum SecondaryPopupEnum {

    /**
     * 无弹窗
     */
    NO_POPUP(1, "无弹窗"),

    /**
     * 弹窗后选菜
     */
    POPUP_AFTER_CHOOSING_DISH(2, "弹窗后选菜"),

    /**
     * 弹窗后选梯度
     */
    POPUP_AFTER_CHOOSING_GRADIENT(3, "弹窗后选梯度");

    /** 枚举编码 */
    private final int code;

    /** 枚举描述 */
    private final String desc;

    /**
     * 根据编码获取枚举
     *
     * @param code 编码
     * @return 对应的SecondaryPopupEnum
     */
    public static SecondaryPopupEnum codeOf(int code) {
        // An unknown code such as 4 throws IllegalArgumentException; passing a null Integer fails
        // with NullPointerException when unboxed to the int parameter.
        for (SecondaryPopupEnum spe : SecondaryPopupEnum.values()) {
            if (spe.getCode() == code) {
                return spe;
            }
        }
        throw new IllegalArgumentException("Invalid SecondaryPopupEnum code: " + code);
    }
}
