/*
 * Defines the root of a JSON value hierarchy: static factories wrap strings and primitives in
 * concrete subclasses, and every string conversion funnels into appendTo. The indented appendTo
 * falls back to the compact form unless a subclass overrides it. The base compact appendTo writes
 * nothing. Typed accessors return neutral defaults here, so only subclasses that override them
 * yield real data.
 */
package com.sankuai.win.util.json;

/**
 * Base type of a JSON value; subclasses override the accessors they support.
 */
public abstract class JsonValue {

    public static JsonValue fromString(String value) {
        return new JsonText(value);
    }

    public static JsonValue fromInt(int value) {
        return new JsonInt(value);
    }

    public static JsonValue fromLong(long value) {
        return new JsonLong(value);
    }

    public static JsonValue fromFloat(float value) {
        return new JsonFloat(value);
    }

    public static JsonValue fromDouble(double value) {
        return new JsonDouble(value);
    }

    public static JsonValue fromBoolean(boolean value) {
        return new JsonBoolean(value);
    }

    public void appendTo(StringBuilder sb, char indentChar, int indentLevel,
                         int indentFactor) {
        // The base version ignores the indent arguments and produces the compact, unquoted form.
        appendTo(sb, false);
    }

    /**
     * Empty here, so a subclass that overrides neither appendTo yields an empty string from every
     * conversion method.
     */
    public void appendTo(StringBuilder sb, boolean inQutoed) {
    }

    /**
     * Final, so subclasses can change output only through appendTo.
     */
    @Override
    public final String toString() {
        // 256 is only the initial capacity; the builder grows for longer output.
        StringBuilder sb = new StringBuilder(256);
        appendTo(sb, false);
        return sb.toString();
    }

    public final String toJsonString(boolean inQuoted) {
        StringBuilder sb = new StringBuilder(256);
        appendTo(sb, inQuoted);
        return sb.toString();
    }

    public final String toIndentedString(char indentChar, int indentLevel,
                                         int indentFactor) {
        StringBuilder sb = new StringBuilder(256);
        appendTo(sb, indentChar, indentLevel, indentFactor);
        return sb.toString();
    }

    public final String toPrettyString() {
        return toIndentedString(' ', 0, 4);
    }

    /**
     * Appends c the given number of times; zero or negative counts append nothing. Returns the
     * same builder for chaining.
     */
    protected static StringBuilder appendRepeated(StringBuilder sb, char c,
                                                  int times) {
        for (int i = 0; i < times; i++) {
            sb.append(c);
        }
        return sb;
    }

    private static final String TYPE_NAME = "JsonValue";
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_LONG = 3;
    public static final int TYPE_FLOAT = 4;
    public static final int TYPE_DOUBLE = 5;
    public static final int TYPE_STRING = 6;
    public static final int TYPE_ARRAY = 7;
    public static final int TYPE_OBJECT = 8;
    public static final int TYPE_NULL = 9;

    /**
     * The codes from 10 to 12 follow TYPE_NULL, and none of the factories above returns a value
     * tied to them.
     */
    public static final int TYPE_NUMBER = 10;
    public static final int TYPE_BYTES = 11;
    public static final int TYPE_RAW = 12;

    /**
     * Returns null unless overridden, so callers must null-check or test getType first.
     */
    public JsonArray2 asArray() {
        return null;
    }

    /**
     * The base default is the empty string, not null.
     */
    public String asString() {
        return "";
    }

    public boolean isNull() {
        return false;
    }

    public abstract int getType();

    public boolean isBoolean() {
        return false;
    }

    /**
     * The numeric defaults of zero cannot be told apart from a real zero, so check getType before
     * relying on them.
     */
    public double asDouble() {
        return 0;
    }

    public abstract Object getValue();

    public float asFloat() {
        return 0;
    }

    public long asLong() {
        return 0;
    }

    public int asInt() {
        return 0;
    }

    public boolean asBoolean() {
        return false;
    }

    public JsonObject2 asObject() {
        return null;
    }

}
