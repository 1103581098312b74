package com.dianping.orderdish.code;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the int code tables: each {@code public static final int} field of a subclass is a code,
 * and its {@link Display} annotation gives the code's text.
 */
public abstract class Code {

    private static final Map<Class<?>, Map<Integer, String>> TABLES = new ConcurrentHashMap<>();

    /**
     * The codes of the table, in declaration order.
     */
    public static List<Integer> values(Class<? extends Code> type) {
        return Collections.unmodifiableList(new ArrayList<>(table(type).keySet()));
    }

    /**
     * The display text of the code, or null when the table has no such code.
     */
    public static String displayValue(Class<? extends Code> type, int code) {
        return table(type).get(code);
    }

    /**
     * Whether the code is one of the table's codes.
     */
    public static boolean validate(Class<? extends Code> type, int code) {
        return table(type).containsKey(code);
    }

    private static Map<Integer, String> table(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> {
            Map<Integer, String> codes = new LinkedHashMap<>();
            for (Field field : t.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) || !Modifier.isFinal(mod) || field.getType() != int.class) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Display display = field.getAnnotation(Display.class);
                    codes.put(field.getInt(null), display == null ? field.getName() : display.value());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return codes;
        });
    }
}
