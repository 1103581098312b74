package com.meituan.android.mrn.utils.config;

/**
 * 过滤器
 */
public interface Filter2 {
    /**
     * 过滤拦截
     * @param value 匹配的配置值
     * @return 返回false表示拒绝
     */
    boolean accept(Object value);
}
