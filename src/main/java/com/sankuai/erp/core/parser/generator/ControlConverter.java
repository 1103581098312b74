package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.PrintJobWrapper;

/**
 * 生成打印任务前后的控制指令（初始化、打印码、切纸等），T 为指令的载体（字节、指令列表等）。
 */
public interface ControlConverter<T> {

    /**
     * @return the commands sent before the job's content
     */
    T buildPreControl(PrintJobWrapper job);

    /**
     * @return the commands sent after the job's content
     */
    T buildPostControl(PrintJobWrapper job);

    default T getPreControl(PrintJobWrapper job) {
        return buildPreControl(job);
    }

    default T getPostControl(PrintJobWrapper job) {
        return buildPostControl(job);
    }
}
