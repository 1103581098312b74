/*
 * Runs the discount pipeline on the current order after a cart change and re-emits the item that
 * triggered it. campaignTransformer moves each upstream item onto the calculate scheduler and
 * flatMaps it through applyCampaign. applyCampaign splits coupon goods, updates discounts for the
 * goods action, recalculates the order, reports disabled discounts through notifyDiscountChanged
 * and then posts the item's events. Each order step fetches the order from OrderDataCenter when it
 * runs, and the helper keeps no state of its own.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

public final class ShoppingCartCampaignHelper2 {
    private static final String LOG_TAG = "ShoppingCartCampaignHelper";

    private ShoppingCartCampaignHelper2() {
    }

    /**
     * 切换到计算线程后，对每个上游事件执行优惠计算
     */
    public static <T> ObservableTransformer<T, T> campaignTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // observeOn comes before flatMap, so applyCampaign and its order work run on the
                // CalculateExecutors scheduler. Each inner Observable emits one item
                // synchronously, so output order matches input order.
                return upstream.observeOn(CalculateExecutors.getScheduler())
                        .flatMap(new Function() {
                            @Override
                            public Object apply(Object it) throws Exception {
                                return applyCampaign((T) it);
                            }

                            // Forwards to the static applyCampaign. The unchecked cast to T in
                            // apply assumes upstream items already have type T.
                            public ObservableSource<T> applyCampaign(T t) throws Exception {
                                return ShoppingCartCampaignHelper2.applyCampaign(t);
                            }
                        });
            }
        };
    }

    public static <T> Observable<T> applyCampaign(T t) {
        // Defaults to the CHANGE type, and only a GoodsActionRequest replaces it with its own
        // action type. For example, a plain BusEvent is handled as CHANGE.
        int actionType = GoodsAction.CHANGE.getType();
        boolean isGoodsActionRequest = t instanceof GoodsActionRequest;

        if (isGoodsActionRequest) {
            actionType = ((GoodsActionRequest) t).getAction().getType();
        }

        // Runs for every item, before any discount update. The null is cast to OrderTO to select
        // that overload.
        CampaignCalculateHelper.checkAndSplitCouponGoods(OrderDataCenter.getInstance().getOrder(), (OrderTO) null);

        // Every action except ADD, including the CHANGE default, marks discounts as not auto-used
        // after a goods deletion. An ADD request skips this step, but a plain BusEvent does not.
        if (actionType != GoodsAction.ADD.getType()) {
            CampaignCalculateHelper.markDiscountsNotAutoUseAfterGoodsDelete(
                    OrderDataCenter.getInstance().getOrder());
        }

        // The int type is mapped back to a GoodsActionEnum for the update. The returned
        // DiscountChangeParam supplies the disabled details that are reported after recalculation.
        DiscountChangeParam changeParams = CampaignCalculateHelper.autoUpdateDiscount(OrderDataCenter.getInstance().getOrder(),
                null,
                GoodsActionEnum.getByType(actionType),
                true);

        // Recalculation sits between the discount update and the notification, so the
        // DISCOUNT_CHANGED event and the item's events are posted only after calculate has been
        // called.
        OrderCalculateManager.getInstance().calculate(OrderDataCenter.getInstance().getOrder());
        ShoppingCartCampaignHelper2.notifyDiscountChanged(changeParams.getDisabledDetails());

        // An item that is both a BusEvent and a GoodsActionRequest posts twice: first itself, then
        // its inner event.
        if (t instanceof BusEvent) {
            EventPoster.post((BusEvent) t);
        }
        if (isGoodsActionRequest) {
            EventPoster.post(((GoodsActionRequest) t).getEvent());
        }

        // Re-emits the same item unchanged, so the transformer keeps the stream's item type and
        // count.
        return Observable.just(t);
    }

    /**
     * 仅当存在被禁用的优惠时才发送优惠变更事件
     */
    public static void notifyDiscountChanged(final List<DiscountDisabledDetail> disableDetails) {
        // The reset runs on every call, whether or not an event is posted afterwards.
        CampaignManager.getInstance().reset();

        final OpResultEvent opResultEvent = new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                .withDisableDiscounts(!CollectionUtils.isEmpty((Collection) disableDetails))
                .withPayload(disableDetails)
                .build();

        // When the list is empty, the built event is dropped and nothing is posted. With one
        // disabled detail, the flag is true and one DISCOUNT_CHANGED event carries the list as its
        // payload.
        boolean discountsDisabled = !CollectionUtils.isEmpty((Collection) disableDetails);
        if (discountsDisabled) {
            opResultEvent.setDisableDiscounts(true);
        }

        if (discountsDisabled) {
            EventPoster.post(opResultEvent);
        }
    }
}
