/*
 * Contract for opening the dialog through which logs are requested.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface ILogReport {
    /**
     * 显示日志获取框
     */
    void showLogReportDialog();
}
