package com.meituan.android.mrn.utils.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.mrn.utils.ObjectUtils2;

import java.lang.reflect.Type;
import java.util.List;

public class ConfigProperty {

    /**
     * 配置值所属类型
     */
    private final Type type;
    /**
     * 配置key
     */
    private final String key;
    /**
     * 默认配置值
     */
    private final Object defaultValue;
    /**
     * 绑定集合
     */
    private final List<Binding> bindings;
    /**
     * 配置选项
     */
    private final ConfigOptions options;

    /**
     * 是否被解析
     */
    private boolean resolved = false;
    /**
     * resolve解析值
     */
    private Object resolvedValue = null;

    public ConfigProperty(@NonNull Type type, @Nullable String key, @NonNull Object defaultValue, @NonNull List<Binding> bindings, @NonNull ConfigOptions options) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.bindings = bindings;
        this.options = options;
    }

    public Type getType() {
        return type;
    }

    /**
     * 尝试进行值解析
     */
    public Object resolve() {
        // With caching on, an accepted value is returned until notifyIfChanged clears the cache.
        // With it off, the bindings are read again on every call.
        if (options.cacheEnabled && resolved) {
            return resolvedValue;
        }
        // Bindings are tried in list order. The first one that matches and passes the filter wins.
        for (Binding binding : bindings) {
            if (binding.matches()) {
                Object value = binding.read();
                if (options.filter == null || options.filter.accept(value)) {
                    resolved = true;
                    resolvedValue = value;
                    return value;
                }
            }
        }
        // The default is never cached, so later calls scan the bindings again.
        return defaultValue;
    }

    /**
     * 重新解析，值变化时通知监听器 (如果存在)
     */
    void notifyIfChanged() {
        if (options.listener == null) {
            return;
        }
        // resolvedValue stays null until some binding value has been accepted, so the first
        // comparison is against null, not the default.
        Object curValue = resolvedValue;
        resolved = false;
        Object newValue = this.resolve();
        if (!ObjectUtils2.equal(curValue, newValue)) {
            options.listener.onChanged(newValue, curValue);
        }
    }

    /**
     * The holder must be set before bind, because a binding may call notifyIfChanged as soon as it
     * is bound.
     */
    void attach() {
        for (Binding binding : bindings) {
            binding.setHolder(this);
            binding.bind();
        }
    }

    void detach() {
        for (Binding binding : bindings) {
            binding.unbind();
        }
    }

    public List<Binding> getBindings() {
        return bindings;
    }

    public ConfigOptions getOptions() {
        return options;
    }

    public Object getDefault() {
        return defaultValue;
    }

    /**
     * True once a binding value was accepted, until notifyIfChanged re-resolves to the default. It
     * stays false while only the default is returned.
     */
    public boolean isChanged() {
        return this.resolved;
    }

    /**
     * 获取所属值
     *
     * @return 值
     */
    public Object getValue() {
        // Returns null until resolve accepts a binding value. It never returns the default.
        return this.resolvedValue;
    }

    public String getKey() {
        return key;
    }
}
