/*
 * Base presenter that runs discount operations on the current order: it picks, updates and cancels
 * marketing campaigns and cancels custom discounts, each through DiscountOperateUtil. Subclasses
 * supply getOrder, getShowFrom and onOperateSuccess, and every request reads the first two when it
 * starts. Each request observes on ThreadUtils.getScheduler() and reports through an observer from
 * createRequestObserver, which tracks the subscription with the presenter and calls
 * onOperateSuccess with the returned order on success. Pick and update also pass a transformer
 * that routes the apply-result stream through applyRequestTransform, which subclasses may
 * override. Helpers check split results, collect extra goods held by a campaign and subscribe to
 * bus events.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import io.reactivex.observers.DisposableObserver;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.campaign.CampaignGoodsResult;
import com.sankuai.ng.deal.campaign.CampaignOperationHelper;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic over the view type and holds no instance fields, so per-request state lives only in the
 * observer and transformer objects built for each call.
 */
public abstract class BaseCampaignOperatePresenter2<V extends MvpView> extends BasePresenter<V> {

    /**
     * Log tag for every LogHelper call in this class; subclasses can use it too.
     */
    protected static final String TAG = "BaseCampaignOperatePresenter";
    //拾取、更新、取消成功后的回调
    protected abstract void onOperateSuccess(DiscountReqAction action, Order order);

    /**
     * True only for the checkout and order-detail entry points; getShowFrom() may be called twice,
     * so it should return the same value each time.
     */
    protected boolean isSideOrderStyleEnabled() {
        return getShowFrom() == DiscountShowFrom.FROM_CHECKOUT || getShowFrom() == DiscountShowFrom.FROM_ORDER_DETAIL;
    }

    protected abstract Order getOrder();
    protected abstract DiscountShowFrom getShowFrom();

    /**
     * Returns false unless the event forces a refresh and its payload is MessageData. Otherwise it
     * returns true when the current order has no id, or when neither the message's orderId nor its
     * targetOrderId equals that id. Example: for order "A", a message with orderId "B" and
     * targetOrderId "C" gives true, and targetOrderId "A" gives false. getOrder() is dereferenced
     * without a check, so it must not return null here.
     */
    protected boolean isOrderMessage(OpResultEvent opResultEvent) {
        if (!opResultEvent.isForceRefresh() || !(opResultEvent.getPayload() instanceof MessageData)) {
            return false;
        }
        MessageData messageData = (MessageData) opResultEvent.getPayload();
        String orderId = getOrder().getOrderId();
        return StringUtils.isEmpty(orderId)
                || (!StringUtils.contentEquals(messageData.orderId, orderId) && !StringUtils.contentEquals(messageData.targetOrderId,
                orderId));
    }

    /**
     * Results are observed on ThreadUtils.getScheduler(), so onOperateSuccess runs there.
     * customDiscount must be non-null because its title is read before subscribing.
     */
    protected void cancelDiscount(CustomDiscount customDiscount) {
        // On failure, onApiError logs this request as ACTION_CANCEL together with the discount
        // title.
        DiscountOperateUtil.cancelCustomDiscount(getOrder(), customDiscount, getShowFrom())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(createRequestObserver(DiscountReqAction.ACTION_CANCEL, customDiscount.getDiscountTitle()));
    }

    /**
     * Builds a new observer for each request. action and title are used only in logs, so a null
     * title does no harm here. An error that the ApiException already marks as handled is ignored.
     * Any other error shows a toast with its message and is logged. A success is monitored and
     * then passed to onOperateSuccess with the same action.
     */
    protected ApiSingleObserver<Order> createRequestObserver(final DiscountReqAction action, String title) {
        return new ApiSingleObserver<Order>() {
            @Override
            public void onNext(@NonNull Order order) {
                // onNext and onSuccess share one path, so a result that arrives through either of
                // them gives the same log and the same onOperateSuccess call.
                onSuccess(order);
            }

            @Override
            public void onApiError(ApiException e) {
                // Skips the toast and the log when the error is already marked handled, so the
                // user sees no second message for it.
                if (!e.isHandle()) {
                    ToastUtils.show(e.getErrorMsg());
                    LogHelper.error(TAG, action, title, " operate campaign err ", e);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Passes the subscription to the presenter's addDisposable so it is tracked with
                // the presenter's other subscriptions.
                addDisposable(d);
            }

            public void onSuccess(@NonNull Order order) {
                LogHelper.monitor(TAG, action, title, "success ");
                onOperateSuccess(action, order);
            }
        };
    }

    /**
     * Follows the same path as cancelDiscount for a campaign. selectedCampaign must be non-null
     * because its title is read while the observer is built.
     */
    protected void cancelCampaign(ICampaign selectedCampaign) {
        DiscountOperateUtil.cancelCampaignDiscount(getOrder(), selectedCampaign, getShowFrom())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(createRequestObserver(DiscountReqAction.ACTION_CANCEL, selectedCampaign.getDiscountTitle()));
    }

    /**
     * Unlike the cancel calls, this passes the chosen levels and an apply transformer built with
     * the same ACTION_UPDATE, so an applyRequestTransform override sees the update's result stream
     * with that action.
     */
    protected void updateCampaign(ICampaign selectedCampaign, List<CampaignUseLevel> selectedLevels) {
        DiscountOperateUtil.updateCampaignDiscount(getOrder(), selectedCampaign, getShowFrom(),
                selectedLevels, createApplyTransformer(DiscountReqAction.ACTION_UPDATE, selectedCampaign))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(createRequestObserver(DiscountReqAction.ACTION_UPDATE, selectedCampaign.getDiscountTitle()));
    }

    protected void pickCampaign(ICampaign selectedCampaign, List<CampaignUseLevel> selectedLevels) {
        pickCampaignWithFlag(selectedCampaign, selectedLevels, false);
    }

    /**
     * addRetainStatusItems goes to DiscountOperateUtil.pickCampaignDiscount unchanged; nothing
     * else in this class reads it.
     */
    protected void pickCampaignWithFlag(ICampaign selectedCampaign, List<CampaignUseLevel> selectedLevels, boolean addRetainStatusItems) {
        DiscountOperateUtil.pickCampaignDiscount(getOrder(), selectedCampaign, getShowFrom(), selectedLevels,
                createApplyTransformer(DiscountReqAction.ACTION_PICK, selectedCampaign), addRetainStatusItems)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(createRequestObserver(DiscountReqAction.ACTION_PICK, selectedCampaign.getDiscountTitle()));
    }

    /**
     * Wraps applyRequestTransform in an ObservableTransformer so DiscountOperateUtil can compose
     * it into its stream while the action and the campaign stay bound for an override.
     */
    protected ObservableTransformer<DiscountApplyResult, DiscountApplyResult> createApplyTransformer(final DiscountReqAction action, final ICampaign campaign) {
        return new ObservableTransformer<DiscountApplyResult, DiscountApplyResult>() {
            @Override
            @NonNull
            public ObservableSource<DiscountApplyResult> apply(@NonNull io.reactivex.Observable<DiscountApplyResult> upstream) {
                return applyRequestTransform(upstream, action, campaign);
            }
        };
    }

    /**
     * 子类可重写以处理营销试算结果流，默认原样返回
     */
    protected io.reactivex.Observable<DiscountApplyResult> applyRequestTransform(io.reactivex.Observable<DiscountApplyResult> upstream, DiscountReqAction action,
                                                           ICampaign campaign) {
        // With no override, apply results pass through unchanged.
        return upstream;
    }


    /**
     * 判断试算后是否拆分出已点餐菜品
     *
     * @return 是否拆分出已点餐菜品
     */
    public boolean hasSplitOrderedGoods(DiscountApplyResult discountApplyResult) {
        // A null result counts as having no split.
        if (discountApplyResult == null) {
            return false;
        }
        // Looks up each split-map key as goods in the current order and drops keys the order does
        // not contain. The result is true as soon as one goods found has status ORDER, and a null
        // map gives an empty stream and false. Example: keys {g1, g2}, where g1 is missing and g2
        // is ORDER, gives true.
        boolean result = Stream.ofNullable(discountApplyResult.getCampaignSplitMap())
                .map(discoundItem -> getOrder().getGoods(discoundItem.getKey()))
                .filter(goods -> goods != null).anyMatch(cartGoodsItem -> cartGoodsItem.getStatus() == GoodsStatusEnum.ORDER);
        // Logs both the answer and whether any split existed; a false result with a non-empty
        // split means no split goods in the order was ORDER.
        LogHelper.monitor(TAG, "hasSplitOrderedGoods:", result, " discountApplyResult split:",
                !CollectionUtils.isEmpty(discountApplyResult.getCampaignSplitMap()));

        return result;
    }

    /**
     * 获取营销锁定的额外的菜品
     *
     * @param selectedGoodsItems 原选中菜品
     */
    protected CampaignGoodsResult getCampaignExtraGoods(ICampaign selectedCampaign,
                                                        List<CartItemGoods> selectedGoodsItems, CartItem cartItem,
                                                        Order order) {
        // Needs the campaign, the order and the cart item to be non-null. Otherwise it logs and
        // returns a new, empty CampaignGoodsResult instead of null.
        if (selectedCampaign != null && order != null && cartItem != null) {
            // Single-entry counter that maps the cart item's total price to its multiplier.
            // Example: a total price of 3800 with multiplier 2 gives {3800: 2}.
            Map<Long, Integer> dishPriceCounger = new HashMap<>();
            dishPriceCounger.put(cartItem.getTotalPrice(), cartItem.getMultiplier());
            // UUIDs of all goods under the selected cart entries, flattened through collectGoods.
            // A null list at either level contributes nothing.
            List<String> itemUuids = Stream.ofNullable(selectedGoodsItems)
                    .flatMap(cartItemGoods -> Stream.ofNullable(cartItemGoods.collectGoods()))
                    .map(IGoods::getUUID)
                    .toList();
            // 使用order里的菜品信息
            List<IGoods> allLevels = Stream.ofNullable(selectedCampaign.getSelectedGoodsMap())
                    .map(entry -> order.getGoods(entry.getKey()))
                    .filter(goods -> goods != null && !itemUuids.contains(goods.getUUID()))
                    .toList();
            CampaignGoodsResult campaignGoodsResult = CampaignOperationHelper.collectCampaignGoods(
                    dishPriceCounger, allLevels, 1);
            return campaignGoodsResult;
        }
        LogHelper.monitor(TAG, "getCampaignExtraGoods param is null");
        return new CampaignGoodsResult();
    }

    /**
     * Events come back on ThreadUtils's scheduler; the subscription ends with the presenter's
     * disposables.
     */
    protected <T extends BusEvent> void subscribeEvent(Class<T> c, DisposableObserver<? super T> observer) {
        // subscribeWith returns the DisposableObserver passed in, which is itself a Disposable, so
        // it can go straight into the presenter's disposables.
        addDisposable(RxBus.getInstance().observe(c)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(observer));
    }

    /** The order goods a selected-goods entry (goods key -> count) points at, or null. */
    static IGoods entryToGoods(Order order, Map.Entry<String, Integer> entry) {
        // Only the entry's key is used and its count is ignored; order must be non-null.
        return order.getGoods(entry.getKey());
    }

    /** Whether the goods is one of the goods whose UUIDs are listed. */
    static boolean isGoodsInList(List<String> goodsUuids, IGoods goods) {
        // A null goods is never counted as listed. Matching uses UUID equality through
        // List.contains.
        return goods != null && goodsUuids.contains(goods.getUUID());
    }

}
