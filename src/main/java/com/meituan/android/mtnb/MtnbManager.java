/*
 * Holds process-wide static configuration and registries for the bridge layer: the network call
 * and converter factories, a string-keyed value cache, a string-keyed registry of MtnbBridge
 * objects, the JsBridge class to instantiate, and a weakly held location listener. Building a
 * ManagerBuilder copies its settings into the static fields through the private constructor, and
 * each factory getter throws while its factory is null. setBridgeClass also starts the shared
 * TaskExecutor pool, whose instance stays null until then. The cache methods are synchronized on
 * the class; the handler registry methods are not.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsBridge;
import com.meituan.android.mtnb.geo.TimeoutCallback;
import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MtnbManager {

    /**
     * Created lazily on the first accepted cacheValue call; until then it stays null, which
     * removeCachedValue treats as an empty cache.
     */
    private static Map<String, Object> valueCache;
    /**
     * Bridges parked under a key until the next unregisterHandler with that key takes them out
     * again.
     */
    private static Map<String, MtnbBridge> pendingHandlers;
    private static Class<? extends JsBridge> bridgeClass;
    private static RawCall.Factory callFactory;
    private static Converter.Factory converterFactory;
    /**
     * Held weakly so the manager never keeps the listener alive; once it is collected,
     * notifyLocationChanged does nothing.
     */
    private static WeakReference<TimeoutCallback> locationListenerRef;

    /**
     * Only build() calls this, and it overwrites the static fields, so the last build wins for the
     * whole process; a builder with no listener set resets locationListenerRef to null.
     */
    private MtnbManager(ManagerBuilder builder) {
        callFactory = builder.rawCallFactory;
        converterFactory = builder.converterFactory;
        locationListenerRef = builder.locationListenerRef;
    }


    /**
     * 创建network请求时用到的factory
     *
     */
    public static RawCall.Factory getCallFactory() {
        if (callFactory == null) {
            throw new NullPointerException("get factory method : factory cannot be null \n, "
                    + "you should call the Builder.rawCallFactory(factory) first.");
        }
        return callFactory;
    }


    /**
     * 返回所有接口结果转换有converterFactory来完成
     *
     */
    public static Converter.Factory getConverterFactory() {
        if (converterFactory == null) {
            throw new NullPointerException("getConvertFactory method : converterFactory cannot be null\n,"
                    + "you should call the Builder.convertFactory(factory) first.");
        }

        return converterFactory;
    }

    /**
     * 用baseUrl创建Retrofit对象
     *
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // Each call builds a new Retrofit instance from the current factories, so it throws
        // NullPointerException if either factory was never set.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(getCallFactory())
                .addConverterFactory(getConverterFactory())
                .build();
    }


    /**
     * 缓存对象
     *
     */
    public static synchronized void cacheValue(String key, Object value) {
        // Empty keys and null values are dropped rather than stored; a second call with the same
        // key replaces the earlier value.
        if (!TextUtils.isEmpty(key) && value != null) {
            if (valueCache == null) {
                valueCache = new HashMap<>();
            }

            valueCache.put(key, value);
        }
    }

    /**
     * 移除并返回缓存的对象
     *
     */
    public static synchronized Object removeCachedValue(String key) {
        if (TextUtils.isEmpty(key) || valueCache == null) {
            return null;
        }

        // Because the value is removed, each cached value can be read once; a second call with the
        // same key returns null.
        return valueCache.remove(key);
    }

    /**
     * 注册js bridge
     *
     */
    public static void registerHandler(String key, MtnbBridge handler) {
        if (handler == null || TextUtils.isEmpty(key)) {
            return;
        }

        if (null == pendingHandlers) {
            pendingHandlers = new HashMap<String, MtnbBridge>();
        }

        // A duplicate key replaces the earlier bridge without notice.
        pendingHandlers.put(key, handler);
    }

    /**
     * 移除并返回注册的js bridge
     *
     */
    public static MtnbBridge unregisterHandler(String key) {
        // A null key reaches HashMap.remove, which finds nothing because registerHandler never
        // stores an empty key.
        return pendingHandlers == null ? null : pendingHandlers.remove(key);
    }


    /**
     * 设置bridgeClass 对象
     *
     */
    public static void setBridgeClass(Class<? extends JsBridge> bridgeClass) {
        MtnbManager.bridgeClass = bridgeClass;
        // Starting the executor here means TaskExecutor.getInstance() returns null until a bridge
        // class has been set at least once.
        TaskExecutor.init();
    }

    /**
     * 创建新的bridge  对象
     *
     */
    static synchronized JsBridge newBridgeInstance() {
        if (bridgeClass == null)
            return null;
        try {
            // Requires the class to have a public no-argument constructor.
            JsBridge b = bridgeClass.getConstructor().newInstance();
            return b;
        } catch (Exception ex) {
            // Clearing the class after any failure makes every later call return null at once
            // instead of retrying reflection.
            bridgeClass = null;
            ex.printStackTrace();
        }
        return null;
    }


    public  static void notifyLocationChanged(long timeElapsed) {
        if (locationListenerRef != null) {
            TimeoutCallback callback = locationListenerRef.get();
            if (callback != null) {
                // The callback runs on whatever thread called this method.
                callback.onElapsed(timeElapsed);
            }
        }
    }

    public static class ManagerBuilder {

        RawCall.Factory rawCallFactory;
        Converter.Factory converterFactory;
        WeakReference<TimeoutCallback> locationListenerRef;

        public ManagerBuilder setRawCallFactory(RawCall.Factory rawCallFactory) {
            this.rawCallFactory = rawCallFactory;
            return this;
        }

        public ManagerBuilder setConverterFactory(Converter.Factory converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        public ManagerBuilder setLocationListener(TimeoutCallback locationListener) {
            // A null listener still produces a non-null reference, and its get() returns null.
            this.locationListenerRef = new WeakReference<TimeoutCallback>(locationListener);
            return this;
        }

        public MtnbManager build() {

            // Only the call factory is checked here; a missing converter factory surfaces later,
            // when getConverterFactory is called.
            if(rawCallFactory==null) {
                throw new NullPointerException("the factory cannot be null");
            }


            return new MtnbManager(this);
        }
    }

    public static class TaskExecutor {
        private static TaskExecutor instance;

        private ExecutorService executor = null;

        private TaskExecutor() {
            // Six fixed worker threads, shared by everything that submits through the singleton.
            executor = Executors.newFixedThreadPool(6);
        }

        public static synchronized TaskExecutor getInstance() {
            // Returns null before init() and after release().
            return instance;
        }

        public static synchronized void init() {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }

        public synchronized Future<?> submit(final Runnable runnable) {
            String str = "current is " + executor;
            // Returns null after shutdown() or for a null task, so callers must check the returned
            // future.
            if (runnable == null || executor == null) {
                return null;
            }

            Future<?> future = null;

            // A rejected submission is swallowed here, and null is returned.
            try {
                future = executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                           //report the failure through the returned future
                            e.printStackTrace();
                            throw e;
                        }
                    }
                });
            } catch (Throwable ignored) {
            }

            return future;
        }


        public static synchronized void release() {
            if (instance == null) {
                return;
            }

            // Shutting down lets queued tasks finish but accepts no new ones; a later init()
            // creates a fresh pool.
            instance.shutdown();
            instance = null;
        }

        public synchronized void shutdown() {
            if (executor == null) {
                return;
            }

            try {
                executor.shutdown();
            } catch (Throwable e) {
            }

            // With the field nulled, later submit calls return null instead of reaching a
            // shut-down pool.
            executor = null;
        }
    }
}
