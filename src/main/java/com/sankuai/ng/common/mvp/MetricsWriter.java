package com.sankuai.ng.common.mvp;

import java.util.HashMap;

/**
 * 埋点写入：MC点击、ME效果、MV曝光
 */
public interface MetricsWriter {

    void writeMC(String eventName);

    void writeMC(String eventName, HashMap<String, Object> labels);

    void writeME(String eventName);

    void writeME(String eventName, long value);

    void writeME(String eventName, HashMap<String, Object> labels);

    void writeME(String eventName, long value, HashMap<String, Object> labels);

    void writeMV(String eventName);

    void writeMV(String eventName, long value);

    void writeMV(String eventName, HashMap<String, Object> labels);

    void writeMV(String eventName, long value, HashMap<String, Object> labels);
}
