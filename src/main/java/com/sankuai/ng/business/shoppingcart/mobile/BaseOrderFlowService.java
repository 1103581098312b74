/*
 * Implements the order flow service mostly by building a cart command and returning the Single
 * from its execute, so loading, refreshing, stock checks and submits each differ only by the
 * command and arguments used. The submit overloads all end in one OrderSubmitParam path and fill
 * in defaults on the way. handleError turns errors with codes 1003, 1313 or 1021 into a deferred
 * Single that runs a version-expire command and emits its result. resolveConflicts uses that check
 * to map an error stream. A few checks return fixed answers, and the loading helpers act only when
 * the top activity is a MobileMvpActivity.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.LsOrderSaveCommand;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.logic.conflict.OrderVersionExpireHandler;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OrderSubmitParam;
import com.sankuai.ng.business.shoppingcart.mobile.helper.mandatory.MandatoryRuleHelper;
import com.sankuai.ng.business.shoppingcart.mobile.loader.LoaderRegistry;
import com.sankuai.ng.business.shoppingcart.mobile.loader.PropsControlLoader;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.event.HandleOrderVersionExpireCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderLoadCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderSubmitCommand;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print.PrintCustomerTicketDialog;
import com.sankuai.ng.business.shoppingcart.picker.MandatoryPicker;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.utils.MandatoryGroupUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Function;

public abstract class BaseOrderFlowService implements IOrderFlowService {
    @Override
    public Single<Boolean> checkOrderById(String orderId) {
        // The single-String constructor is used here; loadSnack and refreshOrderWithOptions reach
        // the same command class through other constructors.
        return executeCommand(new OrderLoadCommand(orderId));
    }

    /**
     * Returns the command's own Single unchanged, so when the command's work starts is decided by
     * that command's execute.
     */
    private <T> Single<T> executeCommand(ShoppingCartCommand<T> command) {
        return command.execute();
    }

    @Override
    public Single<Boolean> loadSnack(String orderId, SnackLoadEnum snackLoadEnum) {
        return executeCommand(new OrderLoadCommand(orderId, snackLoadEnum));
    }

    @Override
    public Single<Boolean> refreshOrder(String orderId, boolean attachService, boolean pollingOrder) {
        // Plain refresh is the options form with needWaitPay fixed to false.
        return refreshOrderWithOptions(orderId, attachService, pollingOrder, false);
    }

    @Override
    public Single<Boolean> refreshOrderWithOptions(String orderId, boolean attachService, boolean pollingOrder, boolean needWaitPay) {
        return executeCommand(new OrderLoadCommand(orderId, attachService, pollingOrder, needWaitPay));
    }

    @Override
    public Single<Boolean> checkStock(long tableId) {
        // The long table id selects a separate OrderLoadCommand constructor from the String
        // order-id ones.
        return executeCommand(new OrderLoadCommand(tableId));
    }

    @Override
    public void onVersionExpired(OrderVersionExpireEvent event, boolean immediately, boolean invokedByNetwork) {
        // No listener is attached here, and the method is void, so the caller gets no outcome back
        // from this path.
        new HandleOrderVersionExpireCommand(event, immediately, invokedByNetwork).handleExpire();
    }

    @Override
    public Single<Boolean> handleError(Throwable throwable, final boolean checkLimit) {
        // Stays null for any other throwable, including a null one, because instanceof is false
        // for null.
        ApiException apiError = null;
        if (throwable instanceof ApiException) {
            apiError = (ApiException) throwable;
        }
        if (apiError != null) {
            // Only these three codes produce a retry Single. checkLimit is not read in this
            // method.
            if (apiError.getErrorCode() == 1003 ||
                    apiError.getErrorCode() == 1313 ||
                    apiError.getErrorCode() == 1021) {
                // Single.create does no work now: the expire handling starts only when the
                // returned Single is subscribed.
                return Single.create(new ApiErrorRetryAction(this, apiError));
            }
        }
        // Every other error yields null rather than an error Single, so callers must null-check,
        // as resolveConflicts does.
        return null;
    }

    /**
     * Wraps the error in an OrderVersionExpireEvent and runs the expire command with immediately
     * and invokedByNetwork both true. The listener forwards a result to onSuccess or a failure to
     * onError, so the Single settles when the handler reports.
     */
    void retryAfterConflict(ApiException error, SingleEmitter<Boolean> emitter) throws Exception {
        OrderVersionExpireEvent event = new OrderVersionExpireEvent(error);
        HandleOrderVersionExpireCommand command = new HandleOrderVersionExpireCommand(event, true, true);
        command.setListener(new OrderVersionExpireHandler.ResultListener() {
            @Override
            public void onResult(boolean result) {
                emitter.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                emitter.onError(throwable);
            }
        });
        // The listener is attached before handleExpire runs, so a result reported during this call
        // still reaches the emitter.
        command.handleExpire();
    }

    ObservableSource retryOnConflict(Observable upstream) {
        // Re-subscription is governed by CheckoutArgMapper, which is built with this service.
        return upstream.retryWhen(new CheckoutArgMapper(this));
    }

    // Errors that handleError can resolve are retried, all others are passed on
    ObservableSource resolveConflicts(Observable errors) throws Exception {
        // Each error becomes either the retry Single as an Observable or an error Observable. For
        // example, an ApiException with code 1313 emits the expire handler's Boolean, true or
        // false alike, while an IllegalStateException is passed on as an error.
        return errors.flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return handle((Throwable) o);
            }

            public ObservableSource<Boolean> handle(Throwable throwable) throws Exception {
                // checkLimit is passed as false on this path.
                Single<Boolean> retry = BaseOrderFlowService.this.handleError(throwable, false);
                if (retry != null) {
                    return retry.toObservable();
                }
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> createTransformer(boolean shouldRetry) {
        return new CartTransformerFactory(this);
    }

    /**
     * Saves the order (LS save: snack or dinner) with the given request options.
     */
    @Override
    public Single<Boolean> checkItemValid(ToggleOptions toggleOptions) {
        LsOrderSaveCommand command = new LsOrderSaveCommand();
        // The options are set before execute, so the command already holds them when its Single is
        // built.
        command.setOptions(toggleOptions);
        return command.execute();
    }

    @Override
    public Single<Boolean> toggleFlow(boolean shouldReload, boolean shouldContinue) {
        // shouldReload becomes force and shouldContinue becomes silent; showResult defaults to
        // true through the two-flag overload.
        return submitOrder(shouldReload, shouldContinue);
    }

    @Override
    public Single<Boolean> toggleFlowWithOptions(boolean shouldReload, boolean shouldContinue, boolean shouldShowConfirmButton) {
        return submitOrder(shouldReload, shouldContinue, shouldShowConfirmButton);
    }

    public Single<Boolean> submitOrder(boolean force, boolean silent) {
        return submitOrder(force, silent, true);
    }

    public Single<Boolean> submitOrder(boolean force, boolean silent, boolean showResult) {
        // For example, submitOrder(true, false) builds a param with force true, silent false and
        // showResult true.
        return submitOrder(OrderSubmitParam.builder().showResult(showResult).silent(silent).force(force).build());
    }

    public Single<Boolean> submitOrder(OrderSubmitParam param) {
        OrderSubmitCommand command = new OrderSubmitCommand();
        command.setParam(param);
        return command.execute();
    }

    @Override
    public Single<Boolean> checkOrderWithFlag(Order order, int maxLimit) {
        // Resolves to false at once, without reading the order or maxLimit.
        return Single.just(false);
    }

    @Override
    public Single<Integer> checkOrderCount(Order order, int maxLimit) {
        // The mandatory-rule check result is returned as an Integer Single.
        return MandatoryRuleHelper.checkMandatoryRule(order, maxLimit);
    }

    @Override
    public Single<Boolean> checkOrder(Order order) {

        // The goods come from OrderHelper, not from the order argument. ofNullable turns a null
        // list into an empty stream, concat puts non-discount goods first, and each item is mapped
        // to its UUID.
        List goodsList = Stream.concat(Stream.ofNullable(OrderHelper.getNonDiscountGoods()), Stream.ofNullable(OrderHelper.getDiscountEligibleGoods())).map(GoodsUuidExtractor.INSTANCE).toList();
        LogHelper.debug("当前的菜品列表是：" + goodsList);
        List<PropsControlCheckResult> listResults = GoodsSelectionRules.collectCheckResults(order, goodsList);
        // An empty result list passes. Otherwise the props-control dialog is shown right away, at
        // call time rather than at subscription, and the Single yields false.
        if (EmptyUtils.isEmptyObject(listResults)) {
            return Single.just(true);
        } else {
            LoaderRegistry.find(PropsControlLoader.class).showPropsControlDialog(listResults);
            return Single.just(false);
        }
    }

    @Override
    public Single<Boolean> checkOrderWithPayload(Order order, Object data) {
        // Deferred: OrderSingleSource receives the order and payload and decides when the Single
        // settles.
        return Single.create(new OrderSingleSource(order, data));
    }

    // 打印小票对话框
    static void showCustomerTicketDialog(Order order, Object data, SingleEmitter<Boolean> emitter) throws Exception {
        PrintCustomerTicketDialog dialog = new PrintCustomerTicketDialog();
        dialog.setOrder(order);
        // The adapter wraps the emitter, so the dialog's print callbacks are what settle the
        // Single.
        dialog.setPrintListener(new PrintCallbackAdapter(emitter));
        // Only a FragmentManager in data leads to show. Null or any other type skips
        // that call.
        if (data instanceof FragmentManager) {
            dialog.show((FragmentManager) data);
        }
    }

    @Override
    public void removeOrder(String orderId) {
        SnackOrderAccessRecorder.deleteIfCurrent(orderId);
    }

    @Override
    public Observable<Boolean> checkGoodsList(List<IGoods> items) {
        // Observable.never neither emits nor completes, so subscribers wait until they dispose.
        return Observable.never();
    }

    protected void showLoading(String message) {
        // A null top activity or any type other than MobileMvpActivity fails the instanceof
        // checks, and nothing is shown.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) topActivity;
            if (activity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) activity).showLoading(message);
            }
        }
    }

    @Override
    public void updateMandatoryDishes(List<MandatoryDishDetail> mandatoryDishDetails, long currentMandatoryId) {
        // The list passed on is the one returned by getMandatoryCopies, not the argument itself,
        // together with the current mandatory id.
        MandatoryPicker.addMandatoryDishes(MandatoryGroupUtil.getMandatoryCopies(mandatoryDishDetails), currentMandatoryId);
    }

    protected void hideLoading() {
        // This mirrors showLoading. It dismisses the loading view only on a MobileMvpActivity and
        // otherwise does nothing.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) topActivity;
            if (activity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) activity).dismissLoading();
            }
        }
    }
}
