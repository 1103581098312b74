/*
 * Implements the research model with one ReportApi request per method, fetched through
 * NetworkManager. The three methods differ only in endpoint and payload type. Subscription starts
 * as soon as a method is called, so the observer's onSubscribe gets the Disposable and is the only
 * way to cancel.
 */
package com.sankuai.ng.report.sdk.model;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.report.sdk.net.ReportApi;
import com.sankuai.ng.report.sdk.to.ResearchTO;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Every call runs on Schedulers.io(), delivers on the constructor's scheduler and unwraps
 * ApiResponse before the observer sees it.
 */
public class ResearchModelImpl extends BaseModel implements ResearchModel {

    /**
     * The scheduler is kept by BaseModel and read back through getScheduler() for every observeOn
     * below.
     */
    public ResearchModelImpl(Scheduler scheduler) {
        super(scheduler);
    }

    @Override
    public void queryDeliveries(int appId, Integer placeId, Observer<List<ResearchTO>> listObserver) {
        // Wraps the single place id in brackets, so placeId 5 becomes "[5]"; a null placeId is
        // concatenated as "[null]".
        String places ="[" +placeId+"]";
        NetworkManager.getService(ReportApi.class)
                .queryDeliveries(appId, places)
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .compose(ErpObservableTransformer.transform())
                .subscribe(listObserver);

    }

    /**
     * The id goes into the URL path; the observer receives the unwrapped Boolean from the server.
     */
    @Override
    public void markDeliveryRead(int id, Observer<Boolean> booleanObserver) {
        NetworkManager.getService(ReportApi.class)
                .markDeliveryRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .compose(ErpObservableTransformer.transform())
                .subscribe(booleanObserver);

    }

    /**
     * Same pipeline as markDeliveryRead, but posts to the close path for this id.
     */
    @Override
    public void closeDelivery(int id, Observer<Boolean> booleanObserver) {
        NetworkManager.getService(ReportApi.class)
                .closeDelivery(id)
                .subscribeOn(Schedulers.io())
                .observeOn(getScheduler())
                .compose(ErpObservableTransformer.transform())
                .subscribe(booleanObserver);
    }
}
