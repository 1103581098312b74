package com.sankuai.sjst.print.receipt.velocity.type;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 模板对象到 Velocity 上下文的转换，字段取值器按类缓存。
 */
public final class Context {

    private static final Map<Class<?>, Map<String, ReceiptField>> FIELDS = new ConcurrentHashMap<>();

    private Context() {
    }

    /**
     * The data object's fields (its own and inherited, static ones left out) by name, each value
     * formatted by its ReceiptField. A null object gives an empty map.
     */
    public static Map<String, Object> toContext(Object data) {
        Map<String, Object> context = new LinkedHashMap<>();
        if (data == null) {
            return context;
        }
        for (ReceiptField field : fields(data.getClass()).values()) {
            try {
                context.put(field.getName(), field.get(data));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read field " + field.getName(), e);
            }
        }
        return context;
    }

    /**
     * The getter of the named field of type (or of a superclass), or null when there is none.
     */
    public static ReceiptField getFieldGetter(Class<?> type, String name) {
        if (type == null || name == null) {
            return null;
        }
        return fields(type).get(name);
    }

    private static Map<String, ReceiptField> fields(Class<?> type) {
        Map<String, ReceiptField> fields = FIELDS.get(type);
        if (fields != null) {
            return fields;
        }
        Map<String, ReceiptField> found = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // a subclass field hides the superclass one of the same name
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || found.containsKey(field.getName())) {
                    continue;
                }
                found.put(field.getName(), new ReceiptField(field));
            }
        }
        fields = Collections.unmodifiableMap(found);
        FIELDS.put(type, fields);
        return fields;
    }
}
