/*
 * Contract for loading the common report, with the ReportTo result handed to an RxJava observer
 * that the caller supplies.
 */
package com.sankuai.ng.report.sdk.model;

import com.sankuai.ng.report.sdk.to.ReportTo;

import io.reactivex.Observer;

public interface ReportModel {

    /**
     * 加载通用报表
     *
     * @param reportObserver observer
     */
    void loadCommonReport(Observer<ReportTo> reportObserver);
}
