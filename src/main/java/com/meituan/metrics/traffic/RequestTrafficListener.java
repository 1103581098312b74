package com.meituan.metrics.traffic;

import com.meituan.metrics.traffic.trace.TrafficListener;

import java.util.List;
import java.util.Map;

/**
 * 单次请求流量回调
 */
public interface RequestTrafficListener extends TrafficListener {

    /**
     * 单次请求的流量统计
     *
     * @param url 请求url
     * @param requestBytes 请求字节数
     * @param responseBytes 响应字节数
     * @param requestHeaders 请求头
     * @param responseHeaders 响应头
     */
    void onRequest(String url, long requestBytes, long responseBytes,
                   Map<String, List<String>> requestHeaders,
                   Map<String, List<String>> responseHeaders);
}
