/*
 * Delivery mode read by Reporter.reportLog: SYNC calls RPC and falls back to logging, while ASYNC
 * only logs.
 */
package com.sankuai.rmsoperation.log.sdk;

/**
 * 日志上报方式枚举
 *
 */
public enum ReporterTypeEnum {

    /**
     * 同步
     */
    SYNC("同步：RPC，异常时降级到XMD_LOG通道方式"),

    /**
     * 异步
     */
    ASYNC("异步：走XMD_LOG通道"),

    ;

    private final String desc;

    ReporterTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
