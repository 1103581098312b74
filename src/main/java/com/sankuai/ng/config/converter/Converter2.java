package com.sankuai.ng.config.converter;

/**
 * 对象转换接口
 *
 */
public interface Converter2<F, T> {

    /**
     * 对象转换，例如F 转换为T
     */
    T convert(F from);
}
