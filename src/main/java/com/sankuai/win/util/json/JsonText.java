package com.sankuai.win.util.json;

/**
 * JSON string value, written quoted and escaped. The second appendTo argument asks for characters
 * above Latin-1 as \\u escapes.
 */
public class JsonText extends JsonValue {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    protected String value;

    public JsonText(String value) {
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public double asDouble() {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public float asFloat() {
        return (float) asDouble();
    }

    @Override
    public long asLong() {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return (long) asDouble();
        }
    }

    @Override
    public int asInt() {
        return (int) asLong();
    }

    @Override
    public boolean asBoolean() {
        return "1".equals(value) || "true".equals(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void appendTo(StringBuilder sb, boolean inQuoted) {
        sb.append('"');
        appendEscaped(sb, value, inQuoted);
        sb.append('"');
    }

    public static void appendEscaped(StringBuilder sb, String value, boolean unicode) {
        if (value == null) {
            return;
        }
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20 || (unicode && c > '\u00ff')) {
                        sb.append("\\u").append(HEX_DIGITS[(c >> 12) & 0xf]).append(HEX_DIGITS[(c >> 8) & 0xf])
                                .append(HEX_DIGITS[(c >> 4) & 0xf]).append(HEX_DIGITS[c & 0xf]);
                    } else {
                        sb.append(c);
                    }
            }
        }
    }
}
