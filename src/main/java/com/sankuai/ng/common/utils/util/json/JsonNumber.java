/*
 * Keeps a number as its source text and writes it unquoted and unescaped, reusing JsonString's
 * parsing for numeric views.
 */
package com.sankuai.ng.common.utils.util.json;

public class JsonNumber extends JsonString {

    private static final String TAG = "JsonNumber";

    public JsonNumber(String s){
        super(s);
    }

    @Override
    public int getType() {
        return NUMBER;
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append(value);
    }

}
