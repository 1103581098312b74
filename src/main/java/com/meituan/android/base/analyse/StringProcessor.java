/*
 * Defines a single-method contract turning one input string into a result string.
 */
package com.meituan.android.base.analyse;

/**
 * 字符串处理
 */
public interface StringProcessor {

    public String process(String inputString);
}
