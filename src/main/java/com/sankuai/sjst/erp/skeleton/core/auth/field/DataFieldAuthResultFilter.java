package com.sankuai.sjst.erp.skeleton.core.auth.field;

/**
 * 字段鉴权结果过滤器
 */
public interface DataFieldAuthResultFilter<T> {

    /**
     * @param data   泛型T的实例对象
     */
    void filter(T data);

    /**
     * 返回泛型对象的类型
     */
    Class<?> getGenericClass();
}
