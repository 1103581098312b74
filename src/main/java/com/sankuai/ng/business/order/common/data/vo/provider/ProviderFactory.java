/*
 * Keeps one lazily created instance per DetailConverter class, so every caller asking for the same
 * class shares that object; access is serialized by the synchronized getter.
 */
package com.sankuai.ng.business.order.common.data.vo.provider;

import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.Map;

public final class ProviderFactory {

    public static final String TAG = "ProviderFactory";

    private ProviderFactory() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends DetailConverter> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        // isInstance is false for a missing entry (null), which sends the first request for a
        // class down the creation path.
        if (clazz.isInstance(instance)) {
            return (T) instance;
        } else {
            try {
                // Needs an accessible no-argument constructor; any failure is logged and surfaces
                // as IllegalArgumentException, and nothing is cached.
                instance = clazz.newInstance();
                instances.put(clazz, (DetailConverter) instance);
                return (T) instance;
            } catch (Exception e) {
                LogHelper.error(TAG, "生成实例失败", e);
                throw new IllegalArgumentException("参数不正确，无法生成实例");
            }
        }
    }

    private static final Map<Class<? extends DetailConverter>, Object> instances = new HashMap<>();
}
