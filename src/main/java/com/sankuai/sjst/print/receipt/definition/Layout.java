/*
 * Two layout modes keyed by name, absolute and custom. fromName matches case-sensitively and
 * returns null for an unknown or null name.
 */
package com.sankuai.sjst.print.receipt.definition;

public enum Layout {

    ABSOLUTE("absolute", "绝对布局"),
    CUSTOM("custom", "自适应布局"),
    ;

    Layout(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    private String name;
    private String desc;

    public static Layout fromName(String name) {
        for (Layout layout : Layout.values()) {
            if (layout.name.equals(name)) {
                return layout;
            }
        }
        return null;
    }
}
