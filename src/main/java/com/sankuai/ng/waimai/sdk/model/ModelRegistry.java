/*
 * Hands out one permission-checking proxy per model class. getModel looks the class up in a static
 * concurrent cache. On a miss, the factory instantiates the class through its no-arg constructor
 * and wraps it in a dynamic proxy whose handler is a WmPermissionsProxyHandler. All handlers share
 * the factory's single PermissionModelImpl.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waimai.sdk.model.permission.PermissionModel;
import com.sankuai.ng.waimai.sdk.model.permission.PermissionModelImpl;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.lang.reflect.Proxy;
import java.security.AccessControlException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unchecked"})
public final class ModelRegistry {
    private static final String TAG = "WM_LOG_ModelProviders";

    private static final ModelFactory FACTORY = new ProxyModelFactory();
    // Entries are never removed, so a class keeps the same proxy for the life of the process.
    @NonNull
    private static Map<Class<?>, ModelMessages> modelCache = new ConcurrentHashMap<>();

    private ModelRegistry() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    @NonNull
    public static <T extends ModelMessages> T getModel(@Nullable Class<T> model) {
        if (model == null) {
            throw new IllegalArgumentException("model == null");
        }
        // Locking on the Class object makes the check-then-put atomic per class, so concurrent
        // first calls for one class create a single proxy while different classes proceed in
        // parallel.
        synchronized (model) {
            T result = (T) modelCache.get(model);
            if (result == null) {
                // If creation throws, nothing is cached and the next call tries again.
                result = FACTORY.createModel(model);
                modelCache.put(model, result);
            }
            return result;
        }
    }

    private interface ModelFactory {
        @NonNull
        <T extends ModelMessages> T createModel(@NonNull Class<T> model);
    }

    private static class ProxyModelFactory implements ModelFactory {
        private final PermissionModel permissionService = new PermissionModelImpl();

        @NonNull
        @Override
        public <T extends ModelMessages> T createModel(@NonNull Class<T> model) {
            try {
                T _model = model.newInstance();
                // getInterfaces returns only the interfaces the concrete class declares itself,
                // not those of its superclasses, and every call on the proxy goes through the
                // handler's invoke.
                T _proxy = (T) Proxy.newProxyInstance(
                        _model.getClass().getClassLoader(),
                        _model.getClass().getInterfaces(),
                        new WmPermissionsProxyHandler(_model, permissionService));
                LogHelper.info(TAG, "create success:modelClassName=" + model.getCanonicalName() + ",proxyClassName=" + _proxy.getClass().getCanonicalName());
                return _proxy;
            } catch (InstantiationException | IllegalAccessException | AccessControlException e) {
                throw new RuntimeException("Cannot create an instance of " + model, e);
            }
        }
    }
}
