/*
 * Maps the numeric whole-receipt print setting to NONE (1) or PRINT (2); unmatched codes fall back
 * to PRINT, so the receipt prints by default.
 */
package com.sankuai.sjst.rms.print.enums;

/**
 * @description: 小票合并模式
 */
public enum ReceiptMergeEnum {
    NONE(1, "整单不打印"),
    PRINT(2, "整单打印");

    private int type;

    private String description;

    private ReceiptMergeEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Linear scan; for example 1 gives NONE, while 0 or 9 gives PRINT.
     */
    public static ReceiptMergeEnum valueOf(int type) {
        for (ReceiptMergeEnum rme : ReceiptMergeEnum.values()) {
            if (rme.getType() == type) {
                return rme;
            }
        }

        return PRINT;
    }
}
