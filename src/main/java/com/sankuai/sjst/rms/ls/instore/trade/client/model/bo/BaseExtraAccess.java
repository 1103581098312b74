package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.sankuai.sjst.rms.ls.instore.trade.client.utils.GsonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Typed access to the extra data of an order entity: key/value pairs kept in one map. Subclasses
 * declare each key as a static String constant and read it through the typed getters here, which
 * accept what a JSON round trip leaves behind (numbers as Double, lists and objects as JSON text or
 * parsed collections). A null value removes the key.
 */
public abstract class BaseExtraAccess {

    private final Map<String, Object> extraMap = new HashMap<>();

    /**
     * The keys kept with the stored (PO) entity.
     */
    public abstract Set<String> getPOExtraFieldSet();

    /**
     * The keys used only in transfer objects; none unless a TO subclass declares some.
     */
    public Set<String> getTOExtraFieldSet() {
        return Collections.emptySet();
    }

    /**
     * Declared value type per key, for the subclasses that register one (see getAllExtraType).
     */
    protected Map<String, Class> getExtraFeiledTypeMap() {
        return Collections.emptyMap();
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    /**
     * Maps each key constant declared directly in the class (a static String field) to the
     * return type of its getter: the getter whose name, without "get"/"is" and underscores and
     * case, equals the constant's name without underscores and case (RANK_IN_SAME_UNION_GROUP and
     * getrankInSameUnionGroup). Keys without such a getter are left out.
     */
    protected static Map<String, Class> getAllExtraType(Class<?> clazz) throws IllegalAccessException {
        Map<String, Class> getterTypes = new HashMap<>();
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getParameterTypes().length != 0 || method.getReturnType() == void.class) {
                continue;
            }
            String name = method.getName();
            if (name.startsWith("get")) {
                getterTypes.put(normalize(name.substring(3)), method.getReturnType());
            } else if (name.startsWith("is")) {
                getterTypes.put(normalize(name.substring(2)), method.getReturnType());
            }
        }
        Map<String, Class> result = new HashMap<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                field.setAccessible(true);
                Class type = getterTypes.get(normalize(field.getName()));
                if (type != null) {
                    result.put((String) field.get(null), type);
                }
            }
        }
        return result;
    }

    private static String normalize(String name) {
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }

    protected void putValue(String key, Object value) {
        if (value == null) {
            extraMap.remove(key);
        } else {
            extraMap.put(key, value);
        }
    }

    protected Object getObject(String key) {
        return extraMap.get(key);
    }

    protected String getString(String key) {
        Object value = extraMap.get(key);
        return value == null ? null : value.toString();
    }

    protected Integer getInteger(String key) {
        Object value = extraMap.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !((String) value).trim().isEmpty()) {
            return Double.valueOf(((String) value).trim()).intValue();
        }
        return null;
    }

    protected int getInt(String key, int defaultValue) {
        Integer value = getInteger(key);
        return value == null ? defaultValue : value;
    }

    protected Long getLong(String key) {
        Object value = extraMap.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !((String) value).trim().isEmpty()) {
            String text = ((String) value).trim();
            return text.indexOf('.') >= 0 || text.indexOf('E') >= 0 ? Double.valueOf(text).longValue() : Long.valueOf(text);
        }
        return null;
    }

    protected long getLong(String key, long defaultValue) {
        Long value = getLong(key);
        return value == null ? defaultValue : value;
    }

    protected Double getDouble(String key) {
        Object value = extraMap.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String && !((String) value).trim().isEmpty()) {
            return Double.valueOf(((String) value).trim());
        }
        return null;
    }

    protected Boolean getBoolean(String key) {
        Object value = extraMap.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.valueOf(((String) value).trim());
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return null;
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getBoolean(key);
        return value == null ? defaultValue : value;
    }

    /**
     * The list under the key with its elements as the given type; a list kept as JSON text is
     * parsed.
     */
    protected <T> List<T> getList(String key, Class<T> elementType) {
        Object value = extraMap.get(key);
        if (value == null) {
            return null;
        }
        String json = value instanceof String ? (String) value : GsonUtil.t2Json(value);
        return GsonUtil.json2Collection(json, elementType);
    }
}
