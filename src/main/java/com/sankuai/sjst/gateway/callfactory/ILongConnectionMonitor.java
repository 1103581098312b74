package com.sankuai.sjst.gateway.callfactory;

/**
 * 监控监听器
 */
public interface ILongConnectionMonitor {

    /**
     * 成功
     */
    void success(String url);

    /**
     * 失败
     */
    void fail(String url);
}
