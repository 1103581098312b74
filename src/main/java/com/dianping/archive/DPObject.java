package com.dianping.archive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable record of named fields (strings, longs, string arrays and nested records), built
 * through an editor and stored as JSON bytes. Member names are the short ones its callers use:
 * d() edits; g/h/l/n read a string, long, record array and string array.
 */
public class DPObject {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Turns stored bytes back into a record; null for null or unreadable bytes.
     */
    public interface Creator<T> {
        T createFromBytes(byte[] data);
    }

    public static final Creator<DPObject> CREATOR = new Creator<DPObject>() {
        @Override
        public DPObject createFromBytes(byte[] data) {
            if (data == null) {
                return null;
            }
            try {
                return fromJson(new JSONObject(new String(data, UTF_8)));
            } catch (Exception e) {
                return null;
            }
        }
    };

    private final Map<String, Object> fields;

    public DPObject() {
        this(new LinkedHashMap<String, Object>());
    }

    private DPObject(Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * An editor starting from a copy of this record's fields.
     */
    public Editor d() {
        return new Editor(new LinkedHashMap<>(fields));
    }

    /** The string field, or null. */
    public String g(String key) {
        Object value = fields.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The long field, or 0. */
    public long h(String key) {
        Object value = fields.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** The record array field, or null. */
    public DPObject[] l(String key) {
        Object value = fields.get(key);
        return value instanceof DPObject[] ? ((DPObject[]) value).clone() : null;
    }

    /** The string array field, or null. */
    public String[] n(String key) {
        Object value = fields.get(key);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }

    public byte[] toByteArray() {
        return toJson().toString().getBytes(UTF_8);
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof DPObject[]) {
                    JSONArray array = new JSONArray();
                    for (DPObject item : (DPObject[]) value) {
                        array.put(item == null ? JSONObject.NULL : item.toJson());
                    }
                    json.put(entry.getKey(), array);
                } else if (value instanceof String[]) {
                    JSONArray array = new JSONArray();
                    for (String item : (String[]) value) {
                        array.put(item == null ? JSONObject.NULL : item);
                    }
                    json.put(entry.getKey(), array);
                } else {
                    json.put(entry.getKey(), value);
                }
            }
        } catch (Exception ignored) {
            // keys are non-null and values are strings, numbers or arrays, which JSON takes
        }
        return json;
    }

    private static Object firstNonNull(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) {
                return array.opt(i);
            }
        }
        return null;
    }

    /**
     * Arrays of JSON objects become record arrays, other arrays string arrays.
     */
    private static DPObject fromJson(JSONObject json) throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        Iterator<?> keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                boolean records = firstNonNull(array) instanceof JSONObject;
                if (records) {
                    DPObject[] items = new DPObject[array.length()];
                    for (int i = 0; i < items.length; i++) {
                        JSONObject item = array.optJSONObject(i);
                        items[i] = item == null ? null : fromJson(item);
                    }
                    fields.put(key, items);
                } else {
                    String[] items = new String[array.length()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = array.isNull(i) ? null : array.optString(i);
                    }
                    fields.put(key, items);
                }
            } else if (value instanceof Number) {
                fields.put(key, ((Number) value).longValue());
            } else if (value != JSONObject.NULL) {
                fields.put(key, String.valueOf(value));
            }
        }
        return new DPObject(fields);
    }

    /**
     * Sets fields; a null value removes the field. a() makes the new record.
     */
    public static class Editor {
        private final Map<String, Object> fields;

        Editor(Map<String, Object> fields) {
            this.fields = fields;
        }

        private Editor set(String key, Object value) {
            if (value == null) {
                fields.remove(key);
            } else {
                fields.put(key, value);
            }
            return this;
        }

        /** Puts a string. */
        public Editor b(String key, String value) {
            return set(key, value);
        }

        /** Puts a record array. */
        public Editor b(String key, DPObject[] value) {
            return set(key, value == null ? null : value.clone());
        }

        /** Puts a long. */
        public Editor d(String key, long value) {
            return set(key, value);
        }

        /** Puts a string array. */
        public Editor a(String key, String[] value) {
            return set(key, value == null ? null : value.clone());
        }

        /** The record with the fields set so far. */
        public DPObject a() {
            return new DPObject(new LinkedHashMap<>(fields));
        }
    }
}
