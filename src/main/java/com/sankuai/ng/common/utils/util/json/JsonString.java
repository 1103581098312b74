/*
 * Wraps a string as a JSON node: appendTo quotes and escapes it, and the numeric and boolean views
 * parse the text. The static appendEscaped does the escaping without adding quotes.
 */
package com.sankuai.ng.common.utils.util.json;

import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class JsonString extends JsonValue {

    private static final String TAG = "JsonString";

    /**
     * Upper-case hex digits indexed by a 4-bit value, used to build unicode escapes.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


    /**
     * JsonNumber, a subclass, writes this field directly.
     */
    protected String value;



    public JsonString(String s){
        this.value = s;
    }

    public String stringValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return STRING;
    }

    @Override
    public String asString(){
        return value;
    }

    @Override
    public double asDouble() {
        return NumberUtils.parseDouble(value);
    }

    /**
     * asFloat and asInt pass 0 as the fallback to NumberUtils, while asDouble and asLong call
     * variants that take none.
     */
    @Override
    public float asFloat() {
        return NumberUtils.parseFloatOrDefault(value, 0f);
    }

    @Override
    public long asLong() {
        return NumberUtils.parseLongSafe(value);
    }

    @Override
    public int asInt() {
        return NumberUtils.parseIntOrDefault(value, 0);
    }

    @Override
    public boolean asBoolean() {
        // Matching is exact and case-sensitive: "1", "true" and "是" give true, while "TRUE" and
        // "yes" give false.
        return !StringUtils.isEmpty(value) && (value.equals("1") || value.equals("true") || value.equals("是") );
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append('"');
        appendEscaped(builder, value, unicode);
        builder.append('"');
    }

    /**
     * Writes nothing when StringUtils.isEmpty reports the value empty, so appendTo then emits just
     * the two quotes.
     */
    public static void appendEscaped(StringBuilder builder, String value, boolean unicode) {
        if (StringUtils.isEmpty(value)) {
            return;
        }
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c;
            switch (c = value.charAt(i)) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                {
                    // control characters and characters above Latin-1 are written as \\u escapes
                    if((unicode && c > '\u00ff') || c < 0x20){
                        // With unicode on, '中' (0x4E2D) becomes backslash, u, 4E2D, one hex digit
                        // per 4-bit group from the top; 'é' (0xE9) stays as it is, and a char
                        // below 0x20 such as 0x01 becomes backslash, u, 0001 whatever the flag.
                        builder.append("\\u");
                        builder.append(HEX_DIGITS[(c >> 12) & 0xf]);
                        builder.append(HEX_DIGITS[(c >> 8) & 0xf]);
                        builder.append(HEX_DIGITS[(c >> 4) & 0xf]);
                        builder.append(HEX_DIGITS[(c) & 0xf]);
                    }else{
                        builder.append(c);
                    }
                }
            }
        }
    }

    /**
     * Reports null only for a Java null value; an empty string is not null but is empty.
     */
    @Override
    public boolean isNull() {
        return value==null;
    }

    @Override
    public boolean isEmpty() {
        return StringUtils.isEmpty(value);
    }

    @Override
    public Object getValue() {
        return value;
    }
}
