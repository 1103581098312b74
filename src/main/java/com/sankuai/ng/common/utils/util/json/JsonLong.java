/*
 * Wraps a mutable long as a JSON number written in plain decimal; its views cast it to the other
 * numeric types.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonLong extends JsonValue {

    private static final String TAG = "JsonLong";

    private long value;

    public JsonLong(long v){
        this.value = v;
    }
    public long longValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return LONG;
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
        return value;
    }

    /**
     * The cast keeps only the low 32 bits: 4294967297L gives 1, and 2147483648L gives -2147483648.
     */
    @Override
    public int asInt() {
        return (int) value;
    }

    /**
     * Only the value 1 maps to true; every other value gives false.
     */
    @Override
    public boolean asBoolean() {
        return value==1L;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

}
