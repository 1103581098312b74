/*
 * Implements preference storage by turning each value into a JSON string with GsonUtils and
 * keeping it in a Preferences2 chosen by namespace. Each overload without a namespace passes null,
 * and getPreference maps null or empty to the default preferences, so both forms share one path.
 * Single reads return null for a missing or empty entry. List reads return a new list, which is
 * empty in that case. ListTypeToken builds the List<T> type that Gson needs to parse list elements
 * of the requested class.
 */
package com.sankuai.ng.business.setting.base.storage;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceStorageBase implements PreferenceStorage {

    @Override
    public Preferences2 getPreference(String namespace) {
        // A null or empty namespace uses the default preferences. For example, putValue(v, "k")
        // reaches here with namespace null.
        if (StringUtils.isEmpty(namespace)) {
            return PreferenceManager2.getInstance().getDefault();
        }
        return PreferenceManager2.getInstance().getPreferences(namespace);
    }

    @Override
    public void putValue(Object value, String key) {
        // A null namespace routes the write to the default preferences.
        putValue(value, null, key);
    }

    @Override
    public void putValue(Object value, String namespace, String key) {
        // A null value is stored as an empty string. getValue reads that back as null, so writing
        // null effectively clears the entry.
        String jsonString = "";
        if (value != null) {
            jsonString = GsonUtils.toJson(value);
        }

        getPreference(namespace).putString(key, jsonString).apply();
    }

    @Override
    public <T> T getValue(String key, Class<T> clz) {
        return getValue(null, key, clz);
    }

    @Override
    public <T> T getValue(String namespace, String key, Class<T> clz) {
        // A missing key yields the "" default, which is handled the same as a stored empty string.
        String json = getPreference(namespace).getString(key, "");
        return !StringUtils.isEmpty(json) ? GsonUtils.fromJson(json, clz) : null;
    }

    /**
     * 存储中的json串按list类型读取
     * @param key   key
     * @param clz   元素类型
     * @param <T>   返回值为list，元素类型为T类型
     */
    @Override
    public <T> List<T> getList(String key, Class<T> clz) {
        return getList(null, key, clz);
    }

    /**
     * 存储中的json串按list类型读取
     * @param namespace  namespace
     * @param key   key
     * @param clz   元素类型
     * @param <T>   返回值为list，元素类型为T类型
     */
    @Override
    public <T> List<T> getList(String namespace, String key, Class<T> clz) {
        // The result is a separate ArrayList, so callers get a list they can change even when
        // nothing is stored.
        List<T> ret = new ArrayList<>();
        String json = getPreference(namespace).getString(key, "");
        if (!StringUtils.isEmpty(json)) {
            // A Class object alone cannot express List<T>, so the token describes List<clz>. For
            // example, String.class gives List<String>.
            ListTypeToken type = new ListTypeToken(clz);
            List<T> list = GsonUtils.fromJson(json, type);
            // A null parse result leaves ret empty instead of returning null.
            if (list != null) {
                ret.addAll(list);
            }
        }
        return ret;
    }

    /**
     * A minimal ParameterizedType with raw type List, exactly one type argument and no owner. It
     * is enough for Gson to build element objects of elementType.
     */
    private class ListTypeToken implements ParameterizedType {

        Class elementType;

        ListTypeToken(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so there is no enclosing owner type.
            return null;
        }

    }

}
