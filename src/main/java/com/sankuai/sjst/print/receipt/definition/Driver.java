/*
 * Two print modes, text and picture, each with a display name and an integer code. fromValue maps
 * 1 or 2 back to its constant and returns null for any other code.
 */
package com.sankuai.sjst.print.receipt.definition;

public enum Driver {

    TEXT("文字打印模式", 1),
    PICTURE("图片打印模式", 2);

    Driver(String name, int value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public static Driver fromValue(int value) {
        for (Driver d : Driver.values()) {
            if (d.getValue() == value) {
                return d;
            }
        }

        return null;
    }

}
