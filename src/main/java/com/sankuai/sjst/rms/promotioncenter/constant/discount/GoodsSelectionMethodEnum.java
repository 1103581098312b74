/*
 * Codes 1 to 4 tell whether goods for a discount are picked automatically or manually, from within
 * the order or added as extra purchases.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 商品选择方式：1-订单内自动选择；2-订单内手动选择；3-额外自动加购；4-额外手动加购 {@link GoodsSelectionMethodEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum GoodsSelectionMethodEnum {

    /**
     * 1-订单内自动选择
     */
    ORDER_AUTO_SELECT(1, "订单内自动选择"),

    /**
     * 2-订单内手动选择
     */
    ORDER_MANUAL_SELECT(2, "订单内手动选择"),

    /**
     * 3-额外自动加购
     */
    EXTRA_AUTO_ADD(3, "额外自动加购"),

    /**
     * 4-额外手动加购
     */
    EXTRA_MANUAL_ADD(4, "额外手动加购");

    /** 枚举编码 */
    private final int code;

    /** 枚举描述 */
    private final String description;

    /**
     * 根据编码获取枚举
     *
     * @param code 编码
     * @return 对应的GoodsSelectionMethodEnum
     */
    public static GoodsSelectionMethodEnum codeOf(int code) {
        // Linear scan over the four constants; an unmatched code such as 0 or 5 throws
        // IllegalArgumentException naming the code, instead of returning null.
        for (GoodsSelectionMethodEnum gsme : GoodsSelectionMethodEnum.values()) {
            if (gsme.getCode() == code) {
                return gsme;
            }
        }
        throw new IllegalArgumentException("Invalid GoodsSelectionMethodEnum code: " + code);
    }
}
