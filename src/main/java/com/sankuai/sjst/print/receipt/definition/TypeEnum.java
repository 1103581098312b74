/*
 * Single-bit type flags; BASE is ROOT minus one, 63, which has the six lower flags' bits all set.
 */
package com.sankuai.sjst.print.receipt.definition;

public enum TypeEnum {
    ROOT(1 << 6),
    BASE(ROOT.getValue() - 1),

    SOLID(1 << 5),

    BLOCK(1 << 4),
    ROW(1 << 3),
    COL(1 << 2),

    TEXT(1 << 1),
    MEDIA(1 << 0),
    ;

    private int value;

    TypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
