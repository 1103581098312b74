/*
 * Picks the runtime platform once, when the class loads, and supplies the executors and call
 * adapter factory for that platform. The base platform has no executors, has no support for
 * default interface methods, and chooses its factory by whether an executor is given. The Android
 * subclass shares one cached thread pool for callbacks and background work and always builds an
 * executor-backed factory.
 */
package com.sankuai.ng.retrofit2;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

class Platform2 {
    /**
     * Resolved once during class initialisation, so every getPlatform caller shares the same
     * instance.
     */
    private static final Platform2 PLATFORM = findPlatform();

    static Platform2 getPlatform() {
        return PLATFORM;
    }

    private static Platform2 findPlatform() {
        try {
            // The presence of android.os.Build marks an Android runtime. Anywhere else the plain
            // base platform is used; so also where the class is there but cannot initialise (the
            // framework's jar on a plain JVM).
            Class.forName("android.os.Build");
            return new Android();
        } catch (ClassNotFoundException | LinkageError ignored) {
        }

        return new Platform2();
    }

    CallAdapter.Factory createCallAdapterFactory(Executor executor) {
        // A null executor gets the shared DefaultCallAdapterFactory.INSTANCE, while any other
        // executor is wrapped in a new ExecutorCallAdapterFactory.
        if (executor != null) {
            return new ExecutorCallAdapterFactory(executor);
        }

        return DefaultCallAdapterFactory.INSTANCE;
    }

    /**
     * @param method        reflect.Method.
     * @param declaringClass 动态代理类.
     * @param proxy          java.lang.Object.
     * @param args           java.lang.Object[].
     * @return java.lang.Object.
     * @throws Throwable 运行时异常.
     */
    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy,
                               Object... args)
            throws Throwable {
        // The base platform reports no default methods through isDefaultMethod, so this is reached
        // only if that check is skipped.
        throw new UnsupportedOperationException();
    }

    boolean isDefaultMethod(Method method) {
        return false;
    }

    Executor callbackExecutor() {
        return null;
    }

    Executor backgroundExecutor() {
        return null;
    }

    static class Android extends Platform2 {
        private static final Executor DEFAULT_EXECUTOR;

        static {
            // The cached pool creates threads on demand and reuses idle ones, and each thread is
            // named "Retrofit-Idle"; the same pool serves both callbackExecutor and
            // backgroundExecutor.
            DEFAULT_EXECUTOR =
                    Executors.newCachedThreadPool(
                            new ThreadFactory() {
                                @Override
                                public Thread newThread(final Runnable runnable) {
                                    return new Thread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    runnable.run();
                                                }
                                            }, "Retrofit-Idle");
                                }
                            });
        }

        @Override
        public Executor callbackExecutor() {
            return DEFAULT_EXECUTOR;
        }

        @Override
        public Executor backgroundExecutor() {
            return DEFAULT_EXECUTOR;
        }

        @Override
        CallAdapter.Factory createCallAdapterFactory(Executor executor) {
            // Unlike the base version, there is no null branch here, so the executor argument is
            // passed on exactly as given.
            return new ExecutorCallAdapterFactory(executor);
        }
    }
}
