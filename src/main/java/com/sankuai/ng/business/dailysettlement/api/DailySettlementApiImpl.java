/*
 * Implements the daily settlement API. Each call fetches the Retrofit interface from
 * NetworkManager and passes its stream through ErpObservableTransformer, which turns
 * Observable<ApiResponse<T>> into Observable<T>. The methods differ only in threading: some fix
 * where the request runs, some fix where results are delivered, and some fix neither, so callers
 * must choose schedulers for whatever is left open.
 */
package com.sankuai.ng.business.dailysettlement.api;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.rota.to.ConfirmDailyReq;
import com.sankuai.sjst.rms.ls.rota.to.DailyResultResp;
import com.sankuai.sjst.rms.ls.rota.to.DailyValidateResp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DailySettlementApiImpl implements DailySettlementApi {
    @Override
    public Observable<DailyValidateResp> validateAbnormal() {
        // The request runs on the io scheduler and the result arrives on ThreadUtils's scheduler;
        // this is the only method here that sets both.
        return NetworkManager.getService(DailySettlementRetrofitApi.class).validateAbnormal()
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<DailyResultResp> confirmDailyClearing(ConfirmDailyReq confirmDailyReq) {
        // There is no observeOn here, so results arrive on the thread that ran the request, not on
        // ThreadUtils's scheduler.
        return NetworkManager.getService(DailySettlementRetrofitApi.class).confirmDailyClearing(confirmDailyReq)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<Boolean> validateDaily() {
        // No schedulers are set, so the request and its result both stay on the subscriber's
        // thread; DailyModuleServiceImpl.checkPreviousDaySettled adds its own schedulers.
        return NetworkManager.getService(DailySettlementRetrofitApi.class).validateDaily()
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<Long> queryLocalBizday(long standardTime) {
        // This call is also unscheduled, and getBusinessDay relies on that: its blockingSubscribe
        // runs the request on the calling thread.
        return NetworkManager.getService(DailySettlementRetrofitApi.class).queryLocalBizday(standardTime)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<EmptyTO> printDailyReport(PrintTO printTO) {
        // The result is delivered on ThreadUtils's scheduler, but the request still runs on the
        // subscriber's thread.
        return NetworkManager.getService(DailySettlementRetrofitApi.class).printDailyReport(printTO)
                .observeOn(ThreadUtils.getScheduler())
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<EmptyTO> printWqDailyReport(PrintTO printTO) {
        return NetworkManager.getService(DailySettlementRetrofitApi.class).printWqDailyReport(printTO)
                .observeOn(ThreadUtils.getScheduler())
                .compose(ErpObservableTransformer.transform());
    }
}
