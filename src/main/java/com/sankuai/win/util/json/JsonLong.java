/*
 * Wraps a mutable long as a JSON value, printed in plain decimal, with getType 3 and only 1
 * counting as true.
 */
package com.sankuai.win.util.json;

public class JsonLong extends JsonValue {
    /**
     * JSON long值
     */

    private static final String TAG = "JsonLong";
    private long value;

    public JsonLong(long value) {
        this.value = value;
    }

    public long longValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return String.valueOf(value);
    }

    @Override
    public double asDouble() {
        // Above 2^53 a double can no longer hold every long, so large values are rounded here and
        // in asFloat.
        return value;
    }

    @Override
    public float asFloat() {
        return value;
    }

    @Override
    public long asLong() {
        return value;
    }

    @Override
    public int asInt() {
        // Narrowing keeps the low 32 bits, so 4294967297L (2^32+1) gives 1 and 2147483648L gives
        // -2147483648.
        return (int)value;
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
        return 3;
    }

}
