/*
 * Gives LeopardReporter what it needs at run time: common RMS info, the report DAO and a debug
 * flag.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.bean.base.CommonRmsInfo;
import com.sankuai.ng.business.common.monitor.reporter.db.LeopardReportDao;

/**
 * 日志上报的环境、配置等信息提供者
 */
public interface ReportEnvironment {

    CommonRmsInfo getCommonRmsInfo();

    LeopardReportDao getLeopardDbService();

    boolean isDebug();
}
