/*
 * Builds ApiInvoker objects for requests and keeps one shared instance per API implementation
 * class. The static initApis does its work once: it starts the service loader if needed, reads
 * every class registered under the IMsiApi interface name and hands each to ApiManager, also
 * registering it as a component when it carries MsiComponent. createInvoker calls initApis first,
 * then looks up the meta by scope plus name and source, checks source availability and activity
 * state, and creates or reuses the target before injecting view dependencies. Lifecycle,
 * visibility and event callbacks fan out to every cached instance that implements the matching
 * interface.
 */
package com.meituan.msi.api;

import android.arch.lifecycle.Lifecycle;

import com.meituan.msi.MsiEnvironment;
import com.meituan.msi.annotations.MsiComponent;
import com.meituan.msi.bean.ApiException;
import com.meituan.msi.context.ActivityContext;
import com.meituan.msi.dispather.EventReceiver;
import com.meituan.msi.lifecycle.LifecycleListener;
import com.meituan.msi.lifecycle.VisibilityListener;
import com.meituan.msi.log.MsiLogger;
import com.meituan.msi.view.InterceptorRegistry;
import com.meituan.msi.view.MsiNativeViewApi;
import com.meituan.msi.view.ViewLoader;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiRegistry implements LifecycleListener, VisibilityListener {
    private final InterceptorRegistry viewContainer;
    private final ViewLoader nativeView;
    /**
     * Cache keyed by implementation class name and shared by all requests served through this
     * registry.
     */
    private final Map<String, Object> instances = new ConcurrentHashMap<>();

    /**
     * Static, so registration happens at most once across all ApiRegistry objects; it is set only
     * after the registration loop ends.
     */
    private volatile static boolean initialized = false;

    public ApiRegistry(InterceptorRegistry injectRegistry, ViewLoader nativeViewLoader) {
        viewContainer = injectRegistry;
        nativeView = nativeViewLoader;
    }

    /**
     * 加载并注册所有批量api
     */
    public static synchronized void initApis() {
        if (initialized) {
            return;
        }
        // Starts the service loader lazily; a start failure is only logged, and registration goes
        // on.
        if (!ServiceLoaderManager.isInitialized()) {
            ServiceLoaderManager.init(MsiEnvironment.getContext(), new ServiceLoaderManager.ErrorCallback() {
                @Override
                public void onError(Throwable e) {
                    MsiLogger.log("init  ServiceLoader fail ");
                }
            });
        }
        long startTime = System.currentTimeMillis();
        Map<String, Map<String, String>> map = ServiceLoaderManager.getServiceMap();
        // Implementations are listed under the fully qualified IMsiApi interface name, with class
        // names as the inner map's values; a missing or empty entry is logged, yet initialized is
        // still set, so no later call retries.
        Map<String, String> apiClass = map.get(IMsiApi.class.getName());
        if (apiClass == null || apiClass.size() == 0) {
            MsiLogger.log("IMsiApi  is empty ");
        } else {
            MsiLogger.log("registerApi size " + apiClass.size());
            // Each class name is loaded by reflection; a class that cannot be found is logged and
            // skipped without stopping the rest.
            for (String c : apiClass.values()) {
                try {
                    Class<?> clazz = Class.forName(c);
                    MsiComponent msiComponent = clazz.getAnnotation(MsiComponent.class);
                    // Annotated classes are registered under their annotation name as well as
                    // through the general registerApi call, which every loaded class gets.
                    if (msiComponent != null) {
                        ApiManager.registerComponent(msiComponent.name(), clazz);
                    }
                    ApiManager.registerApi(clazz);

                } catch (ClassNotFoundException e) {
                    MsiLogger.log("registerApi fail" + c + " not fund");
                }
            }
            MsiLogger.log("registerApi cost " + (System.currentTimeMillis() - startTime) + " ms");
        }
        initialized = true;
    }

    @SuppressWarnings("unchecked")
    <T> ApiInvoker createInvoker(ApiRequest<T> request) throws ApiException {
        // Ensures registration has happened before the lookup; after the first completed run this
        // returns at once.
        initApis();
        // The meta key is scope joined directly to name with no separator, e.g. scope "default"
        // and name "foo" give "defaultfoo".
        ApiMeta apiMeta = ApiManager.getApiMeta(request.getScope() + request.getName(), request.getSource());
        if (apiMeta == null) {
            return null;
        }
        // A null availableSources lets every source call; otherwise a request from an unlisted
        // source gets null, the same result as an unknown API.
        if (apiMeta.availableSources != null && !apiMeta.availableSources.contains(request.getSource())) {
            // 容器不可用
            return null;
        }

        // APIs that need an Activity throw unless the container's activity exists and its
        // lifecycle is at least CREATED; a null state counts as inactive.
        if (apiMeta.requireActivity) { //检查Activity生命周期
            boolean active = false;
            ActivityContext apiContext = request.getContainerContext().getActivityContext();
            if (apiContext != null && apiContext.getActivity() != null) {
                Lifecycle.State state = apiContext.getLifecycleState();
                if (state != null && state.isAtLeast(Lifecycle.State.CREATED)) {
                    active = true;
                }
            }
            if (!active) {
                throw new ApiException("no activity attached, api " + request.getName() + " returns fallback value");
            }
        }
        try {
            // One instance per class name, built with the no-argument constructor on first use and
            // reused afterwards, so API objects keep their state between calls.
            String key = apiMeta.apiClass.getName();
            Object target = instances.get(key);
            if (target == null) {
                target = apiMeta.apiClass.newInstance();
                instances.put(key, target);
            }
            //native viewApi的依赖注入
            if (target instanceof MsiNativeViewApi) {
                //注入
                ((MsiNativeViewApi) target).setInterceptorRegistry(viewContainer);
                // The interceptor registry is injected on every call, and the view loader only
                // when this registry was given a non-null one.
                if (nativeView != null) {
                    ((MsiNativeViewApi) target).setViewLoader(nativeView);
                }
            }
            return new ApiInvoker(target, apiMeta);
        } catch (Exception e) {
            e.printStackTrace();
            MsiLogger.logError(ApiResponse.negativeResponse(null, e, ApiResponse.InvokeType.callbackValue));
            return null;
        }
    }

    /**
     * The cache is keyed by implementation class name, so a lookup by that name is what finds an
     * instance.
     */
    public Object getInstance(String apiName) {
        return instances.get(apiName);
    }

    @Override
    public void onCreate() {
        // Lifecycle events reach only instances already created by createInvoker; classes never
        // invoked are not constructed here.
        for (Object target : instances.values()) {
            if (target instanceof LifecycleListener) {
                ((LifecycleListener) target).onCreate();
            }
        }
    }

    @Override
    public void onResume() {
        for (Object target : instances.values()) {
            if (target instanceof LifecycleListener) {
                ((LifecycleListener) target).onResume();
            }
        }
    }

    @Override
    public void onPause() {
        for (Object target : instances.values()) {
            if (target instanceof LifecycleListener) {
                ((LifecycleListener) target).onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (Object target : instances.values()) {
            if (target instanceof LifecycleListener) {
                ((LifecycleListener) target).onDestroy();
            }
        }
        // After the instances are notified, the injected interceptor registry is released; the
        // instances stay cached.
        viewContainer.release();
    }

    public void dispatchEvent(String event, String param) {
        // Events go only to cached instances implementing EventReceiver, in the map's iteration
        // order.
        for (Object target : instances.values()) {
            if (target instanceof EventReceiver) {
                ((EventReceiver) target).onEvent(event, param);
            }
        }
    }

    @Override
    public void onShow(int requestCode) {
        // The request code is passed unchanged to every cached VisibilityListener.
        for (Object target : instances.values()) {
            if (target instanceof VisibilityListener) {
                ((VisibilityListener) target).onShow(requestCode);
            }
        }
    }

    @Override
    public void onHide(int requestCode) {
        for (Object target : instances.values()) {
            if (target instanceof VisibilityListener) {
                ((VisibilityListener) target).onHide(requestCode);
            }
        }
    }

}
