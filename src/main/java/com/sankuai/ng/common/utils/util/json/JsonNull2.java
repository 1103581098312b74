/*
 * Represents JSON null: it prints as the text null, counts as both null and empty, and gives 0 or
 * false from every numeric and boolean view.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonNull2 extends JsonValue {

    private static final String TAG = "JsonNull";

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append("null");
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public boolean isNull() {
        return true;
    }

    @Override
    public int getType() {
        return NULL;
    }


    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public double asDouble() {
        return 0.0;
    }

    @Override
    public float asFloat() {
        return 0.0f;
    }

    @Override
    public long asLong() {
        return 0L;
    }

    @Override
    public int asInt() {
        return 0;
    }

    @Override
    public boolean asBoolean() {
        return false;
    }

    /**
     * Returns Java null, so JsonArray2.toList turns this node into a null list entry even though
     * asString gives the text null.
     */
    @Override
    public Object getValue() {
        return null;
    }
}
