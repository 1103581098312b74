/*
 * Single-method interface that supplies a boxed Long start time.
 */
package com.sankuai.sjst.rms.ls.sync.service;

public interface TimeLoad {
    /**
     * 查询的开始时间
     */
    Long startTime();
}
