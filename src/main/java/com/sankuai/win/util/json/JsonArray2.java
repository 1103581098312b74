/*
 * Holds an ordered list of JSON values and prints it as a JSON array, either compact or indented.
 * Nulls are dropped on add, index lookups return null instead of throwing when out of range, and
 * toObjectList unwraps each element through getValue. Type code 8 marks arrays in the getType
 * scheme that the indented printer checks.
 */
package com.sankuai.win.util.json;

import com.sankuai.win.util.Saveable;

import java.util.ArrayList;
import java.util.List;

public class JsonArray2 extends JsonValue {
    /**
     * JSON数组
     */

    private static final String TAG = "JsonArray";
    /**
     * Backing list, returned live by getItems, so callers can change it directly.
     */
    private final ArrayList<JsonValue> items;

    public JsonArray2(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public JsonArray2() {
        items = new ArrayList<>(16);
    }

    public ArrayList<JsonValue> getItems() {
        return items;
    }

    public void add(JsonValue jValue) {
        if (jValue != null) {
            items.add(jValue);
        }
    }

    @Override
    public void appendTo(StringBuilder result, boolean pretty) {
        result.append("[");
        ArrayList<JsonValue> values = items;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.append(",");
            }
            JsonValue value = values.get(i);
            value.appendTo(result, pretty);
        }
        result.append("]");
    }

    @Override
    public void appendTo(StringBuilder result, char indentChar, int indent, int step) {
        result.append("\n");
        appendRepeated(result, indentChar, indent).append("[");

        ArrayList<JsonValue> values = items;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.append(",");
            }

            // These indent characters land at the end of the current line, before the element's
            // own leading newline.
            appendRepeated(result, indentChar, indent);

            JsonValue value = values.get(i);
            int type = value.getType();
            int depth = indent + step;
            // 7 和 8 为对象与数组类型，需要递归缩进输出
            if (type != 7 && type != 8) {
                result.append("\n");
                appendRepeated(result, indentChar, depth);
                value.appendTo(result, false);
            } else if (value != this) {
                value.appendTo(result, indentChar, depth, step);
            } else {
                result.append("\n");
                appendRepeated(result, indentChar, depth).append("{\n");
                appendRepeated(result, indentChar, depth + step);
                result.append("\"$ref\" : \"@\"\n");
                appendRepeated(result, indentChar, depth).append("}");
            }
        }

        result.append("\n");
        appendRepeated(result, indentChar, indent).append("]");
    }

    public int size() {
        return items.size();
    }

    /**
     * Results of Saveable.toJson that come back null are skipped, so the array may grow by fewer
     * than objects.length.
     */
    public void addAll(Saveable[] objects) {
        if(objects != null) {
            for (int i = 0; i < objects.length; i++) {
                JsonObject2 jObject = Saveable.toJson(objects[i]);
                if (jObject != null) {
                    items.add(jObject);
                }
            }
        }
    }

    @Override
    public boolean isBoolean() {
        return items.isEmpty();
    }

    /**
     * Builds a new list that is separate from items; nested arrays become nested lists through
     * their own getValue.
     */
    public List<Object> toObjectList() {
        List<Object> list = new ArrayList<Object>();
        ArrayList<JsonValue> values = items;
        int size = values.size();
        for (int i = 0; i < size; i++) {
            JsonValue value = values.get(i);
            if (value != null) {
                list.add(value.getValue());
            }
        }
        return list;
    }

    @Override
    public Object getValue() {
        return toObjectList();
    }

    public JsonValue get(int index) {
        if(index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Returns null for an out-of-range index; otherwise the element's asArray decides the result.
     */
    public JsonArray2 getArray(int index) {
        if(index < 0 || index >= items.size()) {
            return null;
        }

        JsonValue jValue = items.get(index);
        return jValue != null ? jValue.asArray() : null;
    }

    @Override
    public JsonArray2 asArray() {
        return this;
    }

    @Override
    public int getType() {
        return 8;
    }

}
