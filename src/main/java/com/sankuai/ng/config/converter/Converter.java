package com.sankuai.ng.config.converter;

/**
 * 对象转换接口；与 Converter2 同一契约，实现类可直接交给 ConverterUtils2 使用
 */
public interface Converter<F, T> extends Converter2<F, T> {
}
