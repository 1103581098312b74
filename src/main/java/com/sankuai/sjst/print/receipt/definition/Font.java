/*
 * Printer font styles keyed by a short code string. Constants built with two arguments have same
 * set to true and no replacement font or size. The others have same set to false and name a base
 * style code and a size string to substitute: M maps to H with "36", and MB maps to HB with "36".
 * useSize is true only for WHP and WHPB. fromValue finds a constant by its exact code.
 */
package com.sankuai.sjst.print.receipt.definition;

public enum Font {
    //基础字体
    B("加粗", "B"),

    H("倍高", "H"),

    W("倍宽", "W"),

    WH("大号", "WH"),

    HB("倍高加粗", "HB"),
    WB("倍宽加粗", "WB"),
    WHB("大号加粗", "WHB"),

    M("中号", "M", false, "H", "36"),
    MB("中号加粗", "MB", false, "HB", "36"),
    WHP("加大号", "WHP", false, "WH", "72", true),
    WHPB("加大号加粗", "WHPB", false, "WHB", "72", true),
    ;

    private String name;
    private String value;
    /**
     * 是否对应标准打印指令
     */
    private boolean same;
    /**
     * 要替换成的字体
     */
    private String font;
    /**
     * 要替换成的字体大小
     */
    private String size;


    /**
     * size使用哪一个
     */
    private boolean useSize;

    /**
     * Leaves font and size null and useSize false, so callers reading those for B, H, W, WH, HB,
     * WB or WHB get null or false.
     */
    Font(String name, String value) {
        this.name = name;
        this.value = value;
        this.same = true;
    }

    Font(String name, String value, boolean same, String font, String size) {
        this(name, value, same, font, size, false);
    }

    Font(String name, String value, boolean same, String font, String size, boolean useSize) {
        this.name = name;
        this.value = value;
        this.same = same;
        this.font = font;
        this.size = size;
        this.useSize = useSize;
    }


    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSame() {
        return same;
    }

    public String getFont() {
        return font;
    }

    public String getSize() {
        return size;
    }

    public boolean isUseSize() {
        return useSize;
    }

    /**
     * Compares each constant's non-null code with equals, so a null or unknown value such as "b"
     * returns null instead of throwing.
     */
    public static Font fromValue(String value) {
        for (Font font : Font.values()) {
            if (font.getValue().equals(value)) {
                return font;
            }
        }

        return null;
    }
}
