/*
 * Maps the numeric receipt-split setting to one of five modes: no split, one slip per dish, or one
 * slip per category, each with or without splitting combo contents.
 */
package com.sankuai.sjst.rms.print.enums;

/**
 * @description: 小票拆分模式
 */
public enum ReceiptSplitEnum {
    NONE(1, "不分单打印"),
    ITEM_SPLIT(2, "一菜一切，套餐作为一个菜打印"),
    COMBO_ITEM_SPLIT(3, "一菜一切，套餐中的菜也会分单打印"),
    CATE_SPLIT(4, "一类一切，套餐作为一个类别打印"),
    COMBO_CATE_SPLIT(5, "一类一切，套餐中的菜也按照类别打印");

    private int type;

    private String description;

    private ReceiptSplitEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public static ReceiptSplitEnum valueOf(int type) {
        for (ReceiptSplitEnum rse : ReceiptSplitEnum.values()) {
            if (rse.getType() == type) {
                return rse;
            }
        }

        // Unmatched codes, for example 0 or 6, resolve to COMBO_ITEM_SPLIT rather than NONE.
        return COMBO_ITEM_SPLIT;
    }
}
