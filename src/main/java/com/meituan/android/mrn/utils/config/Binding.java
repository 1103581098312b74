package com.meituan.android.mrn.utils.config;

import java.lang.reflect.Type;

/**
 * 用于绑定到各个数据源, 由Adapter使用
 * */
public abstract class Binding {

    /**
     * 所属的 {@link ConfigProperty}
     */
    private ConfigProperty holder;

    /**
     * 通知绑定上的数据源变化，所属的 {@link ConfigProperty} 如需要可进行刷新
     */
    public void notifyIfChanged() {
        // Fails with a NullPointerException until a ConfigProperty has attached this binding and
        // set its holder.
        holder.notifyIfChanged();
    }

    /**
     * 是否匹配这个绑定
     * @return true表示该绑定可以使用
     */
    public abstract boolean matches();

    /**
     * 绑定到对应的Adapter中
     */
    public abstract void bind();

    /**
     * 从对应的Adapter中解绑
     */
    public abstract void unbind();

    /**
     * 读取对应的配置属性值
     * @return 配置属性值
     */
    public abstract Object read();

    /**
     * 获得所属的 {@link ConfigProperty}
     *
     * @return 所属的 {@link ConfigProperty}
     */
    public ConfigProperty getHolder() {
        return holder;
    }

    public Type getType() {
        return holder.getType();
    }

    public String getKey() {
        return holder.getKey();
    }

    /**
     * ConfigProperty.attach sets this before calling bind, so bind can already use getKey and
     * getType.
     */
    void setHolder(ConfigProperty holder) {
        this.holder = holder;
    }
}
