/*
 * Base class of the JSON node tree: each subclass reports a type code, unwraps to a plain Java
 * value and renders itself into a StringBuilder. The final toString, toJson, toPrettyString and
 * prettyPrint each make a 256-char builder and delegate to appendTo or appendPretty, so subclasses
 * override just those two for output. The remaining as and is methods return neutral defaults
 * (empty text, 0, false, null) for nodes that do not override them.
 */
package com.sankuai.ng.common.utils.util.json;

public abstract class JsonValue {

    private static final String TAG = "JsonValue";

    /**
     * Type codes returned by getType; JsonArray2 compares them against OBJECT and ARRAY to decide
     * whether an element nests.
     */
    public static final int BOOLEAN = 1;

    public static final int INT = 2;

    public static final int LONG = 3;

    public static final int FLOAT = 4;

    public static final int DOUBLE = 5;

    public static final int STRING = 6;

    public static final int OBJECT = 7;

    public static final int ARRAY = 8;

    public static final int NUMBER = 9;

    public static final int NULL = 10;

    public static final int TYPE_RAW = 11;

    public static final int TYPE_UNDEFINED = 12;



    public static JsonValue ofString(String value){
        return new JsonString(value);
    }
    public static JsonValue ofInt(int value){
        return new JsonInt(value);
    }

    public static JsonValue ofLong(long value){
        return new JsonLong(value);
    }

    public static JsonValue ofFloat(float value){
        return new JsonFloat(value);
    }

    public static JsonValue ofDouble(double value){
        return new JsonDouble(value);
    }

    public static JsonValue ofBoolean(boolean value){
        return new JsonBool(value);
    }


    public abstract int getType();


    public abstract Object getValue();


    public JsonArray2 asArray() {
        return null;
    }

    public JsonWriter2 getObject(){
        return null;
    }


    public void appendTo(StringBuilder builder, boolean unicode){

    }

    /**
     * Falls back to compact output without unicode escaping, so scalars print inline.
     */
    public void appendPretty(StringBuilder builder, char blank, int level, int space){
        appendTo(builder, false);
    }


    public String asString() {
        return "";
    }


    public boolean isNull() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public double asDouble() {
        return 0.0;
    }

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

    /**
     * Always compact and without unicode escaping, the same as toJson(false).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(256);
        appendTo(builder, false);
        return builder.toString();
    }


    public final String toJson(boolean unicode){
        StringBuilder builder = new StringBuilder(256);
        appendTo(builder, unicode);
        return builder.toString();
    }

    public final String toPrettyString(char blank, int level, int space){
        StringBuilder builder = new StringBuilder(256);
        appendPretty(builder, blank, level, space);
        return builder.toString();
    }

    /**
     * Indents with spaces, starting at level 0 and adding 4 blanks per nesting step.
     */
    public final String prettyPrint(){
        return toPrettyString(' ',0,4);
    }

    /**
     * level counts blank characters, not nesting depth, and zero or a negative value writes none;
     * the builder is returned for chaining.
     */
    protected static StringBuilder appendIndent(StringBuilder builder, char blank, int level){
        for(int i=0; i<level; i++){
            builder.append(blank);
        }
        return builder;
    }


}
