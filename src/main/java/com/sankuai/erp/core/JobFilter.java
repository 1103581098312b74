package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.PrintJob;

/**
 * 作业过滤器
 *
 */
public interface JobFilter {

    /**
     * 给作业打上一个标签
     *
     * @return 标签
     */
    String getName();

    /**
     * 标签匹配
     */
    boolean matches(PrintJob job);

}
