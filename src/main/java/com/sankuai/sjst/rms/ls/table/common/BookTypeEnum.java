/*
 * Booking types reserve (0) and reserved (1), with a normalizer that maps any input to one of
 * these two codes.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum BookTypeEnum {
    RESERVE(0, "预订"),
    RESERVED(1, "预留");
    @Getter
    int type;
    @Getter
    String desc;

    BookTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据预定类型获取真实的预定类型
     *
     * @param type
     */
    public static int getBookType(Integer type) {
        // Null and any value other than 1, such as 2, fall back to 0.
        if (type == null) {
            return RESERVE.getType();
        }
        if (type == RESERVED.getType()) {
            return RESERVED.getType();
        }
        return RESERVE.getType();
    }
}
