/*
 * Two display modes for orders, list (0) and card (1), with Lombok-generated getters and
 * constructor.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum OrderDisplayModeEnum {

    LIST(0, "列表模式"),
    CARD(1, "卡片模式"),

    ;

    public static boolean isCardMode(Integer mode) {
        return CARD.getMode().equals(mode);
    }

    /**
     * Anything other than 1 counts as list mode, including null and unknown values such as 2.
     */
    public static boolean isListMode(Integer mode) {
        return !isCardMode(mode);
    }

    private final Integer mode;

    private final String desc;
}
