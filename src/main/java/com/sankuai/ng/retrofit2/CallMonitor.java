package com.sankuai.ng.retrofit2;

/**
 * 调用结果的监控回调：按请求地址记录成功和失败，供调用工厂决定走哪条通道
 */
public interface CallMonitor {

    void success(String url);

    void fail(String url);
}
