package com.sankuai.sjst.lmq.broker.env;

/**
 *
 * @descriptor 日志配置接口
 */
public interface ILogCatConfig {
    /**
     * 是否开启一小时跨度差的日志详细打印
     *
     * @return true：开启
     */
    boolean isEnableLogCat();

}
