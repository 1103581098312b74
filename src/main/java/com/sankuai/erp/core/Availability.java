package com.sankuai.erp.core;

/**
 * 状态
 *
 */
public interface Availability {

    /** 是否可用 */
    boolean isAvailable();
}
