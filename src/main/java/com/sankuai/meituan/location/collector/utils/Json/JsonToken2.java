/*
 * Holds one lexer token: an int type code from the constants below, plus its text. For strings the
 * value is the unescaped content without quotes, for numbers it is the raw characters, and for
 * JSON_NULL it is null.
 */
package com.sankuai.meituan.location.collector.utils.Json;

//json词法单元
class JsonToken2 {
    public static final int JSON_NULL = 4;
    public static final int JSON_COLON = 8;
    public static final int JSON_OBJECT_END = 1;
    public static final int JSON_BOOLEAN = 7;
    public static final int JSON_OBJECT_START = 0;
    public static final int JSON_COMMA = 9;
    public static final int JSON_ARRAY_END = 3;
    public static final int JSON_NUMBER = 5;
    public static final int JSON_ARRAY_START = 2;
    public static final int JSON_STRING = 6;
    /**
     * Returned once the input is used up. JsonParser2 treats it as an error wherever a value or
     * separator is due.
     */
    public static final int JSON_EOF = 10;
    public int type;
    public String value;

    public JsonToken2(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
