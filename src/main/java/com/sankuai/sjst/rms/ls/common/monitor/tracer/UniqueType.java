/*
 * Kinds of identifier a TracerUnique parameter can mark: business or order.
 */
package com.sankuai.sjst.rms.ls.common.monitor.tracer;

/**
 * 链路日志唯一标识，用于关联多个请求, 日志标识
 *
 */
public enum UniqueType {

    /**
     * 业务id，多个请求可能公用同一个业务id，用于标识同一次业务逻辑
     */
    BUSINESS_ID,

    /**
     * 订单id
     */
    ORDER_ID,

    ;

}
