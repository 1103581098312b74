package com.sankuai.ng.common.utils.util.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON 对象：按写入顺序保存的键值，Saveable 用它读写自己的属性。
 */
public class JsonWriter2 extends JsonValue {

    private final LinkedHashMap<String, JsonValue> fields = new LinkedHashMap<>();

    public JsonWriter2 put(String key, JsonValue value) {
        if (key != null) {
            fields.put(key, value == null ? new JsonNull2() : value);
        }
        return this;
    }

    public JsonWriter2 put(String key, String value) {
        return put(key, value == null ? null : JsonValue.ofString(value));
    }

    public JsonWriter2 put(String key, int value) {
        return put(key, JsonValue.ofInt(value));
    }

    public JsonWriter2 put(String key, long value) {
        return put(key, JsonValue.ofLong(value));
    }

    public JsonWriter2 put(String key, double value) {
        return put(key, JsonValue.ofDouble(value));
    }

    public JsonWriter2 put(String key, boolean value) {
        return put(key, JsonValue.ofBoolean(value));
    }

    public JsonValue get(String key) {
        return fields.get(key);
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    public Map<String, JsonValue> getFields() {
        return fields;
    }

    @Override
    public int getType() {
        return OBJECT;
    }

    @Override
    public JsonWriter2 getObject() {
        return this;
    }

    @Override
    public Object getValue() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonValue> e : fields.entrySet()) {
            map.put(e.getKey(), e.getValue().getValue());
        }
        return map;
    }

    @Override
    public boolean isEmpty() {
        return fields.isEmpty();
    }

    @Override
    public void appendTo(StringBuilder builder, boolean unicode) {
        builder.append('{');
        boolean first = true;
        for (Map.Entry<String, JsonValue> e : fields.entrySet()) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            new JsonString(e.getKey()).appendTo(builder, unicode);
            builder.append(':');
            e.getValue().appendTo(builder, unicode);
        }
        builder.append('}');
    }

    @Override
    public void appendPretty(StringBuilder builder, char blank, int level, int space) {
        builder.append('\n');
        appendIndent(builder, blank, level).append('{');
        boolean first = true;
        int nextLevel = level + space;
        for (Map.Entry<String, JsonValue> e : fields.entrySet()) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            builder.append('\n');
            appendIndent(builder, blank, nextLevel);
            new JsonString(e.getKey()).appendTo(builder, false);
            builder.append(" : ");
            JsonValue value = e.getValue();
            int type = value.getType();
            if ((type == OBJECT || type == ARRAY) && value != this) {
                value.appendPretty(builder, blank, nextLevel, space);
            } else {
                value.appendTo(builder, false);
            }
        }
        builder.append('\n');
        appendIndent(builder, blank, level).append('}');
    }
}
