/*
 * Maps the numeric setting for printing identical dishes to merged or split mode; any code that
 * matches neither falls back to MERGE.
 */
package com.sankuai.sjst.rms.print.enums;

/**
 * @description: 菜品合并模式
 */
public enum ItemMergeEnum {
    MERGE(1, "相同菜品合并打印"),
    SPLIT(2, "相同菜品拆分打印");

    private int type;

    private String description;

    private ItemMergeEnum(int type, String description) {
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
     * Overloads valueOf by int rather than String; for example 2 gives SPLIT and 5 gives MERGE.
     */
    public static ItemMergeEnum valueOf(int type) {
        for (ItemMergeEnum ime : ItemMergeEnum.values()) {
            if (ime.getType() == type) {
                return ime;
            }
        }

        return MERGE;
    }
}
