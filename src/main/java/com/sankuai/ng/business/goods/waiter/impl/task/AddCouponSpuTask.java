/*
 * Once a coupon has been pre-verified, this task refreshes the order, builds pick-goods parameters
 * from the coupon's goods info and runs the pick service. The pick repeats while
 * multi-verification continues. addCouponSpu drives the chain: the refresh result goes through
 * CouponVerifyFunction into continueWithCoupon, which returns the Observable from
 * buildPickObservable, and the ItemState it emits reaches onCouponSpuSuccess. The fields
 * pickParams, goodsName, totalCount and dialogCount are shared by buildPickObservable, pickGoods
 * and shouldContinueVerify, so buildPickObservable must fill them before the pick Observable is
 * subscribed. On success the order is resubmitted silently and the callback receives the ItemState
 * as JSON; an API error, a disabled state or a completion with no result shows a confirm dialog.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import android.app.Activity;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

public class AddCouponSpuTask extends BaseTask {
    public static final String LOG_TAG5 = "AddCouponSpuTask";
    /**
     * Subscription of the latest pick query, set in pickGoods's onSubscribe and disposed by
     * disposeSubscription.
     */
    private Disposable disposable;
    private PickGoodsParams pickParams;
    /**
     * Lower select bound passed to the pick parameters.
     */
    private static int MIN_SELECT_COUNT = 1;
    /**
     * Expected pick count used instead of the coupon count when the combo has a select-combo
     * group.
     */
    private static int EXPECT_PICK_COUNT = 1;
    private String goodsName;
    /**
     * Coupon count copied in buildPickObservable; shouldContinueVerify uses it as the cap on
     * continuation rounds, with 0 meaning no cap.
     */
    private int totalCount;
    /**
     * Counts continuation rounds across every pick of this instance; it is only incremented, never
     * reset.
     */
    private int dialogCount = 0;

    public AddCouponSpuTask(Callback callback) {
        this.callback = callback;
    }

    /**
     * Refreshes the order on the io scheduler, then switches to ThreadUtils's scheduler both
     * before the flatMap into the pick Observable and before delivering results.
     */
    public void addCouponSpu(BeforeVerifyCouponResult result) {
        IOrderFlowService orderFlowService =
                ServiceLocator.getService(IOrderFlowService.class);
        // Set by onNext and by onApiError, so onComplete can tell whether the stream ended without
        // either of them running.
        final AtomicBoolean success = new AtomicBoolean(false);
        // 先刷新订单数据
        orderFlowService.refreshOrderWithOptions(result.getOrderId(), true, true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .toObservable()
                .flatMap(new CouponVerifyFunction(this, result))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ItemState>() {
                    @Override
                    public void onNext(ItemState value) {
                        onCouponSpuSuccess(value);
                    }

                    public void onCouponSpuSuccess(ItemState itemState) {
                        LogHelper.info(LOG_TAG5, "addCouponSpu Success");
                        success.set(true);
                        // 需要再次提交
                        OrderSaveParam p = OrderSaveParam.builder()
                                .setShowLoading(false)
                                .setToastError(false)
                                .setSilence(true).build();
                        // Silent resubmission with no loading dialog and no error toast. In
                        // submitOrder, silence maps to setShowStock.
                        submitOrder(p);
                        // The callback receives the state as JSON before the disabled check, so a
                        // disabled state still reports success and then also shows the dialog.
                        callback.onSuccess(GsonUtils.toJson(itemState));
                        if (itemState != null && !itemState.getEnabled()) {
                            showDialog("" + (goodsName != null ? goodsName : "") + "");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(LOG_TAG5, "addCouponSpu failed" + e);
                        // Set here too, so a later completion does not show a second dialog.
                        success.set(true);
                        callback.onError(e.getErrorCode(), e.getErrorMsg());
                        showDialog("" + (goodsName != null ? goodsName : "") + "");
                        // Disposes only the pick query subscription stored by pickGoods.
                        disposeSubscription();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Shows the dialog only when neither onNext nor onApiError ran before
                        // completion.
                        if (!success.get()) {
                            showDialog("" + (goodsName != null ? goodsName : "") + "");
                        }
                        disposeSubscription();
                    }

                    // The outer Disposable is not stored; disposeSubscription only reaches the
                    // pick subscription.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Ignores the refresh Boolean. Every refresh result leads to the same pick Observable.
     */
    final ObservableSource continueWithCoupon(BeforeVerifyCouponResult couponResult, Boolean success)
            throws Exception {
        return buildPickObservable(couponResult);
    }

    /**
     * Does nothing when there is no top activity. Otherwise it shows a two-button-mode confirm
     * dialog whose right button only dismisses it.
     */
    public void showDialog(String content) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setButtonMode(2);
        dialog.setRightText("");
        dialog.setConfirmTitle(content);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The null check covers the case where no pick query has subscribed yet, and isDisposed avoids
     * disposing twice.
     */
    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 按照券信息生成选菜参数
     *
     * @param result 券信息
     * @return 选菜api
     */
    public Observable<ItemState> buildPickObservable(BeforeVerifyCouponResult result) {
        LogHelper.info(LOG_TAG5, "addSpuFromCoupon");
        // Each call replaces pickParams, so a pick already running reads the new object on its
        // next round.
        pickParams = new PickGoodsParams();
        // Goods type 20 takes the combo path: the goodsId becomes the spu id, and the name comes
        // from the combo spu through ComboSpuIdMapper, or "" when there is no combo spu.
        if (result.getCouponPayInfo().getGoodsType() == 20) {
            pickParams.setId(result.getCouponPayInfo().getGoodsId());
            pickParams.setCombo(true);
            this.goodsName = (String) pickParams.getComboSpu().map(ComboSpuIdMapper.INSTANCE).orElse("");
            pickParams.setGoodsName(goodsName);
        } else {
            // Any other type treats goodsId as a sku id. The spu id stays unset when the sku
            // lookup returns null.
            pickParams.setCombo(false);
            pickParams.setSkuId(result.getCouponPayInfo().getGoodsId());
            // 如下API调用结果可能为空
            GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(pickParams.getSkuId());
            if (spu != null) {
                pickParams.setId(spu.getSpuId());
            }
            this.goodsName = GoodsHelper.getGoodsNameById(pickParams.getSkuId());
            pickParams.setGoodsName(goodsName);
        }
        // Example: coupon count 3 gives total 3, max 3 and min 1, with an expected pick of 1 when
        // a select-combo group exists and 3 otherwise.
        this.totalCount = result.getCouponPayInfo().getCouponCount();
        pickParams.setTotalSelectGoodsCount(result.getCouponPayInfo().getCouponCount());
        pickParams.setCurrentMaxSelectCount(totalCount);
        pickParams.setCurrentMinSelectCount(MIN_SELECT_COUNT);
        if (hasSelectCombo(pickParams)) {
            pickParams.setExpectPickingCount(BigDecimal.valueOf(EXPECT_PICK_COUNT));
        } else {
            pickParams.setExpectPickingCount(
                    BigDecimal.valueOf(result.getCouponPayInfo().getCouponCount()));
        }
        pickParams.setPickChannel(PickChannel.COUPON_VERIFICATION);
        // Creation is deferred: pickGoods runs on each subscription and reads pickParams at that
        // moment.
        return Observable.create(new ObservableOnSubscribe<ItemState>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ItemState> emitter)
                    throws Exception {
                pickGoods(emitter);
            }
        });
    }

    /**
     * Each round subscribes to a new pick query. An enabled result during multi-verification is
     * held back and, when that query completes, pickGoods calls itself with the same emitter. Any
     * other result is emitted and ends the stream.
     */
    private void pickGoods(ObservableEmitter<ItemState> emitter) {
        if (pickParams == null) {
            emitter.onError(new Throwable("emitter is null"));
        }
        // A new flag for each round marks whether this query's completion should start the next
        // round.
        final AtomicBoolean needContinue = new AtomicBoolean(false);
        ServiceLocator.getService(IPickGoodsService.class)
                .queryPickResultByParams(pickParams)
                .subscribe(new ApiSingleObserver<ItemState>() {
                    @Override
                    public void onNext(@NonNull ItemState state) {
                        onPickResult(state);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overwritten on each round, so only the newest query can be disposed.
                        disposable = d;
                    }

                    public void onPickResult(@NonNull ItemState state) {
                        // 多次核销时，本次完成后再次发起选菜
                        if (shouldContinueVerify() && state.getEnabled()) {
                            // Logs the parameters as JSON at error level before the next round
                            // starts.
                            LogHelper.error(LOG_TAG5, "" + GsonUtils.toJson(pickParams));
                            needContinue.set(true);
                            return;
                        }
                        // Emits and completes here. The inner onComplete then calls
                        // emitter.onComplete again, which an Rx emitter ignores once it has
                        // terminated.
                        emitter.onNext(state);
                        emitter.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Starts the next round only after the current query has finished.
                        if (needContinue.get()) {
                            pickGoods(emitter);
                        } else {
                            emitter.onComplete();
                        }
                    }
                });
    }

    /**
     * With multi-verify set, each call increments dialogCount and returns true until the count
     * exceeds a non-zero totalCount. Example: with totalCount 2, the first two calls return true
     * and the third returns false.
     */
    private boolean shouldContinueVerify() {
        // 若选菜参数为空，不再选菜
        if (pickParams == null) {
            LogHelper.error(LOG_TAG5, "request is null, not continue select goods");
            return false;
        }
        // 多次核销且不超过总数时，循环调起选菜
        if (pickParams.getIsMultiVerifyContinue()) {
            dialogCount = dialogCount + 1;
            if (dialogCount > totalCount && totalCount != 0) {
                // 多次核销，循环弹框超过了核销的总次数
                LogHelper.error(LOG_TAG5,
                        "showDialogCount 大于总核销次数，走到异常兜底了，showDialogCount is:" +
                                dialogCount + ",totalSelectGoodsCount is" +
                                totalCount);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the combo Goods2 if present, maps it through ComboSkuMapper to its getDiscounts
     * iterable, flattens that list, and tests each element with SelectComboPredicate. It returns
     * false for null params, no combo or a null list.
     */
    private boolean hasSelectCombo(PickGoodsParams params) {
        if (params == null) {
            return false;
        }
        return Stream.ofNullable(params.getComboSpu().orElse((Goods2) null))
                .map(ComboSkuMapper.INSTANCE)
                .flatMap(IterableToStreamMapper.INSTANCE)
                .anyMatch(SelectComboPredicate.INSTANCE);
    }

    /**
     * 是否选多套餐分组
     *
     * @param comboSkuGroupConfig 套餐分组
     * @return 若是选多套餐分组，返回true
     */
    static boolean isSelectCombo(ComboSkuGroupConfig comboSkuGroupConfig) {
        // Expects a non-null config, since getGroupType is called on it directly.
        return comboSkuGroupConfig.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
    }
}
