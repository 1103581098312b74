/*
 * Polls an image audit service while images wait for review, and passes each response or error to
 * a callback. submitImages stores the items and puts their URLs into one shared query request. It
 * starts polling only if polling is not already running. Each interval tick sends that request, so
 * a later submit changes what the next tick queries without restarting the timer. stopPolling
 * disposes the stream and clears the flag so that the next submit starts polling again.
 */
package com.sankuai.ng.business.setting.biz.pos.screen.picAudit;

import com.sankuai.ng.business.setting.audit.RmsAuditApi;
import com.sankuai.ng.business.setting.audit.bean.PicAuditQueryReq;
import com.sankuai.ng.business.setting.audit.bean.PicAuditResp;
import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig.ImageItem;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PicAuditPresenter  {
    int intervalSeconds = 1;
    /**
     * The default is picked from the debug flag. Only configure copies a type into queryReq, so
     * this field default never reaches the request by itself.
     */
    String picBizType = AppInfo.isDebug?"20464":"20783";

    boolean polling;
    RmsAuditApi auditService;
    Disposable pollDisposable;
    PicAuditCallback callback;
    List<UISecondaryScreenConfig.ImageItem> imageItems;
    /**
     * One request object is reused for every poll. submitImages and configure change it in place
     * between ticks.
     */
    PicAuditQueryReq queryReq = new PicAuditQueryReq();

    public void setCallback(PicAuditCallback callback) {
        this.callback = callback;
    }

    /**
     * The business info fields are fixed for every request made by this presenter.
     */
    public PicAuditPresenter() {
        PicAuditQueryReq.BusinessInfo businessInfo = new PicAuditQueryReq.BusinessInfo();
        businessInfo.setUrl("/api/v1/configs/poi/secondaryscreen/update");
        businessInfo.setBusinessLine(600);
        businessInfo.setOctoAppkey("com.sankuai.rmsconfig.config");
        queryReq.setBusinessInfo(businessInfo);
    }

    /**
     * Must run before startPolling, because auditService is assigned only here.
     */
    public void configure(RmsAuditApi auditService, int intervalSeconds, String picBizType) {
        this.auditService = auditService;
        this.intervalSeconds = intervalSeconds;
        this.picBizType = picBizType;
        queryReq.setPicBizType(picBizType);
    }

    public void submitImages(List<UISecondaryScreenConfig.ImageItem> imagesItems) {
        // An empty or null list returns early and leaves the stored items, the URLs and the
        // polling state as they were.
        if (CollectionUtils.isEmpty(imagesItems)) {
            return;
        }
        imageItems = imagesItems;
        List<String> urls = new ArrayList<>();
        for(ImageItem item: imagesItems){
            // Null items and items without a URL are left out of the query but stay in imageItems,
            // which the callback receives.
            if (EmptyUtils.isEmptyObject(item)||StringUtils.isEmpty(item.getImgUrl())) {
                continue;
            }

            urls.add(item.getImgUrl());
        }
        queryReq.setPicUrls(urls);
        // A second submit while polling is running only replaces the items and URLs; it does not
        // open a second stream.
        if (!isPolling()) {
            startPolling();
        }

    }

    public void startPolling(){
        // interval emits its first tick after one full interval and then one tick per interval.
        // With the default of 1 second, the first query goes out about 1 second after start.
        // flatMap does not wait for a response, so a slow response can overlap the next request.
        pollDisposable = Observable.interval(intervalSeconds, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<PicAuditResp>>() {
                    @Override
                    public ObservableSource<PicAuditResp> apply(@NonNull Long aLong) throws Exception {
                        return auditService.queryPicAudit(queryReq).compose(ErpObservableTransformer.transform());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PicAuditResp>() {
                    @Override
                    public void accept(PicAuditResp resp) throws Exception {
                        if (callback != null) {
                            // The callback gets the most recently submitted items at delivery
                            // time, which may differ from the items whose URLs this response
                            // covers.
                            callback.onAuditResult(resp, imageItems);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            // An error ends the interval subscription. The polling flag is reset
                            // only by stopPolling.
                            callback.onAuditError(throwable, imageItems);
                        }
                    }
                })
        ;
        // The flag is set after subscribing. submitImages reads it to decide whether polling must
        // start.
        polling = true;
    }

    boolean isPolling(){
        return polling;
    }

    public void stopPolling(){
        if (pollDisposable != null&&!pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
        // Clearing the flag lets the next submitImages start a fresh stream.
        polling = false;
    }


    public interface PicAuditCallback {
        void onAuditResult(PicAuditResp resp, List<ImageItem> items);
        void onAuditError(Throwable e, List<ImageItem> items);
    }
}
