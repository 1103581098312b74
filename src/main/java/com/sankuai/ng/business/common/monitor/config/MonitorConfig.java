package com.sankuai.ng.business.common.monitor.config;

import com.sankuai.ng.common.log.ObjectUploader;
import com.sankuai.ng.business.common.monitor.log.MonitorLogger;
import com.sankuai.ng.business.common.monitor.reporter.ReportSink;

import java.util.List;

/**
 * 监控配置接口
 */
public interface MonitorConfig {

    /**
     * 是否开启debug
     */
    boolean isDebug();

    /**
     * 监控服务缓存路径
     */
    String getCacheDir();

    /**
     * 自定义日志
     */
    MonitorLogger getCustomLogger();

    /**
     * 自定义上报
     */
    ReportSink getCustomReporter();

    /**
     * mss 文件上传
     */
    ObjectUploader getMssFileUpload();

    /**
     * 需要上报context数据的 monitor Module
     */
    List<Integer> getContextReportModuleList();

}
