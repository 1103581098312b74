/*
 * Keeps a number as the text stored by JsonText and prints that text as is, with type code 9.
 */
package com.sankuai.win.util.json;

public class JsonNumber extends JsonText {
    /**
     * JSON 数字值
     */

    private static final String TAG = "JsonNumber";

    public JsonNumber(String value) {
        super(value);
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append(value);
    }

    @Override
    public int getType() {
        return 9;
    }

}
