package com.sankuai.erp.core.exception;

/**
 * 打印任务构建（解析、渲染、生成指令）失败，原异常作为 cause。
 */
public class JobBuildException extends Exception {

    public JobBuildException(Throwable cause) {
        super(cause);
    }
}
