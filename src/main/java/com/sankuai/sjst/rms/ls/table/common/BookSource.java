/*
 * Enumerates booking sources by an integer type code, with lookups from a code to its constant or
 * to a yes/no membership check.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum BookSource {

    YH_BOOK(1, "宴会预定"),
    ZC_BOOK(2, "正餐预定"),
    CG_BOOK(3, "茶馆预定"),
    ZN_BOOK(4, "智能预定(新预定)");
    @Getter
    int type;
    @Getter
    String name;

    BookSource(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Linear scan over the four constants; an unknown code such as 5 returns null.
     */
    public static BookSource getByType(int code) {
        for (BookSource bookSource : BookSource.values()) {
            if (code == bookSource.getType()) {
                return bookSource;
            }
        }
        return null;
    }

    /**
     * Unboxes code, so a null argument throws NullPointerException; 2 gives true, 0 gives false.
     */
    public static boolean containsCode(Integer code) {
        BookSource[] sources = BookSource.values();
        for (BookSource s : sources) {
            if (s.type == code.intValue()) {
                return true;
            }
        }
        return false;
    }
}
