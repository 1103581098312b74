/*
 * Adds goods to the cart in stages. pickGoods first runs the verification stream from
 * verifyPicker. A combo is then added through pickCombo; any other goods are created and added
 * with the expected count. After that the goods go through a stock query in pickStock and end as
 * an ItemState. Subclasses must assign verifyPicker in their constructor and implement
 * onVerifyError and getLogTag. pickParams is shared mutable state: getExpectPickCount reads it,
 * pickWithChannel branches on its channel and continue flag, and updateSelectedCount writes the
 * counts and continue flag back after each coupon combo pick, so a later pick on the same params
 * sees the new totals.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.common.bean.ComboDialogBeforeVerifyParams;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public abstract class BaseCommonVerifyPicker {

    /**
     * Used as the log tag only by updateSelectedCount; every other log call here takes the
     * subclass tag from getLogTag().
     */
    public static final String TAG = "BaseCommonVerifyPicker";
    /**
     * Null until a subclass constructor assigns it; pickGoods, pickCombo and getExpectPickCount
     * all dereference it, so it must be set before any of them runs.
     */
    public PickGoodsChain verifyPicker;

    /**
     * Holds the caller's own object rather than a copy, so counts and flags written by
     * updateSelectedCount are visible to whoever passed the params in.
     */
    public PickGoodsParams pickParams;

    public BaseCommonVerifyPicker(PickGoodsParams params) {
        pickParams = params;

        // Static flag set on every construction and never reset here, so it stays true for all
        // code that reads PickMessageConfig afterwards.
        PickMessageConfig.posHintEnabled = true;
    }

    /*
    加菜流程：先校验能否加菜，校验通过后加菜，返回加菜结果
     */
    public Observable<ItemState> pickGoods() {
        LogHelper.info(getLogTag(), "开始加菜:", pickParams != null ? pickParams.toString() : "no param");
        // doOnError lets PickErrorConsumer see a failed check without consuming the error, which
        // still reaches the subscriber; when PickCheckPredicate rejects the value, no later stage
        // runs and the stream ends without any ItemState.
        return verifyPicker.check()
                .doOnError(new PickErrorConsumer(this))
                .filter(PickCheckPredicate.INSTANCE)
                .toObservable()
                .flatMap(new PickChainMapper(this))
                .map(PickEventMapper.INSTANCE)
                .map(new SkuLookupMapper(GoodsManager.getInstance()))
                .flatMap(new GoodsPickMapper(this))
                .map(GoodsValidateMapper.INSTANCE);
    }

    /**
     * Unboxes the flag, so the value must be non-null; a null Boolean throws NullPointerException.
     */
    static boolean passThrough(Boolean success) throws Exception {
        return success;
    }

    /**
     * Only runs once verification has passed. Combos go through pickCombo; any other goods are
     * built from id, skuId and the expected count and then added, and whatever addGoods emits is
     * returned as the source.
     */
    ObservableSource pickAfterVerify(Boolean passed) throws Exception {
        LogHelper.info(getLogTag(), "加菜校验通过");

        if (pickParams.isCombo()) {
            // return combo pick
            return pickCombo();
        } else{

            // For example, with no explicit expected count, a chain pick count of 2 and a union
            // order with 3 sub-orders, this is 6.
            double expectPickCount = getExpectPickCount();

            LogHelper.info(getLogTag(), "加购普通菜 expectedPickingCount = ", expectPickCount);
            IGoods goods = DealOperations.getShoppingCartOperation().createGoods(pickParams.getId(), pickParams.getSkuId(), expectPickCount);

            return DealOperations.getShoppingCartOperation().addGoods(goods);
        }
    }

    /**
     * Casts the payload, so a payload that is not a String throws ClassCastException and a null
     * payload yields null.
     */
    static String extractMessage(OpResultEvent result) throws Exception {
        return (String) result.getPayload();
    }

    /**
     * Three cases: when the continue flag is set, the goods pass on as-is with no stock query. A
     * coupon pick uses the selected count when it is positive, for example selected 3 with goods
     * count 5 queries 3, and falls back to 5 when selected is 0. Every other channel queries the
     * goods' own count.
     */
    ObservableSource pickWithChannel(IGoods goods) throws Exception {
        // 连续核销分支，直接返回
        if (pickParams.getIsMultiVerifyContinue()) {
            return Observable.just(goods);
        }
        //团购券核销场景，加菜数量按照选择的数量，默认为加满
        if (pickParams.getPickChannel() == PickChannel.COUPON_VERIFICATION) {
            int selectedGoodsCount = pickParams.getSelectedGoodsCount();
            return pickStock(goods, selectedGoodsCount > 0 ? selectedGoodsCount : goods.getCount());
        } else {
            return pickStock(goods, goods.getCount());
        }
    }

    static ItemState buildPickResult(IGoods goods) throws Exception {
        return new ItemState(true, goods.getCount(), goods.getName());
    }

    /**
     * When no IPickGoodsService is registered, the goods are emitted unchanged and pickCount is
     * ignored; otherwise the query result is mapped by a GoodsCheckMapper that keeps the original
     * goods.
     */
    public Observable<IGoods> pickStock(final IGoods goods, int pickCount) {
        IPickGoodsService pickService = ServiceLocator.getService(IPickGoodsService.class);
        if (pickService == null) {
            return Observable.just(goods);
        }
        return pickService.queryPickCountByItem(goods, pickCount).map(new GoodsCheckMapper(goods));
    }

    /**
     * 加购套菜
     */
    protected Observable<OpResultEvent> pickCombo() {
        LogHelper.info(getLogTag(), "加购套餐");
        // A missing combo spu yields Observable.empty(), so the pick completes without adding
        // anything.
        Goods2 comboSpuInfo = pickParams.getComboSpu().orElse((Goods2) null);
        if (comboSpuInfo == null) {
            return Observable.empty();
        }

        final double remainQuantity = verifyPicker.getRemainQuantity();
        final double expectPickCount = getExpectPickCount();
        // The count is the smaller of the chain's remaining quantity and the expected count,
        // truncated to int: remaining 5 and expected 6 give 5, and remaining 2.5 and expected 4
        // give 2.
        final int pickCount = (int) Math.min(remainQuantity, expectPickCount);

        ComboDialogBeforeVerifyParams params = null;

        // A valid combo config goes through the pick service with the coupon selection counts
        // attached; otherwise the combo is added directly with the item choice that GoodsHelper
        // builds from the spu.
        if (GoodsHelper.isComboConfigValid(comboSpuInfo)) {
            if (pickParams != null) {
                params = new ComboDialogBeforeVerifyParams
                        .Builder()
                        .totalSelectGoodsCount(pickParams.getTotalSelectGoodsCount())
                        .selectedGoodsCount(pickParams.getSelectedGoodsCount())
                        .setMaxCurrentSelectGoodsCount(pickParams.getCurrentMaxSelectCount())
                        .setMinCurrentSelectGoodsCount(pickParams.getCurrentMinSelectCount())
                        .pickChannel(pickParams.getPickChannel())
                        .build();
            }
            PickRequest pickRequest = new PickRequest.Builder()
                    .pickId(comboSpuInfo.getCreatedTime())
                    .goodsName("")
                    .skuId(0L)
                    .pickCount(pickCount)
                    .pickChannel(pickParams.getPickChannel())
                    .comboVerifyParams(params)
                    .build();
            return ServiceLocator.getService(IPickGoodsService.class)
                    .pickGoodsWithParams(pickRequest)
                    .toObservable()
                    .map(new io.reactivex.functions.Function<IGoods, IGoods>() {
                        @Override
                        public IGoods apply(@NonNull IGoods iGoods) throws Exception {
                            // Runs for every IGoods the service emits, before GoodsRecordMapper
                            // flattens it, so the selection counts are updated ahead of the record
                            // event.
                            updateSelectedCount(iGoods);
                            return iGoods;
                        }
                    })
                    .flatMap(GoodsRecordMapper.INSTANCE);
        } else {
            ComboItemChoice comboItemChoice = GoodsHelper.buildComboItemChoice(comboSpuInfo);
            LogHelper.info(getLogTag(), "pickComboGoods() remainQuantity:", remainQuantity, ", expectPickCount:",
                    expectPickCount, ", pickCount:", pickCount);
            return DealOperations.getShoppingCartOperation().observeComboAdd(pickCount, pickParams.getId(), comboItemChoice);
        }
    }

    /**
     * Wraps the goods' UUID as the payload of a single OpResultEvent.
     */
    static ObservableSource wrapUuidEvent(IGoods goods) throws Exception {
        return Observable.just(new OpResultEvent.Builder2().withPayload(goods.getUUID()).build());
    }

    /**
     * Continuation stays on only for a coupon pick that leaves part of the total unselected; every
     * other path turns the continue flag off, and the counts change only when the sum is accepted
     * or clamped.
     */
    private void updateSelectedCount(IGoods iGoods) {
        if (pickParams == null || iGoods == null) {
            pickParams.setIsMultiVerifyContinue(false);
            LogHelper.error(TAG, "request is error, not update select goods info");
            return;
        } else if (pickParams.getPickChannel() != PickChannel.COUPON_VERIFICATION) {
            pickParams.setIsMultiVerifyContinue(false);
            return;
        }

        int totalSelectGoodsCount = pickParams.getTotalSelectGoodsCount();
        int currentSelectGoodsCount = iGoods.getCount();
        // A current count below 1 or a negative total stops continuation and leaves both stored
        // counts untouched.
        if (currentSelectGoodsCount < 1 || totalSelectGoodsCount < 0) {
            pickParams.setIsMultiVerifyContinue(false);
            LogHelper.error(TAG,
                    "currentSelectGoodsCount is error,"
                            + "currentSelectGoodsCount is" + currentSelectGoodsCount
                            + "totalSelectGoodsCount is:" + totalSelectGoodsCount);
            return;
        }

        int lastSelectedGoodsCount = pickParams.getSelectedGoodsCount();
        int selectedGoodsCount = lastSelectedGoodsCount + currentSelectGoodsCount;
        // For example, total 10, last selected 3 and current 7 give 10, which reaches the total:
        // the selected count is clamped to 10 and continuation ends.
        if (selectedGoodsCount >= totalSelectGoodsCount) {
            pickParams.setSelectedGoodsCount(totalSelectGoodsCount);
            pickParams.setIsMultiVerifyContinue(false);
            LogHelper.error(TAG,
                    "selectedGoodsCount over totalSelectGoodsCount " +
                            "selectedGoodsCount is:" + selectedGoodsCount +
                            "currentSelectGoodsCount is:" + currentSelectGoodsCount +
                            "totalSelectGoodsCount is:" + totalSelectGoodsCount);
            return;
        }
        // For example, total 10, last selected 3 and current 4 give 7 selected and 3 still
        // selectable, so continuation stays on with max 3.
        int currentMaxSelectCount = totalSelectGoodsCount - selectedGoodsCount;
        if (currentMaxSelectCount > 0) {
            pickParams.setIsMultiVerifyContinue(true);
            pickParams.setCurrentMaxSelectCount(currentMaxSelectCount);
            pickParams.setSelectedGoodsCount(selectedGoodsCount);
        } else {
            pickParams.setIsMultiVerifyContinue(false);
            LogHelper.info(TAG, "totalSelectGoodsCount:" + totalSelectGoodsCount +
                            ",lastSelectedGoodsCount:" + lastSelectedGoodsCount,
                    "currentSelectCount is:" + currentSelectGoodsCount);
        }
    }

    protected double getExpectPickCount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // An explicit non-zero expected count wins; null or zero falls back to the chain's pick
        // count.
        if (pickParams.getExpectPickingCount() != null &&
                pickParams.getExpectPickingCount().compareTo(BigDecimal.ZERO) != 0) {
            return pickParams.getExpectPickingCount().doubleValue();
        } else {
            // A union order multiplies by its sub-order count; a missing order or a normal order
            // multiplies by 1.
            return verifyPicker.getPickCount() * (order != null && order.isUnionOrder()
                    ? order.getSubOrders().size() : 1);
        }
    }

    static IGoods passGoods(IGoods goods, Boolean pass) throws Exception {
        return goods;
    }

    /**
     * Subclass hook for a failed verification; CouponVerifyPicker only logs the error.
     */
    protected abstract void onVerifyError(Throwable error);

    /**
     * Supplies the tag for most log lines in this class.
     */
    protected abstract String getLogTag();



}
