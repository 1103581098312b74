/*
 * Wraps a mutable boolean as a JSON node that prints as the literal true or false; each numeric
 * view gives 1 or 0 in its width, and getValue boxes it as a Boolean.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonBool extends JsonValue {

    private static final String TAG = "JsonBool";

    private boolean value;

    public JsonBool(boolean b){
        this.value = b;
    }

    public boolean booleanValue() {
        return value;
    }

    /**
     * Changes the value in place, so any container holding this node prints the new value on its
     * next render.
     */
    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return BOOLEAN;
    }

    @Override
    public String asString(){
        return value?"true":"false";
    }

    @Override
    public double asDouble() {
        return value?1.0:0.0;
    }

    @Override
    public float asFloat() {
        return value?1f:0f;
    }

    @Override
    public long asLong() {
        return value?1L:0L;
    }

    @Override
    public int asInt() {
        return value?1:0;
    }

    @Override
    public boolean asBoolean() {
        return value;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(value?"true":"false");
    }



    @Override
    public Object getValue() {
        return value;
    }


}
