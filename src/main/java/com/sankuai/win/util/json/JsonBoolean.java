/*
 * Wraps a mutable boolean as a JSON value. Numeric views map true to 1 and false to 0, text views
 * give "true" or "false", and getType reports 1.
 */
package com.sankuai.win.util.json;

public class JsonBoolean extends JsonValue {
    /**
     * JSON 布尔值
     */

    private static final String TAG = "JsonBool";
    private boolean value;

    public JsonBoolean(boolean value) {
        this.value = value;
    }

    public boolean booleanValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value ? "true" : "false";
    }

    @Override
    public double asDouble() {
        // All numeric views use the same 1/0 mapping, which matches JsonInt.asBoolean treating
        // only 1 as true, so true survives a round trip through an int.
        return value ? 1 : 0;
    }

    @Override
    public float asFloat() {
        return value ? 1 : 0;
    }

    @Override
    public long asLong() {
        return value ? 1 : 0;
    }

    @Override
    public int asInt() {
        return value ? 1 : 0;
    }

    @Override
    public boolean asBoolean() {
        return value;
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append(value ? "true" : "false");
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 1;
    }

}
