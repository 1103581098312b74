package com.sankuai.ng.business.common.monitor.runtime;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 运行时监控的采样数据出口: 采样方把自定义指标交给这里,作为一条采样记录写入日志
 */
public class MonitorRuntimeProcessor {

    private static final Logger log = LoggerFactory.getLogger(MonitorRuntimeProcessor.class);

    private static final MonitorRuntimeProcessor INSTANCE = new MonitorRuntimeProcessor();

    private MonitorRuntimeProcessor() {
    }

    public static MonitorRuntimeProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * 添加一组自定义指标
     */
    public void addCustomData(Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        log.info("runtime monitor customData={}", data);
    }
}
