package com.sankuai.ng.common.mvp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类：持有视图，管理订阅（detach时全部取消），并把埋点写到视图上。
 * <p>
 * detach之后 {@link #getView()} 返回一个什么都不做的同类型视图，异步回调晚到时不会空指针。
 */
public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mView;

    private V mEmptyView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
        mEmptyView = view == null ? null : createEmptyView(view);
    }

    @Override
    public void detachView() {
        mView = null;
        disposeAll();
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * 已attach的视图；detach之后为空实现，从未attach时为null
     */
    public V getView() {
        return mView != null ? mView : mEmptyView;
    }

    public V getView2() {
        return getView();
    }

    /**
     * 订阅随detach取消
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    public void onChanged(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * 取消所有订阅，之后仍可继续添加
     */
    public void disposeAll() {
        mDisposables.clear();
    }

    /**
     * 点击类埋点（MC）
     */
    public void recordCount(String eventName) {
        recordCount(eventName, null);
    }

    public void recordCount(String eventName, HashMap<String, Object> labels) {
        if (mView instanceof MetricsWriter) {
            ((MetricsWriter) mView).writeMC(eventName, labels);
        }
    }

    /**
     * 曝光类埋点（MV）
     */
    public void recordValue(String eventName) {
        if (mView instanceof MetricsWriter) {
            ((MetricsWriter) mView).writeMV(eventName);
        }
    }

    @SuppressWarnings("unchecked")
    private static <V> V createEmptyView(V view) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            collectInterfaces(c, interfaces);
        }
        if (interfaces.isEmpty()) {
            return null;
        }
        return (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), EMPTY_HANDLER);
    }

    private static void collectInterfaces(Class<?> c, Set<Class<?>> out) {
        for (Class<?> i : c.getInterfaces()) {
            if (out.add(i)) {
                collectInterfaces(i, out);
            }
        }
    }

    /**
     * 空视图：isAlive为false，其余方法返回类型默认值
     */
    private static final InvocationHandler EMPTY_HANDLER = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "EmptyView";
                }
            }
            Class<?> type = method.getReturnType();
            if (!type.isPrimitive() || type == void.class) {
                return null;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == char.class) {
                return (char) 0;
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            if (type == double.class) {
                return 0d;
            }
            if (type == byte.class) {
                return (byte) 0;
            }
            if (type == short.class) {
                return (short) 0;
            }
            return 0;
        }
    };
}
