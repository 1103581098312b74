/*
 * Binding that forwards matching, binding, unbinding and reading to a shared Adapter, passing the
 * object returned by getTarget on every call, so one Adapter can serve many bindings.
 */
package com.meituan.android.mrn.utils.config;

/**
 * 用于绑定到各个数据源, 由Adapter使用
 * */
public abstract class AdapterBinding<V extends Binding> extends Binding {
    private final Adapter<V> adapter;

    public AdapterBinding(Adapter<V> adapter) {
        this.adapter = adapter;
    }

    protected abstract V getTarget();

    @Override
    public boolean matches() {
        return adapter.matches(getTarget());
    }

    @Override
    public void bind() {
        adapter.bind(getTarget());
    }

    @Override
    public void unbind() {
        adapter.unbind(getTarget());
    }

    @Override
    public Object read() {
        return adapter.read(getTarget());
    }
}
