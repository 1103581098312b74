package com.meituan.metrics;

/**
 * 获取Speed记录类型
 */
@Deprecated
public interface ClassProvider {

    /**
     * @return 该record的bean定义
     */
    Class getType();
}
