/*
 * Generic one-method contract that turns a SOURCE value into a TARGET value.
 */
package com.sankuai.rms.model.convert.interfaces;

/**
 * 转换器接口定义
 *
 */
public interface IConverter<SOURCE, TARGET> {

    TARGET convert(SOURCE source);

}
