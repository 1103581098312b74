package com.sankuai.xm.monitor.report;

import com.sankuai.xm.monitor.report.db.ReportBean;

/**
 * 具体上报处理接口
 *
 * @param <Name>    数据名
 * @param <Params>  上报数据参数
 */
interface ReportHandler<Name, Params> {

    /**
     * The implementation shown returns null when no report can be built.
     */
    ReportBean toReport(Name name, Params params);
}
