/*
 * Supplies an RxJava transformer that sends each emitted item through a discount order calculation
 * and then emits the same item, with campaign results attached. createEventContext turns each item
 * into a CalculateRequest, which DiscountOrderCalculateManager processes. When the response
 * reports a goods count change, the goods cache is cleared first. Then the campaign split map and
 * automatic campaign ids are copied onto the item's OpResultEvent.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ShoppingCartCampaignHelper {
    private ShoppingCartCampaignHelper() {
    }

    private static final String logTag = "ShoppingCartCampaignHelper";

    public static <T> ObservableTransformer<T, T> campaignTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // flatMap does not keep upstream order, so results for different items can arrive
                // out of order if the calculations finish asynchronously.
                return upstream.flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final T item) throws Exception {
                        return campaignFlow(item);
                    }

                    public ObservableSource<T> campaignFlow(final T item) {
                        return DiscountOrderCalculateManager.getInstance().submitRequest((createEventContext(item)))
                                .doOnNext(new Consumer<CalculateResponse>() {
                                    @Override
                                    public void accept(CalculateResponse response) throws Exception {
                                        handleResult(response);
                                    }

                                    public void handleResult(CalculateResponse response) throws Exception {
                                        if (response.isGoodsCountChange()) {
                                            GoodsManager.getInstance().clearGoods();
                                        }

                                    }
                                }).map(new Function<CalculateResponse, T>() {
                                    @Override
                                    public T apply(CalculateResponse calculateResponse) throws Exception {
                                        return mapResult(calculateResponse);
                                    }

                                    // Returns the original instance after mutating its event,
                                    // emitting one item per response.
                                    public T mapResult(CalculateResponse response) {

                                        applyCampaignResult(item, response);

                                        return item;
                                    }
                                });
                    }
                });
            }
        };
    }

    /**
     * Only an OpResultEvent or the event inside a GoodsActionRequest is updated. Other types, a
     * null event, or a null response leave the item unchanged.
     */
    private static <T> void applyCampaignResult(T t, CalculateResponse response) {
        OpResultEvent event = null;
        if (t instanceof GoodsActionRequest) {
            event = ((GoodsActionRequest) t).getEvent();
        }

        if (t instanceof OpResultEvent) {
            event = (OpResultEvent) t;
        }

        if (event != null && response != null) {
            event.setExtraInfo(response.getCampaignSplitMap());
            event.setNewDiscounts(response.getAutoCampaignIds());
        }
    }

    /**
     * 将事件转成算单参数
     */
    protected static CalculateRequest createEventContext(Object evtData) {
        GoodsActionRequest request;

        // Unless evtData is a request or an event, the defaults hold: the CHANGE action, no count
        // change, and null goods and event.
        int action = GoodsAction.CHANGE.getType();
        boolean isGoodsCountChange = false;
        List<IGoods> goods = null;
        OpResultEvent event = null;
        if (evtData instanceof GoodsActionRequest) {
            request = (GoodsActionRequest) evtData;
            // The request's action must be non-null here, or this line throws
            // NullPointerException.
            action = ((GoodsActionRequest) evtData).getAction().getType();
            event = request.getEvent();
            goods = request.getGoods();

            // A request that carries any goods counts as a change in goods count.
            isGoodsCountChange = !CollectionUtils.isEmpty(request.getGoods());
        }

        if (evtData instanceof OpResultEvent) {
            event = (OpResultEvent) evtData;
            if (EmptyUtils.isEqual(EventTypeEnum.GOODS_CHANGED, event.getEventType())) {
                // For GOODS_CHANGED events the silent flag is reused as the count-change flag;
                // other event types keep false.
                isGoodsCountChange = event.isSilent();
            }
        }

        // The action goes through its int type and back via typeOf before it reaches the request.
        return new CalculateRequest(GoodsAction.typeOf(action), event, isGoodsCountChange, goods);
    }


}
