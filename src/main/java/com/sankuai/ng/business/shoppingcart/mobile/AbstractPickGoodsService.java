/*
 * Provides the shared pick-goods behaviour behind cart dialogs and menu-card taps, and leaves only
 * the dialog fragment to subclasses. Dialog picks and edits flow through a MaybeSubject into the
 * cart's add or update call. The resulting event payload is resolved back to an IGoods and checked
 * against quantity and campaign limits. Plus, minus and set-quantity requests compute a step from
 * cart line counts, the start quantity and the ratio, run a stock check, and emit a pending
 * ItemState before a success one once the cart changes. Removals take quantity from temporary
 * lines in list order. Mandatory-combo excess runs through a confirm dialog and the refund
 * service.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.DialogCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.RFIDConfig;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.pick.CouponVerifyPicker;
import com.sankuai.ng.business.shoppingcart.mobile.pick.DefaultPickStockGateway;
import com.sankuai.ng.business.shoppingcart.mobile.pick.RfidVerifyPicker;
import com.sankuai.ng.business.shoppingcart.mobile.rfid.RfidGoodsPicker;
import com.sankuai.ng.business.shoppingcart.mobile.single.BasePickGoodsDialogFragment;
import com.sankuai.ng.business.shoppingcart.mobile.single.PickGoodsDialogPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.CheckInputNumberVo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.ComboGoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.business.shoppingcart.utils.MandatoryUtil;
import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goods.GoodsMergeHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;
import com.sankuai.ng.kmp.business.deal.stock.EmptyStockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.MaybeSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 选菜服务的基础实现，选菜弹窗由子类提供
 */
public abstract class AbstractPickGoodsService implements IPickGoodsService {

    /**
     * Log tag shared by every log line here, including the static lookup helpers.
     */
    private static final String TAG = "AbstractPickGoodsService";

    /**
     * Resolves empty when the dialog is cancelled, so nothing is added. Otherwise it adds the
     * picked goods and emits the cart line that results.
     */
    @Override
    public Maybe<IGoods> pickGoods(PickGoodsDialogParams params) {
        // firstElement keeps only the first operation event, so the Maybe ends after a single add.
        // The payload is then turned into a cart key and resolved on the ThreadUtils scheduler.
        return showPickGoodsDialogAsync(params)
                .flatMap(goods -> DealOperations.getShoppingCartOperation().addGoods(goods).firstElement())
                .observeOn(ThreadUtils.getScheduler())
                .map(AbstractPickGoodsService::eventPayload)
                .map(GoodsManager.getInstance()::resolveGoods)
                .doOnSuccess(this::checkGoodsLimit);
    }

    /**
     * Opens the dialog in edit mode for an existing line and replaces that line through
     * updateGoods. It resolves empty when goods is null or the dialog is cancelled.
     */
    @Override
    public Maybe<IGoods> pickGoodsByItem(IGoods goods) {
        if (goods == null) {
            return Maybe.empty();
        }
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.editGoods(goods);
        params.setEditInOrder(true);
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            params.setDiscountGoods(false);
        } else {
            // The discount flag is set only when an order exists and isAllGoodsDiscounted is false
            // for this goods. Without an order it is always false.
            params.setDiscountGoods(!OrderDiscountHelper2.isAllGoodsDiscounted(order, goods));
        }
        LogUtils.info(TAG, "单菜编辑,goods=", goods.getName());
        return showPickGoodsDialogAsync(params)
                .flatMap(edited -> {
                    // The log request is queued before updateGoods runs, and it carries the
                    // order's copy of the line looked up by the edited goods' UUID. With no order,
                    // only the update happens.
                    if (order != null) {
                        // 记录已下单菜品的编辑操作日志
                        IGoods orderGoods = order.getGoods(edited.getUUID());
                        OperationLogFacade.addRequest(OperationRequest.create()
                                .setOrder(order)
                                .setGoods(ListUtils.wrap(orderGoods))
                                .setTargetIds(order.getOrderId())
                                .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()));
                    }
                    return DealOperations.getShoppingCartOperation().updateGoods(edited).firstElement();
                })
                .observeOn(ThreadUtils.getScheduler())
                .map(AbstractPickGoodsService::eventPayload)
                .map(GoodsManager.getInstance()::resolveGoods)
                .doOnSuccess(this::checkGoodsLimit);
    }

    /**
     * Adapts the listener callbacks to a Maybe. A pick calls onSuccess and a cancel calls
     * onComplete. A MaybeSubject ignores any signal after the first terminal one, so later
     * callbacks have no effect.
     */
    @Override
    public Maybe<IGoods> showPickGoodsDialogAsync(PickGoodsDialogParams params) {
        MaybeSubject<IGoods> subject = MaybeSubject.create();
        showPickGoodsDialog(params, new PickGoodsDialogListener() {
            @Override
            public void onGoodsPicked(IGoods goods) {
                subject.onSuccess(goods);
            }

            @Override
            public void onCancel() {
                subject.onComplete();
            }

            // Confirm carries no goods, so it leaves the subject open until a pick or cancel
            // arrives.
            @Override
            public void onConfirm() {
            }
        });
        return subject;
    }

    @Override
    public void showPickGoodsDialog(PickGoodsDialogParams params, PickGoodsDialogListener listener) {
        // A new fragment is created on every call, so two calls show two independent dialogs.
        BasePickGoodsDialogFragment dialog = createPickGoodsFragment();
        dialog.show5(params, listener);
    }

    /**
     * Subclasses return a fresh dialog fragment here. showPickGoodsDialog calls it once per dialog
     * shown.
     */
    protected abstract BasePickGoodsDialogFragment createPickGoodsFragment();

    @Override
    public Observable<ItemState> queryPickResultByParams(PickGoodsParams params) {
        // A new picker and stock gateway are created per call, so no picking state carries over
        // between queries.
        return new CouponVerifyPicker(params, new DefaultPickStockGateway()).pickGoods();
    }

    @Override
    public Observable<ItemState> queryPickCountByParams(PickGoodsParams params) {
        return new RfidVerifyPicker(params, new DefaultPickStockGateway()).pickGoods();
    }

    /**
     * Adds one step of a plain dish from a card tap. It tries the requested sku, or every sku of
     * the spu with the default first. The first sku with enough stock is added. A failed lookup,
     * or no sku with enough stock, yields ItemState.DEFAULT.
     */
    @Override
    public Observable<ItemState> queryPickResultBySku(long spuId, long skuId, long mandatoryGroupId) {
        GoodsSpu goodsSpu;
        // A positive skuId is resolved through its spu. Each lookup returns null for a missing
        // spu, a weighed dish or a missing order snapshot.
        if (skuId > 0) {
            goodsSpu = findSkuGoodsOrNull("tryPlusGoodsToShoppingCart", skuId);
        } else {
            goodsSpu = findSpuGoodsOrNull("tryPlusGoodsToShoppingCart", spuId);
        }
        if (goodsSpu == null) {
            return Observable.just(ItemState.DEFAULT);
        }
        List<GoodsSku> skus = goodsSpu.getSkus();
        List<Long> skuIds = new ArrayList<>();
        // With skuId of zero or less the candidates are every sku of the spu. With a positive
        // skuId it is that one sku only.
        collectSkuIdsInto(skuId, skus, skuIds);
        StockResult lastStockResult = null;
        for (Long id : skuIds) {
            IGoods goods = DealOperations.getShoppingCartOperation().buildGoods(spuId, id.longValue(),
                    1.0, EmptyStockManager.INSTANCE);
            goods.setMandatoryGroupId(mandatoryGroupId);
            // The start quantity and the ratio are read per spu, so they are the same on every
            // loop pass. The temp and order counts depend on the candidate sku.
            int minQuantityOnline = (int) GoodsConfigHelper.getMinQuantityOnline(spuId);
            int ratio = (int) GoodsConfigHelper.getRatio(spuId);
            int orderCount = countGoodsByStatusAll(spuId, id.longValue(), mandatoryGroupId, GoodsStatusEnum.ORDER);
            int tempCount = countGoodsByStatusAll(spuId, id.longValue(), mandatoryGroupId, GoodsStatusEnum.TEMP);
            int calcCount;
            if (mandatoryGroupId <= 0) {
                // Below the start quantity the step fills up to it, and at or above it the step
                // adds one ratio. For example, start 3 and temp 1 give 2, while start 3, temp 4
                // and ratio 2 give 2.
                calcCount = tempCount >= minQuantityOnline ? ratio : minQuantityOnline - tempCount;
                // Caps the line total at 99999: temp 99998 with a step of 2 becomes 1. A temp
                // above 99999 drives the step to 0.
                calcCount = Math.max(0, Math.min(calcCount, 99999 - tempCount));
            } else {
                // Inside a mandatory group each tap adds exactly one, while ordered plus temp
                // stays below 99999. Otherwise it adds zero.
                calcCount = Math.max(0, Math.min(1, 99999 - tempCount - orderCount));
            }
            // A non-positive step ends the whole query at the current candidate with a success
            // state carrying that step. No other sku is tried.
            if (calcCount <= 0) {
                return Observable.just(new ItemState(true, calcCount));
            }
            //缓存buildGoods对象，用于成功后添加购物车
            goods.setCount(calcCount);
            // The count is set before the stock check, so the check and the later add both use the
            // step, not the 1.0 used to build the goods.
            lastStockResult = GoodsStockHelper.queryGoodsStockByCount(goods, goods.getCount() + calcCount);
            if (lastStockResult.isEnough()) {
                final int pickCount = calcCount;
                // Emits the pending state with the step at once. The success state follows only
                // after the add event has been resolved and the limits checked.
                return Observable.concat(
                        Observable.just(new ItemState(pickCount)),
                        DealOperations.getShoppingCartOperation().addGoods(goods)
                                .observeOn(ThreadUtils.getScheduler())
                                .map(AbstractPickGoodsService::eventPayload)
                                .map(GoodsManager.getInstance()::resolveGoods)
                                .doOnNext(this::checkGoodsLimit)
                                .map(added -> new ItemState(true, pickCount)));
            }
        }
        // lastStockResult is non-null only if at least one candidate reached the stock check and
        // all of them fell short. In that case a stock toast is shown before the default state.
        if (lastStockResult != null) {
            ToastUtils.show(buildStockMessage(goodsSpu));
        }

        return Observable.just(ItemState.DEFAULT);
    }

    /**
     * Adds one step of a combo dish. It builds the combo from the configured groups, computes the
     * step like the plain path, and checks stock. After the add it runs the mandatory-combo check
     * through pickGoodsByCount.
     */
    @Override
    public Observable<ItemState> queryPickResultBySpu(long spuId, long mandatoryGroupId) {
        Goods2 goods2 = findSkuConfigOrNull("tryPlusGoodsToShoppingCart", spuId);
        if (goods2 == null) {
            return Observable.just(ItemState.DEFAULT);
        }
        ComboItemChoice comboItemChoice = buildComboChoice(goods2);
        // The combo is built with count 1 and an empty stock manager, so building it reserves
        // nothing. The real step is set on it later.
        IGoods goods = DealOperations.getShoppingCartOperation().buildComboGoods(1, goods2.getCreatedTime(),
                comboItemChoice, EmptyStockManager.INSTANCE);
        goods.setMandatoryGroupId(mandatoryGroupId);
        List<IGoods> eligibleGoodsList = GoodsMergeHelper.findMergeableGoods(goods, true);
        int minQuantityOnline = (int) GoodsConfigHelper.getMinQuantityFallback(goods2.getCreatedTime());
        int ratio = (int) GoodsConfigHelper.getRatioOnline(goods2.getCreatedTime());

        int orderCount = countGoodsByStatus(spuId, mandatoryGroupId, GoodsStatusEnum.ORDER);
        int tempCount = countGoodsByStatus(spuId, mandatoryGroupId, GoodsStatusEnum.TEMP);
        if (!CollectionUtils.isEmpty(eligibleGoodsList)) {
            BusinessConfigHelper.isBusinessCheckDisabled();
        }
        int finalQuantity;
        // Uses the same step rule as the plain path. The start quantity and ratio here come from
        // the fallback and online config getters, keyed on goods2.getCreatedTime().
        if (mandatoryGroupId <= 0) {
            finalQuantity = tempCount >= minQuantityOnline ? ratio : (minQuantityOnline - tempCount);
            finalQuantity = Math.max(0, Math.min(finalQuantity, 99999 - tempCount));
        } else {
            finalQuantity = Math.max(0, Math.min(1, 99999 - tempCount - orderCount));
        }
        // When nothing of this combo is in the cart and its sale time has ended, the tap does
        // nothing. This check runs before the step is tested.
        if (tempCount <= 0 && GoodsConfigHelper.getSpuTimeStatus(
                goods2, TimeManager2.getInstance().now()) == SpuTimeStatus.AFTER_STOP_SALE) {
            return Observable.just(ItemState.DEFAULT);
        }
        if (finalQuantity <= 0) {
            return Observable.just(new ItemState(true, finalQuantity));
        }
        //缓存buildGoods对象，用于成功后添加购物车
        goods.setCount(finalQuantity);
        // A shortage shows a fixed toast and returns the default state. It does not use the
        // shorter message chosen by buildStockMessage.
        StockResult result = GoodsStockHelper.queryGoodsStockByCount(goods,
                goods.getCount() + finalQuantity);
        if (!result.isEnough()) {
            ToastUtils.show("可售量不足，请点击菜品卡片查看详情");
            return Observable.just(ItemState.DEFAULT);
        }
        final int finalCount = finalQuantity;
        // Every Boolean emitted by the mandatory-combo check maps to a success state, whichever
        // value it has. If the check completes without emitting, no success state follows the
        // pending one.
        return Observable.concat(
                Observable.just(new ItemState(finalCount)),
                DealOperations.getShoppingCartOperation().addGoods(goods)
                        .observeOn(ThreadUtils.getScheduler())
                        .map(AbstractPickGoodsService::eventPayload)
                        .map(GoodsManager.getInstance()::resolveGoods)
                        .doOnNext(this::checkGoodsLimit)
                        .flatMap(added -> pickGoodsByCount(finalCount, added))
                        .map(checked -> new ItemState(true, finalCount)));
    }

    /**
     * Removes one step of a plain dish. In a mandatory group the lookup goes by sku, otherwise by
     * spu, and the start quantity and ratio are forced to 1.
     */
    @Override
    public Observable<ItemState> queryPickCountBySku(long spuId, long skuId, long mandatoryGroupId) {
        GoodsSpu goodsSpu;
        goodsSpu = mandatoryGroupId > 0 ? findSkuGoodsOrNull("tryPlusGoodsToShoppingCart", skuId)
                : findSpuGoodsOrNull("tryPlusGoodsToShoppingCart", spuId);
        if (goodsSpu == null) {
            return Observable.just(ItemState.DEFAULT);
        }

        int orderCount = countGoodsByStatusAll(spuId, skuId, mandatoryGroupId, GoodsStatusEnum.ORDER);
        int tempCount = countGoodsByStatusAll(spuId, skuId, mandatoryGroupId, GoodsStatusEnum.TEMP);
        int minQuantityOnline = mandatoryGroupId > 0 ? 1 : (int) GoodsConfigHelper.getMinQuantityOnline(spuId);
        int ratio = mandatoryGroupId > 0 ? 1 : (int) GoodsConfigHelper.getRatio(spuId);
        int finalQuantity;
        // 减去一份后仍不低于起售量时减一份，否则全部移除
        if (mandatoryGroupId > 0) {
            // In a group, ordered plus temp is tested. With order 1 and temp 1, 1 - 1 = 0...
            // rather 1 + 1 - 1 = 1 >= 1, so one is removed. With order 0 and temp 1 the result 0
            // is below 1, so the single temp is removed.
            finalQuantity = orderCount + tempCount - ratio >= minQuantityOnline ? ratio : tempCount;
        } else {
            // Outside a group only temp counts. With start 3 and ratio 1, temp 4 removes 1, while
            // temp 3 gives 2, which is below 3, so all 3 are removed.
            finalQuantity = tempCount - ratio >= minQuantityOnline ? ratio : tempCount;
        }

        // A zero step means nothing temporary is in the cart for this dish. Success with 0 is
        // returned and the cart is left unchanged.
        if (finalQuantity <= 0) {
            return Observable.just(new ItemState(true, 0));
        }
        final int finalCount = finalQuantity;
        // A positive skuId removes from lines matched by sku id. Otherwise lines are matched by
        // spu id, through the two pop helpers.
        Observable<ItemState> act = (skuId > 0)
                ? popGoodsByCountSpu(skuId, mandatoryGroupId, finalCount, false)
                .observeOn(ThreadUtils.getScheduler())
                .map(result -> new ItemState(true, finalCount))
                : popGoodsByCount(spuId, mandatoryGroupId, finalCount, false)
                .observeOn(ThreadUtils.getScheduler())
                .map(result -> new ItemState(true, finalCount));
        // The pending state comes first. The success state follows after updateGoodsAmounts, or at
        // once when no line was eligible.
        return Observable.concat(
                Observable.just(new ItemState(finalCount)),
                act
        );
    }

    /**
     * Removes one step of a combo dish. It uses the same step rule as queryPickCountBySku, with
     * config from the fallback and online getters keyed on skuId.
     */
    @Override
    public Observable<ItemState> queryPickCountBySpu(long skuId, long mandatoryGroupId) {
        Goods2 goods2 = findSkuConfigOrNull("tryMinusGoodsInShoppingCart", skuId);
        if (goods2 == null) {
            return Observable.just(ItemState.DEFAULT);
        }
        long updatedTime = goods2.getUpdatedTime();
        int orderCount = countGoodsByStatus(skuId, mandatoryGroupId, GoodsStatusEnum.ORDER);
        int tempCount = countGoodsByStatus(skuId, mandatoryGroupId, GoodsStatusEnum.TEMP);

        // In a mandatory group, start and ratio are 1, so a group combo is removed one at a time
        // until the last temp.
        int minQuantityOnline = mandatoryGroupId > 0 ? 1 : (int) GoodsConfigHelper.getMinQuantityFallback(skuId);
        int ratio = mandatoryGroupId > 0 ? 1 : (int) GoodsConfigHelper.getRatioOnline(skuId);
        int finalQuantity;
        // 减去一份后仍不低于起售量时减一份，否则全部移除
        if (mandatoryGroupId > 0) {
            finalQuantity = orderCount + tempCount - ratio >= minQuantityOnline ? ratio : tempCount;
        } else {
            finalQuantity = tempCount - ratio >= minQuantityOnline ? ratio : tempCount;
        }
        if (finalQuantity <= 0) {
            return Observable.just(new ItemState(true, 0));
        }
        final int count = finalQuantity;
        // Removal uses the same mandatory group filter as the counts above.
        Observable<ItemState> act = popGoodsByCount(updatedTime, mandatoryGroupId, count, false)
                .observeOn(ThreadUtils.getScheduler())
                .map(result -> new ItemState(true, count));
        return Observable.concat(
                Observable.just(new ItemState(count)),
                act
        );
    }

    /**
     * Sets a dish to an absolute quantity by adding or removing the difference from its temporary
     * lines. It returns an error when the lookup fails and a failure state for counts above 99999.
     */
    @Override
    public Observable<ItemState> queryPickResultWithCount(long spuId, long skuId, long mandatoryGroupId, int count) {
        GoodsSpu goodsSpu;
        if (mandatoryGroupId > 0) {
            goodsSpu = findSkuGoodsOrNull("tryPlusGoodsToShoppingCart", skuId);
        } else {
            goodsSpu = findSpuGoodsOrNull("tryPlusGoodsToShoppingCart", spuId);
        }

        if (goodsSpu == null) {
            return Observable.error(ApiException.builder().errorMsg("未匹配到菜品"));
        }

        // An over-limit request fails and reports 99999 as the amount, so a caller can show the
        // maximum.
        if (count > 99999) {
            ItemState ele = new ItemState(false, 0);
            ele.setAmount(99999.0);
            return Observable.just(ele);
        }

        int orderCount = countGoodsByStatusAll(spuId, skuId, mandatoryGroupId, GoodsStatusEnum.ORDER);
        int tempCount = countGoodsByStatusAll(spuId, skuId, mandatoryGroupId, GoodsStatusEnum.TEMP);
        // Only dishes that already have temporary lines can be set this way. A zero temp count
        // fails with 0.
        if (tempCount <= 0) {
            return Observable.just(new ItemState(false, 0));
        }
        // 目标数量与购物车中临时数量的差值，正数为加菜，负数为减菜
        int calcCount = (mandatoryGroupId <= 0 ? count : Math.max(0, count - orderCount)) - tempCount;
        // For example, outside a group, count 5 with temp 2 gives +3 to add. In a group with order
        // 2, temp 1 and count 1, the result is max(0, 1 - 2) - 1 = -1, so one temp is removed.
        if (calcCount == 0) {
            return Observable.just(new ItemState(true, count));
        } else if (calcCount > 0) {
            List<GoodsSku> skus = goodsSpu.getSkus();
            List<Long> skuIds = new ArrayList<>();

            // The candidate skus are built the same way as in the plus path: the given sku only,
            // or all skus with the default first.
            collectSkuIdsInto(skuId, skus, skuIds);
            Observable<IGoods> lastRs = null;
            long lastSkuId = 0L;
            StockResult lastStockRsB = null;
            for (Long id : skuIds) {
                lastSkuId = id;
                IGoods goods = DealOperations.getShoppingCartOperation().buildGoods(spuId, id.longValue(), calcCount,
                        EmptyStockManager.INSTANCE);
                goods.setMandatoryGroupId(mandatoryGroupId);
                // The remaining stock is read before the enough-check. A null remaining counts as
                // unlimited up to 99999 minus the temp count.
                StockResult stockResult = DealOperations.getStockOperation().getDefaultStock().getGoodsStock(goods);
                int saleStock = stockResult.getRemaining() == null
                        ? 99999 - tempCount : stockResult.getRemaining().intValue();
                StockResult stockRs = GoodsStockHelper.queryGoodsStockByCount(goods, goods.getCount() + calcCount);
                // The first candidate that passes is used and the loop stops. Later skus are never
                // checked.
                if (stockRs.isEnough()) {
                    // The limit is checked against the first cart line of this sku, using the
                    // amount about to be added. When no such line exists the check returns at
                    // once.
                    checkGoodsLimitWithCount(Stream.of(GoodsManager.getInstance().lookupGoods())
                            .filter(cartGoods -> cartGoods.getSkuId() == id)
                            .findFirst().orElse(null), calcCount);
                    // Only assembled here. The add runs when the returned observable is
                    // subscribed.
                    lastRs = DealOperations.getShoppingCartOperation().addGoods(goods)
                            .observeOn(ThreadUtils.getScheduler())
                            .map(AbstractPickGoodsService::eventPayload)
                            .map(GoodsManager.getInstance()::resolveGoods);
                    break;
                }
                // Keeps the failing candidate with the most remaining stock. On equal amounts the
                // later one replaces the earlier. A tracked result with a null remaining counts as
                // 0.
                int stockB = (lastStockRsB != null && lastStockRsB.getRemaining() != null)
                        ? lastStockRsB.getRemaining().intValue() : 0;
                // 记录可售量最多的规格
                if (stockB <= saleStock) {
                    lastStockRsB = stockResult;
                }
            }
            if (lastRs == null && lastStockRsB != null) {
                ToastUtils.show(buildStockMessage(goodsSpu));
                ItemState item = new ItemState(false, count);
                GoodsStock info = DealOperations.getStockOperation().getStockRecord(lastSkuId);
                // The amount reported is the best remaining plus what is already in the cart. For
                // example, remaining 3 with temp 2 reports 5. It is 0 when the stock record of the
                // last candidate says sales stopped today, or when the remaining is null.
                double amount = info == null || !info.isSaleStopToday()
                        ? Math.max(lastStockRsB.getRemaining() == null
                        ? 0.0 : lastStockRsB.getRemaining().intValue() + tempCount, 0.0)
                        : 0.0;
                item.setAmount(amount);
                return Observable.just(item);
            }
            // With no candidate skus at all, nothing is added, yet success with the requested
            // count is returned.
            if (lastRs == null) {
                return Observable.just(new ItemState(true, count));
            }
            return lastRs.observeOn(ThreadUtils.getScheduler()).map(added -> new ItemState(true, count));
        } else {
            // A negative difference removes its absolute value from temporary lines, matched by
            // sku when skuId is positive and by spu otherwise.
            Observable<Boolean> act = skuId > 0 ?
                    popGoodsByCountSpu(skuId, mandatoryGroupId, -calcCount, false) :
                    popGoodsByCount(spuId, mandatoryGroupId, -calcCount, false);
            return act.observeOn(ThreadUtils.getScheduler()).map(result -> new ItemState(true, count));
        }
    }

    /**
     * The combo version of the set-quantity path. It builds a combo with the difference, and after
     * the add it runs the mandatory-combo check on the cart line found for this id.
     */
    @Override
    public Observable<ItemState> queryPickResult(long spuId, int count, long mandatoryGroupId) {
        Goods2 goods = findSkuConfigOrNull("tryMinusGoodsInShoppingCart", spuId);
        if (goods == null) {
            return Observable.error(ApiException.builder().errorMsg("未匹配到菜品"));
        }
        long updatedTime = goods.getUpdatedTime();

        if (count > 99999) {
            ItemState ele = new ItemState(false, 0);
            ele.setAmount(99999.0);
            return Observable.just(ele);
        }

        int orderCount = countGoodsByStatus(spuId, mandatoryGroupId, GoodsStatusEnum.ORDER);
        int tempCount = countGoodsByStatus(spuId, mandatoryGroupId, GoodsStatusEnum.TEMP);
        if (tempCount <= 0) {
            return Observable.just(new ItemState(false, 0));
        }
        // 目标数量与购物车中临时数量的差值，正数为加菜，负数为减菜
        int calcCount = (mandatoryGroupId <= 0 ? count : Math.max(0, count - orderCount)) - tempCount;
        if (calcCount == 0) {
            return Observable.just(new ItemState(true, count));
        } else if (calcCount > 0) {
            // The combo is built and its count is set to the difference, so the stock check and
            // the add both work on the added amount only.
            ComboItemChoice comboItemChoice = buildComboChoice(goods);
            IGoods tryGoods = DealOperations.getShoppingCartOperation().buildComboGoods(calcCount, goods.getCreatedTime(),
                    comboItemChoice, EmptyStockManager.INSTANCE);
            tryGoods.setCount(calcCount);
            tryGoods.setMandatoryGroupId(mandatoryGroupId);
            StockResult stockResult = DealOperations.getStockOperation().getDefaultStock().getGoodsStock(tryGoods);
            if (stockResult.getRemaining() != null) {
                stockResult.getRemaining().intValue();
            }
            StockResult stockRs = GoodsStockHelper.queryGoodsStockByCount(tryGoods, tryGoods.getCount() + calcCount);
            if (stockRs.isEnough()) {
                // Finds the first cart line whose sku id equals spuId. This line is used for the
                // limit check and, after the add, for the mandatory-combo check.
                IGoods findGoods = Stream.of(GoodsManager.getInstance().lookupGoods())
                        .filter(cartGoods -> cartGoods.getSkuId() == spuId)
                        .findFirst().orElse(null);
                checkGoodsLimitWithCount(findGoods, calcCount);
                // The mandatory check runs after the add event arrives. Its Booleans are mapped
                // back to that event so the payload can still be resolved to the new line.
                return DealOperations.getShoppingCartOperation().addGoods(tryGoods)
                        .observeOn(ThreadUtils.getScheduler())
                        .flatMap(event -> retreatDishAfterConfirm(findGoods, calcCount, event))
                        .map(AbstractPickGoodsService::eventPayload)
                        .map(GoodsManager.getInstance()::resolveGoods)
                        .observeOn(ThreadUtils.getScheduler())
                        .map(added -> new ItemState(true, count));
            } else {
                ToastUtils.show("可售量不足，请点击菜品卡片查看详情");
                ItemState item = new ItemState(false, count);
                GoodsStock info = DealOperations.getStockOperation().getStockRecord(spuId);
                // The reported amount is remaining stock plus temp, or 0 when the stock record for
                // this id shows sales stopped today or the remaining is null.
                double amount = info == null || !info.isSaleStopToday()
                        ? Math.max(stockResult.getRemaining() == null
                        ? 0.0 : stockResult.getRemaining().intValue() + tempCount, 0.0)
                        : 0.0;
                item.setAmount(amount);
                return Observable.just(item);
            }
        } else {
            Observable<Boolean> act = popGoodsByCount(updatedTime, mandatoryGroupId, -calcCount, false);
            return act.observeOn(ThreadUtils.getScheduler()).map(result -> new ItemState(true, count));
        }
    }

    /**
     * 检查一个商品是否超过了最大数量，并校验活动商品限制
     *
     * @param goods 商品
     */
    public void checkGoodsLimit(IGoods goods) {
        // A null line is ignored, so callers can pass a lookup that found nothing.
        if (goods == null) {
            return;
        }

        // Only merged lines are clamped. The line is resolved again with a count of 99999 and a
        // toast is shown, before the campaign check sees it.
        if (goods.isMerged() && goods.getCount() > 99999) {
            GoodsManager.getInstance().resolveGoods(goods.getUUID(), 99999, (Map<String, Integer>) null);
            ToastUtils.show("商品数量最多99999");
        }
        // The campaign check runs only when a discount-check service is registered and an order
        // snapshot exists. Otherwise only the quantity clamp applies.
        IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);
        if (service != null) {
            Order order = DealOperations.getOrderOperation().getOrderSnapshot();
            if (order != null) {
                service.checkCampaignGoodsLimit(new CampaignGoodsLimitCheckParam(order, goods));
            }
        }
    }

    /**
     * 检查一个商品是否超过了最大数量，并按指定数量校验活动商品限制
     *
     * @param goods 商品
     */
    public void checkGoodsLimitWithCount(IGoods goods, int count) {
        // Same as checkGoodsLimit, but the campaign check is given count as a BigDecimal. Callers
        // pass the amount about to be added, not the line's own count.
        if (goods == null) {
            return;
        }

        if (goods.isMerged() && goods.getCount() > 99999) {
            GoodsManager.getInstance().resolveGoods(goods.getUUID(), 99999, (Map<String, Integer>) null);
            ToastUtils.show("商品数量最多99999");
        }
        IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);
        if (service != null) {
            Order order = DealOperations.getOrderOperation().getOrderSnapshot();
            if (order != null) {
                service.checkCampaignGoodsLimit(new CampaignGoodsLimitCheckParam(order, goods, new BigDecimal(count)));
            }
        }

    }

    /**
     * Weight-based counterpart of pickGoods. A weight dialog replaces the pick dialog, and the
     * chosen goods are added, resolved and limit-checked the same way.
     */
    @Override
    public Maybe<IGoods> showPickGoodsDialogOnce(PickGoodsDialogParams params) {
        return pickGoodsByWeight(params)
                .flatMap(goods -> DealOperations.getShoppingCartOperation().addGoods(goods).firstElement())
                .observeOn(ThreadUtils.getScheduler())
                .map(AbstractPickGoodsService::eventPayload)
                .map(GoodsManager.getInstance()::resolveGoods)
                .doOnSuccess(this::checkGoodsLimit);
    }

    /**
     * Opens a number dialog for weighing and resolves with the presenter's goods carrying the
     * entered weight. It sets the caller's params type to 1 before building the presenter.
     */
    private Maybe<IGoods> pickGoodsByWeight(PickGoodsDialogParams params) {
        MaybeSubject<IGoods> subject = MaybeSubject.create();

        params.setType(1);
        final PickGoodsDialogPresenter presenter = new PickGoodsDialogPresenter(params);
        final NumberInputDialog.ResultListener listener = new NumberInputDialog.ResultListener() {
            @Override
            public void onResult(double value, String from, double price) {
                // When the presenter has no goods the result is dropped, and the subject is not
                // signalled from here.
                IGoods goods = presenter.getGoods();
                if (goods == null) {
                    return;
                }

                // The weight carries the amount, so the count is fixed at one.
                goods.setWeight(value);
                goods.setCount(1);

                subject.onSuccess(goods);
            }
        };
        GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsSpu(params.getSpuId());
        // On these early returns no dialog is shown, and the returned Maybe completes empty.
        if (goodsSpu == null || EmptyUtils.isEmptyObject(goodsSpu.getSkus())) {
            return Maybe.empty();
        }

        // Only the first sku is read. Its minimum quota stands in for the price when params carry
        // no positive actual price.
        GoodsSku sku = goodsSpu.getSkus().get(0);
        if (sku == null) {
            return Maybe.empty();
        }
        NumberInputDialog dialog = new NumberInputDialog();
        dialog.setConfirmText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        dialog.setInteractive(true);
        dialog.setTitleText(goodsSpu.getName());
        String price = MoneyUtils.formatYuanWithSymbol(params.getActualPrice() > 0 ? params.getActualPrice() : sku.getMinQuota());
        dialog.setContentText(ResourceUtils.getString(R.string.shopping_mobile_nw_menu_weight_price_tip, price, goodsSpu.getCreator()));
        // Allows three decimals, nine characters and at most 99999.0. The minimum is the spu's
        // start amount.
        dialog.setDecimalDigits(3);
        dialog.setMaxLength(9);
        dialog.setMaxValue(99999.0);
        dialog.setMinValue(goodsSpu.getStartAmount());
        dialog.setLastValue(0.0);
        dialog.setAutoClear(true);
        dialog.setValidator(new NumberInputListener(presenter, dialog));
        dialog.setResultListener(listener);
        // The dialog needs a FragmentActivity on top. Without one the Maybe completes empty and
        // the built dialog is never shown.
        FragmentActivity fragmentActivity = ActivityUtils.getTopActivity() instanceof FragmentActivity
                ? (FragmentActivity) ActivityUtils.getTopActivity() : null;
        if (fragmentActivity == null) {
            return Maybe.empty();
        }
        dialog.show(fragmentActivity.getSupportFragmentManager(), "WeightInputDialog");
        // The dismiss listener is attached after show and receives the same subject that the
        // result listener completes.
        dialog.addDismissListener(new DialogDismissListener(subject));
        return subject;
    }

    /**
     * Returns false and puts the corrected value into the dialog when the presenter adjusts the
     * input, which keeps the dialog open. Otherwise it dismisses the dialog and accepts the value.
     * A null check result is accepted as entered.
     */
    static boolean validateWeightInput(PickGoodsDialogPresenter presenter, NumberInputDialog dialog, double value) {
        CheckInputNumberVo rsIntegrate1 = presenter.checkInputNumber(value);
        // 不符合条件时自动修正输入并拦截
        if (rsIntegrate1 != null && Double.compare(rsIntegrate1.getInput(), value) != 0) {
            dialog.setValue(rsIntegrate1.getInput());
            return false;
        }
        // The dialog is dismissed here only on acceptance. A rejected value leaves it open for
        // another try.
        dialog.dismiss();
        return true;
    }

    /**
     * Swaps the argument order to match queryPickCountByItem, so it can be used directly in
     * flatMap after an add.
     */
    ObservableSource<Boolean> pickGoodsByCount(int num, IGoods goods) throws Exception {
        return this.queryPickCountByItem(goods, num);
    }

    @Override
    public Observable<Boolean> queryPickCountByItem(IGoods goods, int num) {
        // Builds the combo choice from the cart line and runs the mandatory-combo check. The
        // line's sku id is passed as the check's spuId argument.
        return checkComboChoice(ComboGoodsHelper.buildComboItemChoice(goods), num, goods.getSkuId());
    }

    ObservableSource<OpResultEvent> retreatDishAfterConfirm(IGoods tempGoods, int count, OpResultEvent event) throws Exception {
        // Each Boolean from the mandatory check is replaced by the original add event, so the
        // chain keeps its event type.
        return this.queryPickCountByItem(tempGoods, count).map(new BooleanEventMapper(event));
    }

    /**
     * Matches lines on spu id.
     */
    public Observable<Boolean> popGoodsByCount(long sourceId, long mandatoryGroupId, int count, boolean increment) {
        return popGoodsAccordingCreateTime(true, sourceId, mandatoryGroupId, count, increment);
    }

    /**
     * Matches lines on sku id.
     */
    public Observable<Boolean> popGoodsByCountSpu(long sourceId, long mandatoryGroupId, int count, boolean increment) {
        return popGoodsAccordingCreateTime(false, sourceId, mandatoryGroupId, count, increment);
    }

    /**
     * Takes up to count from matching temporary lines and sends the new per-line amounts in one
     * updateGoodsAmounts call. It emits TRUE without any update when the cart is empty or no line
     * matches.
     */
    private Observable<Boolean> popGoodsAccordingCreateTime(boolean isSpu, long sourceId, long mandatoryGroupId, int count, boolean increment) {
        LogUtils.info(TAG, "popGoodsAccordingCreateTime spuId = ", sourceId, ", count = ", count);
        List<IGoods> skuGoodsList = GoodsManager.getInstance().lookupGoods();
        if (CollectionUtils.isEmpty(skuGoodsList)) {
            return Observable.just(Boolean.TRUE);
        }
        // The loop walks from the end. Without increment, the reversal makes it visit lines in
        // original list order. For [A, B, C], A is tried first. With increment the order is C, B,
        // A.
        if (!increment) {
            Collections.reverse(skuGoodsList);
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        Map<String, Double> adjustCount = new HashMap<>();
        // 从列表尾部开始依次扣减匹配的临时菜品数量
        for (int i = skuGoodsList.size() - 1; i >= 0; i--) {
            IGoods goods = skuGoodsList.get(i);
            long id = isSpu ? goods.getSpuId() : goods.getSkuId();
            if (id == sourceId) {
                if (goods.getStatus() != GoodsStatusEnum.TEMP) {
                    continue;
                }
                // A group id of zero or less accepts lines of every group.
                if (mandatoryGroupId > 0 && mandatoryGroupId != goods.getMandatoryGroupId()) {
                    continue;
                }
                // With an order present, lines for which isAllGoodsDiscounted is false are skipped
                // and keep their full count.
                if (order != null && !OrderDiscountHelper2.isAllGoodsDiscounted(order, goods)) {
                    continue;
                }
                int oldCount = goods.getCount();
                // For example, with 3 to remove and matching lines of 2 and 5, the first line goes
                // to 0 leaving 1, and the second goes to 4 leaving 0. Later matches are still put
                // into the map with their unchanged count.
                int newCount = Math.max(0, goods.getCount() - count);
                String uuid = goods.getUUID();
                adjustCount.put(uuid, (double) newCount);
                // Subtracting what was actually removed keeps count at zero or above. No line is
                // cut below zero.
                count -= (oldCount - newCount);
                if (newCount == 0 && mandatoryGroupId <= 0) {
                    goods.isMandatory();
                }
            }
        }
        // An empty map means every candidate was filtered out, so the cart operation is not
        // called.
        if (CollectionUtils.isEmpty(adjustCount)) {
            return Observable.just(Boolean.TRUE);
        }
        return DealOperations.getShoppingCartOperation().updateGoodsAmounts(adjustCount);
    }

    /**
     * Only an Activity can host the RFID picker. Any other object yields null, so callers must
     * check for it.
     */
    @Override
    public DialogCallback bindRfid(Object object, RFIDConfig params) {
        if (object instanceof Activity) {
            return new RfidGoodsPicker((Activity) object, params);
        }
        return null;
    }

    /**
     * Returns false without a dialog for an empty excess map. Otherwise it asks the user whether
     * to delete the extra mandatory dishes described by the built message.
     */
    @Override
    public Observable<Boolean> checkComboPrice(Map<Long, Integer> calcMap, ComboItemChoice choice, int num) {
        if (CollectionUtils.isEmpty(calcMap)) {
            return Observable.just(false);
        }
        return Observable.just(MandatoryUtil.buildMoreDishesMessage(calcMap, choice, num))
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(this::confirmDeleteDialog);
    }

    /**
     * An empty message emits false with no dialog. Otherwise the dialog is created on each
     * subscription, using the top activity.
     */
    ObservableSource<Boolean> confirmDeleteDialog(final String title) throws Exception {
        if (StringUtils.isEmpty(title)) {
            return Observable.just(false);
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getTopActivity());
                dialog.setConfirmTitle(title);
                dialog.setLeftText("继续保留");
                dialog.setRightText("确认删除");
                // Confirm emits true, completes and dismisses. Only the two buttons emit, so a
                // dialog closed another way leaves the observable without a value.
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 确定
                        emitter.onNext(true);
                        emitter.onComplete();
                        dialog.dismiss();
                    }
                });
                dialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 取消
                        emitter.onNext(false);
                        emitter.onComplete();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Works out which mandatory-combo dishes exceed what the combo needs, for the current order.
     * It asks the user and, on confirmation, deletes them. It emits false when nothing exceeds or
     * the user keeps them.
     */
    @Override
    public Observable<Boolean> checkComboChoice(@Nullable ComboItemChoice comboItemChoice, int num, long spuId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        Map<Long, Integer> calcMap = buildComboMap(order, comboItemChoice, spuId);

        if (CollectionUtils.isEmpty(calcMap)) {
            return Observable.just(false);
        }

        // calcMap is captured here and reused by the deletion step, so the same counts drive both
        // the prompt and the removal.
        return this.checkComboPrice(calcMap, comboItemChoice, num)
                .flatMap(result -> retreatMapOrSkip(calcMap, result));
    }

    ObservableSource<? extends Boolean> retreatMapOrSkip(Map<Long, Integer> eligibleMap, Boolean result) throws Exception {
        // Only a confirmed prompt leads to deletion. A refusal passes false through unchanged.
        if (result) {
            return collectUnionUuids(eligibleMap);
        }
        return Observable.just(false);
    }

    /**
     * Warns when the selection could not change the cart, which shows that already-ordered
     * mandatory dishes stayed. It still returns true so the chain completes as handled.
     */
    static Boolean confirmRetreatWarning(CartDiscountState cartRes) throws Exception {
        if (!cartRes.changed) {
            ToastUtils.show("已下单必点菜需手动退菜，无法自动删除");
        }
        return true;
    }

    /**
     * Hands the refund service an observable that applies the selection, reloads the order and
     * reports whether goods changed, along with the union UUIDs to delete. Errors are logged and
     * replaced by the current order, so the result maps to true even on failure.
     */
    private ObservableSource<? extends Boolean> cancelGoodsAndCoupon(Map<Long, Integer> eligibleMap, IRefundGoodsAndCouponService cService, List<String> unionsUUids) {
        return cService.cancelGoodsAndCoupon(Observable.just(true)
                        .flatMap(new Function<Boolean, ObservableSource<CartDiscountState>>() {
                            @Override
                            public ObservableSource<CartDiscountState> apply(@NonNull Boolean result) throws Exception {
                                return MandatoryUtil.applyMoreSelection(eligibleMap);
                            }
                        })
                        .flatMap(AbstractPickGoodsService::deleteOrPassRetreat)
                        .map(AbstractPickGoodsService::buildRetreatResult), unionsUUids, GoodsPreActionEnum.DELETE)
                .flatMap(AbstractPickGoodsService::retreatFollowUp)
                .onErrorResumeNext((Function) e -> logRetreatError((Throwable) e))
                .observeOn(ThreadUtils.getScheduler())
                .map(order -> true);
    }

    /**
     * Reloads the order after the selection is applied, using the snack load when isSnack3 is set
     * and the detail load otherwise. It emits the selection's changed flag once the reload
     * delivers.
     */
    static ObservableSource<Boolean> deleteOrPassRetreat(CartDiscountState cartRes) throws Exception {
        if (!cartRes.changed) {
            ToastUtils.show("已下单必点菜需手动退菜，无法自动删除");
        }
        return OrderDataCenter.getInstance().isSnack3()
                ? DealOperations.getOrderOperation().loadSnackOrder(OrderDataCenter.getInstance().getOrderId(), SnackLoadEnum.AUTO_LOAD).map(order -> passRetreatOrder(cartRes, order))
                : DealOperations.getOrderOperation().loadOrderDetail(OrderDataCenter.getInstance().getOrderId()).map(order -> passRetreatAlt(cartRes, order));
    }

    /**
     * Ignores the reloaded order. The reload only orders this step after the refresh.
     */
    static Boolean passRetreatOrder(CartDiscountState rs, Order order) throws Exception {
        return rs.changed;
    }

    static Boolean passRetreatAlt(CartDiscountState rs, Order order) throws Exception {
        return rs.changed;
    }

    /**
     * Fills in only the goods outcome. Coupon fields keep whatever defaults RetreatResult has.
     */
    static RetreatResult buildRetreatResult(Boolean retreatRs) throws Exception {
        RetreatResult rs = new RetreatResult();
        rs.setRetreatGoodsSuccess(retreatRs);
        return rs;
    }

    /**
     * When no coupon was refunded successfully, the cached current order is emitted and no load is
     * made.
     */
    static ObservableSource retreatFollowUp(RetreatResult result) throws Exception {
        // 退券成功后需要重新拉取订单
        return (result.isRetreatCoupon() && result.isRetreatCouponSuccess())
                ? (OrderDataCenter.getInstance().isSnack3()
                ? DealOperations.getOrderOperation().loadSnackOrder(OrderDataCenter.getInstance().getOrderId(), SnackLoadEnum.AUTO_LOAD)
                : DealOperations.getOrderOperation().loadOrderDetail(OrderDataCenter.getInstance().getOrderId()))
                : Observable.just(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * Resuming with the cached order lets the chain finish normally, so callers see no error after
     * a failed deletion.
     */
    static ObservableSource logRetreatError(Throwable e) throws Exception {
        LogUtils.error(TAG, "开台必点删除菜品", e);
        return Observable.just(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * Collects the union UUIDs of every line that the selection marks for deletion. It needs a
     * current order, since it reads that order's goods map directly.
     */
    @NotNull
    private List<String> collectDeleteUuids(Map<Long, Integer> eligibleMap) {
        List<String> deleteUuids = MandatoryUtil.buildSelectParams(eligibleMap).getToDeleteGoods();
        List<String> unionsUUids = new ArrayList<>();

        Map<String, IGoods> goodsMap = OrderDataCenter.getInstance().getOrder().getGoodsMap();
        for (String uuid : deleteUuids) {
            // UUIDs missing from the map, or lines without unions, add nothing, so the result can
            // be empty.
            if (goodsMap.containsKey(uuid) && !CollectionUtils.isEmpty(goodsMap.get(uuid).getUnionsUUidList())) {
                unionsUUids.addAll(goodsMap.get(uuid).getUnionsUUidList());
            }
        }
        return unionsUUids;
    }

    /**
     * With the refund service registered, deletion goes through it so coupons can be refunded too.
     * Without it the selection is applied locally and the warning shown.
     */
    private ObservableSource<? extends Boolean> collectUnionUuids(Map<Long, Integer> eligibleMap) {
        IRefundGoodsAndCouponService cService = ServiceLocator.getService(IRefundGoodsAndCouponService.class);
        if (cService != null) {
            return this.cancelGoodsAndCoupon(eligibleMap, cService, collectDeleteUuids(eligibleMap));
        }
        return MandatoryUtil.applyMoreSelection(eligibleMap)
                .map(AbstractPickGoodsService::confirmRetreatWarning);
    }

    @Override
    public Map<Long, Integer> buildComboMap(Order order, @Nullable ComboItemChoice comboItemChoice, long spuId) {
        // Delegates to MandatoryUtil. The map pairs sku ids with counts, and an empty map means
        // nothing exceeds.
        return MandatoryUtil.calcMoreSkuCounts(order, comboItemChoice, spuId);
    }

    @Override
    public Observable<CartDiscountState> calculatePickPrice(Map<Long, Integer> calcMap) {
        // Applies the same selection that the deletion path uses, without a prompt.
        return MandatoryUtil.applyMoreSelection(calcMap);
    }

    /**
     * Turns each configured group's sku details into combo entries keyed by sku, created time and
     * group id. Skus whose spu cannot be found are skipped.
     */
    private ComboItemChoice buildComboChoice(Goods2 goods2) {
        ComboItemChoice.Builder builder = ComboItemChoice.builder();
        if (!CollectionUtils.isEmpty(goods2.getDiscounts())) {
            for (ComboSkuGroupConfig group : goods2.getDiscounts()) {
                long groupId = group.getGroupId();
                List<GoodsSkuDetail> skuList = group.getSkuList();
                if (!CollectionUtils.isEmpty(skuList)) {
                    for (GoodsSkuDetail detail : skuList) {
                        long skuId = detail.getSkuId();
                        GoodsSpecs specs = new GoodsSpecs(skuId, goods2.getCreatedTime(), groupId);
                        GoodsSpu goodsSpu = DealDataService.getInstance().getSpuBySkuId(skuId);
                        if (goodsSpu == null) {
                            continue;
                        }
                        // 称重菜按重量加入，其余按份数加入
                        if (goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                            // Weighed dishes go in as one item whose weight is at least 0.01.
                            builder.put(specs, 1, Math.max(0.01, detail.getWeight()));
                            continue;
                        }
                        // Other dishes use the configured weight as a whole count of at least one.
                        // For example, 2.7 becomes 2 and 0.5 becomes 1.
                        builder.put(specs, Math.max(1, (int) detail.getWeight()));
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * Fills skuIds in place, so the caller passes an empty list.
     */
    private void collectSkuIdsInto(long skuId, List<GoodsSku> skus, List<Long> skuIds) {
        if (skuId <= 0) {
            // 默认规格优先
            for (GoodsSku sku : skus) {
                if (sku.isDefaultSku()) {
                    // Each default sku is moved to the front. For [a, b(default), c] the result is
                    // [b, a, c]. With several defaults, the last one ends up first.
                    skuIds.add(0, Long.valueOf(sku.getSkuId()));
                    continue;
                }
                skuIds.add(Long.valueOf(sku.getSkuId()));
            }
        } else {
            // A given sku is the only candidate, and the spu's skus are ignored.
            skuIds.add(0, Long.valueOf(skuId));
        }
    }

    /**
     * Resolves the spu owning a sku for cart changes. It returns null and logs with the caller's
     * tag when the spu is missing, priced by weight, or there is no order snapshot.
     */
    private static GoodsSpu findSkuGoodsOrNull(String tag, long skuId) {
        GoodsSpu goodsSpu = DealDataService.getInstance().getSpuBySkuId(skuId);
        if (goodsSpu == null) {
            LogUtils.error(TAG, tag, ": 未找到菜品配置：skuId = ", skuId);
            return null;
        }
        if (goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
            LogUtils.error(TAG, tag, ": 称重菜不支持操作：skuId = ", skuId);
            return null;
        }
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null) {
            LogUtils.error(TAG, tag, " order == null");
            return null;
        }
        return goodsSpu;
    }

    /**
     * Same checks as the sku version, with the spu looked up directly by id.
     */
    private static GoodsSpu findSpuGoodsOrNull(String tag, long spuId) {
        GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsSpu(spuId);
        if (goodsSpu == null) {
            LogUtils.error(TAG, tag, ": 未找到菜品：spuIdId = ", spuId);
            return null;
        }
        if (goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
            LogUtils.error(TAG, tag, ": 称重菜不支持操作：spuId = ", spuId);
            return null;
        }
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null) {
            LogUtils.error(TAG, tag, " order == null");
            return null;
        }
        return goodsSpu;
    }

    /**
     * Unlike the spu lookups, it does not reject weighed dishes. Only a missing config or a
     * missing order snapshot gives null.
     */
    private static Goods2 findSkuConfigOrNull(String tag, long skuId) {
        Goods2 goodSpu = DealDataService.getInstance().getGoodsBySkuId(skuId);
        if (goodSpu == null) {
            LogUtils.error(TAG, tag, ": 未找到菜品配置：skuId = ", skuId);
            return null;
        }
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order == null) {
            LogUtils.error(TAG, tag, " order == null");
            return null;
        }
        return goodSpu;
    }

    /**
     * A positive skuId counts by sku. Otherwise it counts all lines of the spu.
     */
    public int countGoodsByStatusAll(long spuId, long skuId, long groupId, GoodsStatusEnum statueList) {
        return skuId > 0 ? countGoodsByStatus(skuId, groupId, statueList) : countGoodsByStatusSku(spuId, groupId, statueList);
    }

    /**
     * 获取购物车中某个sku已有的份数
     */
    public int countGoodsByStatus(long skuId, long groupId, GoodsStatusEnum statueList) {
        // Sums the count of non-weighed cart lines that match the sku, the group and the status.
        // An empty cart gives 0.
        return Stream.of(GoodsManager.getInstance().lookupGoods())
                .filter(goods -> isSkuMatch(skuId, goods))
                .filter(goods -> isMandatoryGroupMatch(groupId, goods))
                .filter(goods -> matchesStatusOrAny(statueList, goods))
                .filterNot(IGoods::isWeight)
                .mapToInt(IGoods::getCount).sum();
    }

    /**
     * 获取购物车中某个spu已有的份数
     */
    public int countGoodsByStatusSku(long spuId, long groupId, GoodsStatusEnum statueList) {
        // Same sum as countGoodsByStatus, but lines are matched on spu id, so all skus of the dish
        // are included.
        return Stream.of(GoodsManager.getInstance().lookupGoods())
                .filter(goods -> isSpuMatchFilter(spuId, goods))
                .filter(goods -> isMandatoryGroupMatch(groupId, goods))
                .filter(goods -> matchesStatusOrAny(statueList, goods))
                .filterNot(IGoods::isWeight)
                .mapToInt(IGoods::getCount).sum();
    }

    /**
     * Counts every group together, since no group filter is applied.
     */
    public int countGoodsBySkuStatus(long skuId, GoodsStatusEnum statueList) {
        return Stream.of(GoodsManager.getInstance().lookupGoods())
                .filter(goods -> isSkuMatch(skuId, goods))
                .filter(goods -> matchesStatusOrAny(statueList, goods))
                .filterNot(IGoods::isWeight)
                .mapToInt(IGoods::getCount).sum();
    }

    /**
     * Counts every sku of the spu across all groups.
     */
    public int countGoodsBySpuStatus(long spuId, GoodsStatusEnum statueList) {
        return Stream.of(GoodsManager.getInstance().lookupGoods())
                .filter(goods -> isSpuMatchFilter(spuId, goods))
                .filter(goods -> matchesStatusOrAny(statueList, goods))
                .filterNot(IGoods::isWeight)
                .mapToInt(IGoods::getCount).sum();
    }

    // The goods key carried by a cart operation result event.
    static String eventPayload(OpResultEvent event) {
        // The cast throws ClassCastException for a non-String payload, which fails the Rx chain
        // that maps it.
        return (String) event.getPayload();
    }

    // A successful pick of count portions.
    static ItemState buildCodeResult(int count, Object result) {
        // The second argument is ignored, so any upstream value yields the same success state.
        return new ItemState(true, count);
    }

    static boolean isSkuMatch(long skuId, IGoods goods) {
        return goods.getSkuId() == skuId;
    }

    static boolean isSpuMatchFilter(long spuId, IGoods goods) {
        return goods.getSpuId() == spuId;
    }

    // groupId 0 matches every group.
    static boolean isMandatoryGroupMatch(long groupId, IGoods goods) {
        // Negative group ids are not wildcards here, unlike the pop helpers, which accept any
        // group when the id is zero or less.
        return groupId == 0 || goods.getMandatoryGroupId() == groupId;
    }

    // A null status matches every status.
    static boolean matchesStatusOrAny(GoodsStatusEnum status, IGoods goods) {
        return status == null || goods.getStatus() == status;
    }

    static String extractUuid(IGoods goods) {
        return goods.getUUID();
    }

    /**
     * Temporary lines are the only ones the pop and lookup helpers may change or return.
     */
    public static boolean isTempGoods(IGoods temp) {
        return temp.getStatus() == GoodsStatusEnum.TEMP;
    }

    /**
     * Returns the spu of the first temporary, non-weighed line with this sku, or 0 when there is
     * none.
     */
    private long findSpuIdBySku(long skuId) {
        IGoods findGoods = Stream.of(GoodsManager.getInstance().lookupGoods())
                .filter(goods -> isSkuMatch(skuId, goods))
                .filter(AbstractPickGoodsService::isTempGoods)
                .filterNot(IGoods::isWeight)
                .findFirst().orElse(null);
        return findGoods == null ? 0 : findGoods.getSpuId();
    }

    /**
     * Returns the sku of the first line with this spu, whatever its status. When there is none, it
     * returns spuId itself.
     */
    private long findSkuIdBySpu(long spuId) {
        List<IGoods> skuGoodsList = GoodsManager.getInstance().lookupGoods();
        for (int i = 0; i < skuGoodsList.size(); i++) {
            if (skuGoodsList.get(i).getSpuId() == spuId) {
                return skuGoodsList.get(i).getSkuId();
            }
        }
        return spuId;
    }

    private String buildStockMessage(GoodsSpu spu) {
        // Dishes with spec options get the longer prompt pointing to the dish card. All others get
        // the short one.
        return GoodsHelper.hasSpecOptions(spu, true)
                ? "可售量不足，请点击菜品卡片查看详情" : "可售量不足";
    }
}
