/*
 * Defines the numeric KDS work-mode codes 1 to 5. It also provides precomputed code lists that
 * split kitchen modes from call modes, plus a lookup from code to constant.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;

@Getter
public enum KdsWorkModeEnum {

    /**
     * 配菜
     */
    SIDE(1, "配菜"),

    /**
     * 制作
     */
    COOK(2, "制作"),

    /**
     * 传菜
     */
    LINED(3, "传菜"),

    /**
     * 叫号
     */
    CALL(4, "叫号"),

    /**
     * 未开始
     */
    NOT_START(5, "未开始");

    KdsWorkModeEnum(int mode, String desc) {
        this.mode = mode;
        this.desc = desc;
    }

    /**
     * These statics can read SIDE.mode and the other codes because enum constants are initialized
     * before the other static fields. Lists.newArrayList returns a mutable ArrayList that every
     * user of the constant shares.
     */
    public static final List<Integer> KITCHEN_MODES = Lists.newArrayList(SIDE.mode, COOK.mode, LINED.mode, NOT_START.mode);
    public static final List<Integer> KITCHEN_MODES_EXCLUDE_NOT_START =
        Lists.newArrayList(SIDE.mode, COOK.mode, LINED.mode);
    public static final List<Integer> CALL_MODES = Lists.newArrayList(CALL.mode);

    private int mode;

    private String desc;

    /**
     * Linear scan over values(); returns null when no code matches.
     */
    public static KdsWorkModeEnum getByMode(int mode) {

        for (KdsWorkModeEnum modeEnum : values()) {
            if (modeEnum.mode == mode) {
                return modeEnum;
            }
        }

        return null;
    }
}
