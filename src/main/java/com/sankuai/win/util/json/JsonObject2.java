package com.sankuai.win.util.json;

import com.sankuai.win.util.Base64Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * JSON object: named values kept in insertion order. A null value is stored as JsonNull2.
 */
public class JsonObject2 extends JsonValue {

    private final LinkedHashMap<String, JsonValue> members = new LinkedHashMap<>();

    public JsonObject2 put(String key, JsonValue value) {
        members.put(key, value == null ? new JsonNull2() : value);
        return this;
    }

    public JsonObject2 put(String key, boolean value) {
        return put(key, new JsonBoolean(value));
    }

    public JsonObject2 put(String key, int value) {
        return put(key, new JsonInt(value));
    }

    public JsonObject2 put(String key, long value) {
        return put(key, new JsonLong(value));
    }

    public JsonObject2 put(String key, float value) {
        return put(key, new JsonFloat(value));
    }

    public JsonObject2 put(String key, double value) {
        return put(key, new JsonDouble(value));
    }

    public JsonObject2 put(String key, String value) {
        return put(key, value == null ? null : new JsonText(value));
    }

    /** Bytes are stored as their Base64 text. */
    public JsonObject2 put(String key, byte[] value) {
        return put(key, value == null ? null : new JsonText(Base64Codec.encode(value)));
    }

    public JsonValue get(String key) {
        return members.get(key);
    }

    public boolean has(String key) {
        return members.containsKey(key);
    }

    public JsonValue remove(String key) {
        return members.remove(key);
    }

    public Set<String> keys() {
        return members.keySet();
    }

    public int size() {
        return members.size();
    }

    @Override
    public JsonObject2 asObject() {
        return this;
    }

    @Override
    public int getType() {
        // 7 is the object code, next to 8 for arrays (see JsonArray2).
        return 7;
    }

    @Override
    public Object getValue() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonValue> e : members.entrySet()) {
            map.put(e.getKey(), e.getValue() == null ? null : e.getValue().getValue());
        }
        return map;
    }

    @Override
    public void appendTo(StringBuilder sb, boolean inQuoted) {
        sb.append('{');
        boolean first = true;
        for (Map.Entry<String, JsonValue> e : members.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append('"');
            JsonText.appendEscaped(sb, e.getKey(), inQuoted);
            sb.append("\":");
            e.getValue().appendTo(sb, inQuoted);
        }
        sb.append('}');
    }

    @Override
    public void appendTo(StringBuilder sb, char indentChar, int indent, int step) {
        sb.append('{');
        boolean first = true;
        for (Map.Entry<String, JsonValue> e : members.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append('\n');
            appendRepeated(sb, indentChar, indent + step).append('"');
            JsonText.appendEscaped(sb, e.getKey(), false);
            sb.append("\" : ");
            JsonValue value = e.getValue();
            int type = value.getType();
            if ((type == 7 || type == 8) && value != this) {
                value.appendTo(sb, indentChar, indent + step, step);
            } else {
                value.appendTo(sb, false);
            }
        }
        if (!first) {
            sb.append('\n');
            appendRepeated(sb, indentChar, indent);
        }
        sb.append('}');
    }
}
