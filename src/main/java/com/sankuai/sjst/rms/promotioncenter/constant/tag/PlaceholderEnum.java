/*
 * Literal placeholder tokens that template strings embed and that getTag swaps for real values.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

public enum PlaceholderEnum {
    THRESHOLD_TEMPLATE("{threshold}"),

    COUNT_TEMPLATE("{count}"),

    VALUE_TEMPLATE("{value}"),

    MAX_DISCOUNTABLE_TEMPLATE("{max}"),

    USED_COUNT_TEMPLATE("{usedCount}"),

    SAME_TEMPLATE("{same}"),

    EXTRA_TEMPLATE("{extra}");

    PlaceholderEnum(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    private String placeHolder;

    /**
     * Leaves placeHolder null, but every constant above passes a string, so no constant uses it.
     */
    PlaceholderEnum() {
    }

    public String getPlaceHolder() {
        return placeHolder;
    }
}
