/*
 * Wraps a list of report-loss entries in a bus event that can only be built through of().
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.vo.ReportLossInfoVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public final class DishReportLossEvent implements BusEvent {

    @NonNull
    public ArrayList<ReportLossInfoVO> reportLossInfoList;


    private DishReportLossEvent(@NonNull ArrayList<ReportLossInfoVO> reportLossInfoList) {
        // Keeps the caller's list instance rather than a copy, so later changes the caller makes
        // to that list are visible to subscribers.
        this.reportLossInfoList = reportLossInfoList;
    }

    @NonNull
    public static DishReportLossEvent of(@NonNull ArrayList<ReportLossInfoVO> reportLossInfoList) {
        return new DishReportLossEvent(reportLossInfoList);
    }

    @Override
    public String toString() {
        return "DishReportLossEvent{" +
                "reportLossInfoList=" + reportLossInfoList +
                '}';
    }
}
