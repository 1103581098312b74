/*
 * Wraps an order-detail stream so that, when KDS strike sync applies, a kitchen-order query for
 * the same pay order runs beside it. The query's response is stored in OrderDataCenter and
 * announced as a KDS_STRIKE_INFO_CHANGE event. It is then dropped from the stream, so subscribers
 * receive only the original items. A failed query is logged and replaced by an empty stream
 * through ResumeOnErrorFunction, which calls back into queryAllKdsItemsStatusError here.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsOrderOperateEnum;
import com.sankuai.sjst.rms.ls.kds.event.KdsOrderUpdateEvent;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.List;

/**
 * 和ApiService相关的帮助类
 */
public final class ApiServiceHelper {

    private static final String TAG = "ApiServiceHelper";

    private ApiServiceHelper() {
    }

    /**
     * 合并查询Kds做菜信息
     */
    public static <T> Observable<T> mergeKdsOrderUpdates(String payOrderId, Observable<T> obTransferObservable) {

        // Three guards hand back the input stream untouched: the business-setting switch is off,
        // the initializer does not ask for KDS strike sync, or the order data center reports
        // adjust mode. The query is added only when all three pass.
        if (!BusinessConfigHelper.isBusinessSettingEnabled()) {
            return obTransferObservable;
        }

        if (!DealInitializer.getInstance().isNeedSyncKdsStrikeInfo()) {
            return obTransferObservable;
        }

        if (OrderDataCenter.getInstance().isAdjust()) {
            return obTransferObservable;
        }

        //先去查询kds，并将结果保存至缓存
        Observable<Object> queryObservable = DealDataService.getGoodsApiService().queryKitchenOrdersByIds(
                Collections.singletonList(payOrderId))
                .onErrorResumeNext(ResumeOnErrorFunction.getInstance())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This runs as soon as the query emits. Eager concatenation subscribes to
                        // both sources at once, so it can run before the original items are
                        // delivered. Any object other than a kitchen-order list response is
                        // ignored, and the cache and event are left untouched.
                        if (!(o instanceof KdsKitchenOrderListResp)) {
                            return;
                        }
                        KdsKitchenOrderListResp resp = (KdsKitchenOrderListResp) o;
                        List<KdsKitchenOrderTO> kdsKitchenOrderTOList = resp.getKdsKitchenOrderTOList();

                        // The same list goes into the cache and into the event payload, tagged
                        // ORDER_CHANGE, so listeners see what was stored.
                        OrderDataCenter.getInstance().setKitchenFinish(kdsKitchenOrderTOList);
                        //同步kds做菜信息后，发出通知
                        KdsOrderUpdateEvent eventBody = new KdsOrderUpdateEvent();
                        eventBody.setKitchenOrders(kdsKitchenOrderTOList);
                        eventBody.setType(KdsOrderOperateEnum.ORDER_CHANGE);
                        OpResultEvent event = new OpResultEvent.Builder2()
                                .withEventType(EventTypeEnum.KDS_STRIKE_INFO_CHANGE)
                                .withPayload(eventBody).build();

                        EventPoster.post(event);
                    }
                });

        //将查询kds与原结果合并，查询失败时返回空，并过滤掉Kds查询结果
        return Observable.concatArrayEager(new ObservableSource[]{
                obTransferObservable,
                queryObservable})
                .filter(new Predicate<Object>() {
            // concatArrayEager emits all original items before any query item. This filter then
            // removes the kitchen-order response, so only the original items reach the subscriber.
            @Override
            public boolean test(@NonNull Object o) throws Exception {
                return !(o instanceof KdsKitchenOrderListResp);
            }
        });
    }

    /**
     * Error fallback reached through ResumeOnErrorFunction. It logs the failure and completes with
     * no items, so a failed query does not fail the merged stream. Errors thrown in the doOnNext
     * step are not covered, because that step comes after the fallback.
     */
    static ObservableSource queryAllKdsItemsStatusError(Throwable throwable)
            throws Exception {
        LogHelper.error(TAG, "getPlacedOrderInfo.queryAllKdsItemsStatus error",
                throwable);
        return Observable.empty();
    }
}
