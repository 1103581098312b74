package com.sankuai.ng.config.converter;

/**
 * 转换工具入口，与 ConverterUtils 相同
 */
public final class Converters extends ConverterUtils {

    private Converters() {
    }
}
