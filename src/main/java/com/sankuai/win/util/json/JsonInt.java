/*
 * Wraps a mutable int as a JSON value, printed in plain decimal. Only 1 counts as true, and
 * getType reports 2.
 */
package com.sankuai.win.util.json;

public class JsonInt extends JsonValue {
    /**
     * 整数
     */

    private static final String TAG = "JsonInt";
    private int value;

    public JsonInt(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return String.valueOf(value);
    }

    @Override
    public double asDouble() {
        return value;
    }

    @Override
    public float asFloat() {
        // Int-to-float widening rounds values above 2^24, so 16777217 becomes 16777216.0f.
        return value;
    }

    @Override
    public long asLong() {
        return value;
    }

    @Override
    public int asInt() {
        return value;
    }

    @Override
    public boolean asBoolean() {
        return value == 1;
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 2;
    }

}
