package com.sankuai.ng.report.sdk.model;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.report.sdk.net.ReportApi;
import com.sankuai.ng.report.sdk.to.ReportTo;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class ReportModelImpl extends BaseModel implements ReportModel {

    public ReportModelImpl(Scheduler scheduler) {
        super(scheduler);
    }

    @Override
    public void loadCommonReport(Observer<ReportTo> reportObserver) {
        // The request runs on Schedulers.io() and results arrive on the constructor's scheduler.
        // The transformer turns ApiResponse<ReportTo> into the plain ReportTo the observer
        // expects.
        NetworkManager.getService(ReportApi.class)
                .getCommonPosReport()
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .compose(ErpObservableTransformer.transform())
                .subscribe(reportObserver);

    }
}
