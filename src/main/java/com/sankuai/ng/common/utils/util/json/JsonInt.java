/*
 * Wraps a mutable int as a JSON number written in plain decimal, with numeric views that cast it
 * to each width.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonInt extends JsonValue {

    private static final String TAG = "JsonInt";

    private int value;

    public JsonInt(int i){
        this.value = i;
    }

    public int intValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return INT;
    }

    @Override
    public String asString(){
        return String.valueOf(value);
    }

    @Override
    public double asDouble() {
        return (double) value;
    }

    @Override
    public float asFloat() {
        return (float) value;
    }

    @Override
    public long asLong() {
        return (long) value;
    }

    @Override
    public int asInt() {
        return (int) value;
    }

    /**
     * Only the value 1 maps to true; 0, 2 and -1 all give false.
     */
    @Override
    public boolean asBoolean() {
        return value==1;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(value);
    }

    @Override
    public Object getValue() {
        // getValue boxes the int as an Integer.
        return value;
    }

}
