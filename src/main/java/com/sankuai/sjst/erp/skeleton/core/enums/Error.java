package com.sankuai.sjst.erp.skeleton.core.enums;

/**
 * 抽象错误接口定义
 */
public interface Error {
    /**
     * 获取错误码
     */
    Integer getCode();

    /**
     *  获取错误原因
     */
    String getMsg();
}
