package com.sankuai.ng.config.sdk;

/**
 * 描述: type
 */
public interface TypeCode {
    /**
     * 获取类型
     *
     * @return type
     */
    int getType();

}
