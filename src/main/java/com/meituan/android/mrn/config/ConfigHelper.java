/*
 * Registers typed config entries against several lookup stores and reads versioned JSON config
 * back. putConfig builds a list of bindings and hands it, with the name, version, type and default
 * object, to the shared INSTANCE's registerConfig. The bindings are a string-keyed one in debug
 * mode only, a versioned JSON-map one and a resource-list one. getConfigJson goes through
 * buildVersionedKey just as registration does, so reads and writes meet on the same key in the
 * shared JSON store.
 */
package com.meituan.android.mrn.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.meituan.android.mrn.config.handler.CallbackConfigKey;
import com.meituan.android.mrn.config.handler.ConfigHandlerStore;
import com.meituan.android.mrn.config.handler.GroupedConfigStore;
import com.meituan.android.mrn.config.handler.ObjectConfigKey;
import com.meituan.android.mrn.config.handler.ScopedConfigKey;
import com.meituan.android.mrn.config.handler.StringConfigHandler;
import com.meituan.android.mrn.debug.DebugKit;
import com.meituan.android.mrn.utils.config.BaseConfig2;
import com.meituan.android.mrn.utils.config.Binding;
import com.meituan.android.mrn.utils.config.ConfigOptions;

import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ConfigHelper extends BaseConfig2 {

    /**
     * These three stores are shared by every binding created here. Because they are declared
     * before INSTANCE, they already exist when INSTANCE is constructed.
     */
    public static final GroupedConfigStore jsonHandler = new GroupedConfigStore();
    public static final StringConfigHandler stringHandler = new StringConfigHandler();
    public static final ConfigHandlerStore listHandler = new ConfigHandlerStore();
    public static final ConfigHelper INSTANCE = new ConfigHelper();

    public static Binding createKeyHandler(String key) {
        return new CallbackConfigKey(stringHandler, key);
    }

    public static Binding createVersionedHandler(String key, String mapKey, ConfigOptions options) {
        return createPairHandler(buildVersionedKey(key, options), mapKey);
    }

    /**
     * The suffix is options.key when that is non-null, otherwise "_" plus the environment host.
     * For example, key "cfg" with null options and host "test" gives "cfg_test". An explicit empty
     * options.key leaves the key unchanged.
     */
    public static String buildVersionedKey(String key, ConfigOptions options) {
        String versionKey = options != null ? options.key : null;
        if (versionKey == null) {
            versionKey = "_" + MRNEnvironment.getInstance().getHost();
        }
        if (!TextUtils.isEmpty(versionKey)) {
            key += versionKey;
        }
        return key;
    }

    public static Binding createPairHandler(String key, String mapKey) {
        return new ScopedConfigKey(jsonHandler, key, mapKey);
    }

    public static Binding createResourceHandler(String key) {
        return new ObjectConfigKey(listHandler, key);
    }

    public static void putConfig(@NonNull String name, @NonNull Type type, Object object, @NonNull String mapKey, String version) {
        putConfig(name, type, object, mapKey, version, null);
    }

    public static void putConfig(@NonNull String name, @NonNull Type type, Object object, @NonNull String mapKey, @Nullable String version, @Nullable ConfigOptions options) {
        List<Binding> binds = new ArrayList<>();
        // The plain string-keyed binding is added only while debug mode is on, and it comes first
        // in the list.
        if (DebugKit.getDebugMode()) {
            binds.add(createKeyHandler(name));
        }
        // The map key is the part of the name after its last dot: "a.b.Feature" gives "Feature". A
        // name with no dot gives lastIndexOf -1 + 1 = 0, so the whole name is used.
        binds.add(createVersionedHandler(mapKey, name.substring(name.lastIndexOf('.') + 1), options));
        binds.add(createResourceHandler(name));
        INSTANCE.registerConfig(name, version, type, object, binds, options);
    }

    public JsonObject getConfigJson(String key, ConfigOptions options) {
        return jsonHandler.getJson(buildVersionedKey(key, options));
    }

    // Empty list whose contains() is answered by the filter.
    public static <T> List<T> asFilteredList(final Filter2 filter) {
        // size() is 0, so iteration, isEmpty and equals all see an empty list. Only contains, and
        // AbstractCollection methods built on it such as containsAll, reach the filter.
        return new AbstractList<T>() {
            @Override
            public boolean contains(Object o) {
                return filter.accept(o);
            }

            @Override
            public T get(int location) {
                return null;
            }

            @Override
            public int size() {
                return 0;
            }
        };
    }

    /**
     * The predicate asFilteredList uses to answer contains().
     */
    public interface Filter2 {
        boolean accept(Object object);
    }
}
