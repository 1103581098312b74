package com.meituan.android.mrn.utils.config;

/**
 * 参见 {@link Binding}
 */
public interface Adapter<V extends Binding> {

    /**
     * 是否匹配
     * @param target           被匹配的目标
     */
    boolean matches(V target);

    /**
     * 绑定
     */
    void bind(V target);

    /**
     * 取消绑定
     */
    void unbind(V target);

    /**
     * 读取配置
     */
    Object read(V target);

}
