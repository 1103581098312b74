/*
 * Wraps a mutable float as a JSON value; NaN passed to the constructor becomes 0. Text and printed
 * output go through JsonDouble's shared formatter after a pass through Float.toString, and getType
 * reports 4.
 */
package com.sankuai.win.util.json;

public class JsonFloat extends JsonValue {
    /**
     * JSON float值
     */

    private static final String TAG = "JsonFloat";
    private float value;

    public JsonFloat(float value) {
        this.value = value;
        if (Float.isNaN(this.value)) {
            this.value = 0f;
        }
    }

    public float floatValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public String asString() {
        // The float's own digits are formatted, not its widened double value, so 0.1f prints as
        // "0.1" rather than "0.10000000149011612".
        return JsonDouble.formatDouble(Double.parseDouble(Float.toString(value)));
    }

    @Override
    public double asDouble() {
        // Widening keeps the float's binary value, so 0.1f reads back as about 0.10000000149,
        // unlike what asString prints.
        return value;
    }

    @Override
    public float asFloat() {
        return value;
    }

    @Override
    public long asLong() {
        return (long)value;
    }

    @Override
    public int asInt() {
        return (int)value;
    }

    @Override
    public boolean asBoolean() {
        // Only exactly 1.0f counts as true.
        return Float.compare(value, 1) == 0;
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append(asString());
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 4;
    }

}
