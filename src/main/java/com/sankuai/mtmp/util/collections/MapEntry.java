package com.sankuai.mtmp.util.collections;

/**
 * 定义Map项
 *
 * @param <K> 泛型键
 * @param <V> 泛型值
 */
public interface MapEntry<K, V> {

    /**
     * 获取Entry对应的Key
     *
     * @return 获取Key
     */
    K getKey();

    /**
     * 获取Entry（键值对）对应的Value
     *
     * @return 获取Value
     */
    V getValue();
}
