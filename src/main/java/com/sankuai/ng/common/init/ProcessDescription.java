package com.sankuai.ng.common.init;

/**
 * 进程描述枚举
 *
 */

public enum ProcessDescription {
    /**
     * 主进程
     */
    MAIN,
    /**
     * 推送进程
     */
    PUSH,
    /**
     * 其他进程
     */
    OTHER,
    /**
     * 所有进程
     */
    ALL
}
