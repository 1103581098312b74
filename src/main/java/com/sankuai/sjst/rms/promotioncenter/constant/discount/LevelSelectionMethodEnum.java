/*
 * Tells whether a discount tier is chosen automatically (1) or manually (2), with a strict reverse
 * lookup.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 梯度选择方式：1-自动选择 2-手动选择 {@link LevelSelectionMethodEnum}
 *
 */
@AllArgsConstructor
@Getter
public enum LevelSelectionMethodEnum {

    /**
     * 1-自动选择
     */
    AUTO_SELECT(1, "自动选择"),

    /**
     * 2-手动选择
     */
    MANUAL_SELECT(2, "手动选择");

    /** 枚举编码 */
    private final int code;

    /** 枚举描述 */
    private final String description;

    /**
     * 根据编码获取枚举
     *
     * @param code 编码
     * @return 对应的LevelSelectionMethodEnum
     */
    public static LevelSelectionMethodEnum codeOf(int code) {
        // Any code other than 1 or 2 throws IllegalArgumentException carrying the bad code, so
        // invalid input surfaces as an exception, not null.
        for (LevelSelectionMethodEnum lsme : LevelSelectionMethodEnum.values()) {
            if (lsme.getCode() == code) {
                return lsme;
            }
        }
        throw new IllegalArgumentException("Invalid LevelSelectionMethodEnum code: " + code);
    }
}
