/*
 * Answers the "doGoodsOps" bridge call in scope "biz_dish". It reads an optType and item ids from
 * the call's JSON params, picks one IPickGoodsService query or dialog flow for that type, and
 * replies through the Callback. Work starts on the ThreadUtils scheduler, and every branch yields
 * an Observable<ItemState>, so one observer in handleOption serves them all: emitted states lead
 * to onSuccess, and errors reaching onApiError lead to onError. The count-input branch chains a
 * NumberInputDialog, applyCountChange and OperationSuccessPredicate. The long-click branch maps a
 * stock-dialog boolean through BooleanToOperationResultFunction.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.mobile.presenter.R;
import com.sankuai.ng.business.goods.mobile.utils.EasyStockUtil;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.utils.ToastHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsItemOpsBridge extends ApiMethodAsync {
    private static final String TAG = "WaiterGoodsItemOpsAsync";
    /**
     * optType values matched by handleOption. Any other value, or a missing one, keeps the default
     * error Observable.
     */
    private static final String ADD_OPT = "add";
    private static final String SUB_OPT = "sub";
    private static final String EDIT_OPT = "edit";
    private static final String SHOW_DIALOG_OPT = "show_dialog";
    private static final String SHOW_INPUT_WEIGHT_OPT = "show_input_weight";
    private static final String SHOW_INPUT_COUNT_OPT = "show_input_count";
    private static final String LONG_CLICK_OPT = "long_click";

    @Override
    public void execAsync(@Nullable final Args args, @NotNull final Callback callback) {
        // A null args or a missing IPickGoodsService ends the call after a warning log, and
        // neither onSuccess nor onError is invoked.
        if (args == null) {
            LogHelper.warn(TAG, "args is null");
            return;
        }
        final IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
        if (pickGoodsService == null) {
            LogHelper.warn(TAG, "pickGoodsService is null");
            return;
        }
        // The option is handled on the ThreadUtils scheduler, not on the thread that called
        // execAsync.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                handleOption(args, pickGoodsService, callback);
            }
        });
    }

    /**
     * Reads every parameter up front, even those the chosen option ignores. Numeric values go
     * through getLongParam, so a missing key becomes 0. For combos the queries are keyed by skuId
     * alone, with 0L as the last argument; otherwise spuId, skuId and mandatoryGroupId are passed.
     */
    private void handleOption(@NotNull final Args args, IPickGoodsService pickGoodsService, final Callback callback) {
        final String opt = (String) GsonUtils.getJsonValue(args.getParams(), "optType");
        final Boolean isCombo = (Boolean) GsonUtils.getJsonValue(args.getParams(), "isCombo");
        final long mandatoryGroupId = getLongParam("mandatoryGroupId", args);
        final long spuId = getLongParam("spuId", args);
        final long skuId = getLongParam("skuId", args);
        // Narrowed from long to int; for example, "3" parses to 3L and becomes 3.
        final int count = (int) getLongParam("count", args);

        // Used when no optType matches: the Observable errors immediately with
        // UnsupportedOperationException and emits no state.
        Observable<ItemState> op = Observable.error(new UnsupportedOperationException());
        // add and sub differ only in the service query used; edit also passes the requested count.
        if (ADD_OPT.equals(opt)) {
            op = isCombo ? pickGoodsService.queryPickResultBySpu(skuId, 0L) :
                    pickGoodsService.queryPickResultBySku(spuId, skuId, mandatoryGroupId);
        } else if (SUB_OPT.equals(opt)) {
            op = isCombo ? pickGoodsService.queryPickCountBySpu(skuId, 0L) :
                    pickGoodsService.queryPickCountBySku(spuId, skuId, mandatoryGroupId);
        } else if (EDIT_OPT.equals(opt)) {
            op = isCombo ? pickGoodsService.queryPickResult(skuId, count, 0L) :
                    pickGoodsService.queryPickResultWithCount(spuId, skuId, mandatoryGroupId, count);
        } else if (SHOW_DIALOG_OPT.equals(opt)) {
            // show_dialog: combos look up the goods by skuId, while other items open the pick
            // dialog. Both paths map the resulting IGoods to ItemState(true, count).
            op = isCombo ? fetchByItem(pickGoodsService, skuId) :
                    pickGoodsWithParams(pickGoodsService, spuId, skuId, mandatoryGroupId);
        } else if (SHOW_INPUT_COUNT_OPT.equals(opt)) {
            op = showCountInputDialog(pickGoodsService, args);
        } else if (SHOW_INPUT_WEIGHT_OPT.equals(opt)) {
            // actualPrice is read only for the weight-input option.
            long actualPrice = getLongParam("actualPrice", args);
            op = pickGoodsByPrice(pickGoodsService, spuId, skuId, actualPrice);
        } else if (LONG_CLICK_OPT.equals(opt)) {
            // long_click: the stock dialog result is computed when this branch runs, on the
            // scheduler thread, not when the Observable is subscribed.
            op = checkGoodsLimit(isCombo, spuId);
        }
        // Results are delivered on the ThreadUtils scheduler. Each emitted ItemState triggers one
        // onSuccess call, and the state's fields are not inspected here.
        op.observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<ItemState>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Forwards the ApiException's code and message unchanged to the bridge caller after
            // logging them.
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "opt goods error " + e.getErrorMsg());
                callback.onError(e.getErrorCode(), e.getErrorMsg());
            }

            @Override
            public void onNext(ItemState itemState) {
                handleSuccess(itemState);
            }

            private void handleSuccess(ItemState itemState) {
                LogHelper.info("opt goods success");
                callback.onSuccess("success");
            }

        });
    }


    /**
     * Combo path for show_dialog. If the Maybe from getGoodsById is empty, nothing is emitted, so
     * onNext never runs and no onSuccess is sent.
     */
    private Observable<ItemState> fetchByItem(IPickGoodsService pickGoodsService, long skuId) {
        Maybe<IGoods> goodsObservable = pickGoodsService.getGoodsById(skuId);
        return fromGoodsObservable(goodsObservable);
    }

    /**
     * Evaluates EasyStockUtil.showEasyStockDialog immediately and wraps its boolean as one
     * ItemState; for example, true becomes ItemState(true, -1).
     */
    private Observable<ItemState> checkGoodsLimit(final Boolean isCombo, final long spuId) {
        return Observable.just(EasyStockUtil.showEasyStockDialog(isCombo, spuId))
                .map(BooleanToOperationResultFunction.INSTANCE);
    }

    /**
     * Package-private so BooleanToOperationResultFunction can reach it. The second argument is
     * always -1 here, whereas fromGoodsObservable passes the goods count.
     */
    static ItemState toOperationResult(Boolean isContinue) throws Exception {
        return new ItemState(isContinue, -1);
    }

    /**
     * Maps the IGoods to ItemState(true, goods.getCount()) and converts the Maybe to an Observable
     * of at most one item, so every pick flow fits the shared observer. For example, goods with
     * count 2 yields ItemState(true, 2).
     */
    private Observable<ItemState> fromGoodsObservable(Maybe<IGoods> pkGoodsObservable) {
        return pkGoodsObservable.flatMap(new Function<IGoods, MaybeSource<ItemState>>() {
            @Override
            public MaybeSource<ItemState> apply(IGoods iGoods) throws Exception {
                return Maybe.just(new ItemState(true, iGoods.getCount()));
            }
        }).toObservable();
    }


    /**
     * Non-combo show_dialog path: pickGoods runs the dialog from spu, sku and mandatory-group
     * params.
     */
    private Observable<ItemState> pickGoodsWithParams(IPickGoodsService pickGoodsService, long spuId, long skuId, long mandatoryGroupId) {
        PickGoodsDialogParams pickGoodsDialogParams = new PickGoodsDialogParams();
        pickGoodsDialogParams.spuId(spuId);
        pickGoodsDialogParams.skuId(skuId);
        pickGoodsDialogParams.setMandatoryGroupId(mandatoryGroupId);
        Maybe<IGoods> pkGoodsObservable = pickGoodsService.pickGoods(pickGoodsDialogParams);
        return fromGoodsObservable(pkGoodsObservable);
    }

    /**
     * Weight-input path: passes actualPrice instead of mandatoryGroupId and uses
     * showPickGoodsDialogOnce.
     */
    private Observable<ItemState> pickGoodsByPrice(IPickGoodsService pickGoodsService, long spuId, long skuId, long actualPrice) {
        PickGoodsDialogParams pickGoodsDialogParams = new PickGoodsDialogParams();
        pickGoodsDialogParams.skuId(skuId);
        pickGoodsDialogParams.spuId(spuId);
        pickGoodsDialogParams.setActualPrice(actualPrice);
        Maybe<IGoods> pkGoodsObservable = pickGoodsService.showPickGoodsDialogOnce(pickGoodsDialogParams);
        return fromGoodsObservable(pkGoodsObservable);
    }

    /**
     * Builds a count-input flow: the dialog emits each accepted value, applyCountChange applies
     * that value to the cart, and a final filter with OperationSuccessPredicate passes only
     * enabled states to the caller. Parameters are re-read from args rather than passed in by
     * handleOption.
     */
    private Observable<ItemState> showCountInputDialog(final IPickGoodsService pickGoodsService, Args args) {
        final long mandatoryGroupId = getLongParam("mandatoryGroupId", args);
        final long spuId = getLongParam("spuId", args);
        final long skuId = getLongParam("skuId", args);
        final int count = (int) getLongParam("count", args);
        final int minCount = (int) getLongParam("minCount", args);
        final Boolean isCombo = (Boolean) GsonUtils.getJsonValue(args.getParams(), "isCombo");
        // The dialog needs a FragmentActivity host. A null top activity fails the instanceof check
        // and goes to the error branch.
        final Context context = ActivityUtils.getTopActivity();
        if (context instanceof FragmentActivity) {
            final NumberInputDialog dialog = new NumberInputDialog();
            dialog.setValue(count);
            dialog.setTitleText(ResourceUtils.getString(R.string.nw_menu_edit_count));
            // The maximum 99999 and the length String.valueOf(99999).length() = 5, with zero
            // decimal digits, limit input to whole numbers up to 99999.
            dialog.setMaxValue(99999.0);
            dialog.setMaxLength(String.valueOf(99999).length());
            dialog.setDecimalDigits(0);
            dialog.setConfirmText(ResourceUtils.getString(R.string.widget_mobile_confirm));
            dialog.setConfirmEnabled(true);
            // The validator and show() run only on subscription. Each entry that isCountValid
            // accepts is emitted with onNext, so one dialog can feed several states downstream.
            return Observable.create(new ObservableOnSubscribe<Double>() {
                @Override
                public void subscribe(final ObservableEmitter<Double> emitter) throws Exception {
                    // Invalid entries are dropped here after isCountValid has shown its toast.
                    // validate returns false for every input.
                    dialog.setValidator(new NumberInputDialog.ValidateListener() {
                        @Override
                        public boolean validate(double changedValue) {
                            if (isCountValid(minCount, changedValue)) {
                                emitter.onNext(changedValue);
                            }
                            return false;
                        }
                    });
                    // Shown through the activity's support FragmentManager under a fixed tag.
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "WaiterGoodsItemOpsAsync@NumberInputDialog");
                }
            }).flatMap(new Function<Double, ObservableSource<? extends ItemState>>() {
                @Override
                public ObservableSource<? extends ItemState> apply(Double maybeNullDouble) throws Exception {
                    // A null value counts as 0; any other value is truncated, so 3.0 becomes 3.
                    int changedValue = maybeNullDouble == null ? 0 : maybeNullDouble.intValue();
                    return applyCountChange(spuId, skuId, mandatoryGroupId, isCombo, changedValue, pickGoodsService);
                }
            }).flatMap(new Function<ItemState, ObservableSource<? extends ItemState>>() {
                @Override
                public ObservableSource<? extends ItemState> apply(ItemState itemState) throws Exception {
                    // A null enabled flag is treated as not enabled.
                    boolean isEnabled = itemState.getEnabled() != null && itemState.getEnabled();
                    // Nothing left to reduce here: the user is sent to the order page instead
                    if (!isEnabled && itemState.getType() <= 0 && itemState.getWeight() < 0 && itemState.getAmount() <= 0) {
                        ToastUtils.show("\u8bf7\u5230\u8ba2\u5355\u9875\u9762\u4e2d\u64cd\u4f5c\"\u9000\u83dc\"");
                        return Observable.just(new ItemState(false, itemState.getType()));
                    } else if (!isEnabled) {
                        // Disabled outside the nothing-left case: the dialog stays open and shows
                        // the returned weight, and the state is later dropped by the filter.
                        dialog.setValue(itemState.getWeight());
                    } else {
                        // Enabled: reports a monitor event with the goods name, the count
                        // originally passed in rather than the new value, and mandatoryGroupId
                        // only when it is positive.
                        Map<String, Object> eventParams = new HashMap<>();
                        String title = GoodsHelper.getGoodsNameById(skuId);
                        eventParams.put("name", title);
                        eventParams.put("count", count);
                        if (mandatoryGroupId > 0) {
                            eventParams.put("mandatoryGroupId", mandatoryGroupId);
                        }
                        MonitorHelper.reportEvent("\u4fee\u6539\u83dc\u54c1" + "-" + title, eventParams);
                        // dismissAllowingStateLoss lets the dismissal go ahead even if the
                        // activity has already saved its state.
                        dialog.dismissAllowingStateLoss();
                    }

                    return Observable.just(itemState);
                }
            }).filter(OperationSuccessPredicate.INSTANCE);
        } else {
            // No FragmentActivity to host the dialog, so the caller gets an error Observable.
            return Observable.error(new RuntimeException("Context is not FragmentActivity"));
        }
    }

    /**
     * Used by OperationSuccessPredicate; a null enabled flag counts as false.
     */
    static boolean isOperationSuccess(ItemState itemState) throws Exception {
        return itemState.getEnabled() != null && itemState.getEnabled();
    }

    /**
     * Rounds the entry half-up to an int, and when it is below minCount shows a toast with the
     * rounded minimum. It still accepts 0. With minCount 2: 1.4 becomes 1 and is rejected; 0.3
     * becomes 0, shows the toast and is accepted; 2.6 becomes 3 and is accepted.
     */
    private boolean isCountValid(long minCount, double changedFloatValue) {
        boolean shouldCallback = true;
        int changedValue = (int) (changedFloatValue + 0.5);
        int minIntCount = (int) (minCount + 0.5);
        if (changedValue < minCount) {
            ToastHelper.show("\u8d77\u552e\u6570\u4e3a" + minIntCount);
            shouldCallback = changedValue == 0;
        }
        return shouldCallback;
    }

    /**
     * Uses the same queries as the edit option. The nothing-left state, meaning not enabled, type
     * <= 0, weight < 0 and amount <= 0, shows a toast and becomes an IllegalStateException, which
     * ends the dialog stream with an error.
     */
    private Observable<ItemState> applyCountChange(long spuId, long skuId, long mandatoryGroupId, boolean isCombo, int changedValue, IPickGoodsService pickGoodsService) {
        Observable<ItemState> pickResultObservable = isCombo ? pickGoodsService.queryPickResult(skuId, changedValue, 0L) :
                pickGoodsService.queryPickResultWithCount(spuId, skuId, mandatoryGroupId, changedValue);
        // Observed on the ThreadUtils scheduler, so the toast and the later dialog updates run
        // there.
        return pickResultObservable.observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<ItemState, ObservableSource<? extends ItemState>>() {
                    @Override
                    public ObservableSource<? extends ItemState> apply(ItemState itemState) throws Exception {
                        boolean isEnabled = itemState.getEnabled() != null && itemState.getEnabled();
                        if (!isEnabled && itemState.getType() <= 0 && itemState.getWeight() < 0 && itemState.getAmount() <= 0) {
                            ToastUtils.show("\u8bf7\u5230\u8ba2\u5355\u9875\u9762\u4e2d\u64cd\u4f5c\"\u9000\u83dc\"");
                            return Observable.error(new IllegalStateException());
                        } else {
                            return Observable.just(itemState);
                        }
                    }
                });
    }

    /**
     * A missing key gives 0L; for example, "42" gives 42L. A non-numeric string makes
     * Long.parseLong throw NumberFormatException.
     */
    private long getLongParam(String key, Args args) {
        String value = (String) GsonUtils.getJsonValue(args.getParams(), key);
        return value == null ? 0L : Long.parseLong(value);
    }


    @Override
    @NotNull
    public String getMethodName() {
        return "doGoodsOps";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
