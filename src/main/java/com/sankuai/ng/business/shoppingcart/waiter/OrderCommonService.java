/*
 * Implements the waiter-side order service, registered under the key "orderCommonService", which
 * turns two order edits into Rx flows driven by dialogs. queryRefund loads the order and asks for
 * a new customer count, through the table component for manual orders or a number-input dialog
 * otherwise. It saves a changed count with updateDinnerOrder, then may show a mandatory-dishes
 * confirm dialog whose answer sets the emitted flags' visibility. queryInvoice loads the order,
 * opens a reason dialog for the table comment, saves it with updateDinnerTable and maps the result
 * to selected flags or an error. Each dialog feeds its chain through an emitter or PublishSubject
 * that only fires on user confirmation, while loading indicators wrap each server call.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.AbstractOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.IndexedItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.widget.dialog.BaseCancelOrderDialog;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.waiter.dialog.WaiterCancelOrderDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.ModifyResult;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@ServiceInterface(interfaceClass = IOrderCommonService.class, key = "orderCommonService")
public class OrderCommonService extends AbstractOrderCommonService {

    /**
     * Passed as the number dialog's max input length, so at most four digits can be typed,
     * matching the 9999.0 max value set there.
     */
    public static final int CUSTOMER_COUNT_INPUT_DIGITS = 4;

    /**
     * Sentinel compared against the response's mandatoryDishes in checkCustomerCountChange; a
     * match takes the branch that checks selected mandatory goods instead of showing the increase
     * or unchanged dialog.
     */
    public static final int INVALID_CUSTOMER_COUNT = -1;

    public static final int MAX_CUSTOMER_COUNT = 9999;

    @Override
    public Observable<ItemFlags> queryRefund(String orderId) {
        // checkServiceFee and the following flatMap only carry a WaiterOrderState, so the loaded
        // order is kept here for its table area id and created time; doOnNext fills it before
        // checkServiceFee runs.
        AtomicReference<Order> reference = new AtomicReference<>();
        return loadOrder(orderId)
                .compose(orderTransformer())
                .doOnNext(reference::set)
                .flatMap(this::checkServiceFee)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<WaiterOrderState, ObservableSource<ItemFlags>>() {

                    @Override
                    public ObservableSource<ItemFlags> apply(@NonNull WaiterOrderState state) throws Exception {
                        // In the non-manual branch an unchanged count yields a state with no
                        // response, so that case reaches this error rather than producing flags.
                        if (state.getResp() == null) {
                            return Observable.error(ApiException.builder().errorMsg("修改桌台信息失败"));
                        }
                        // The Boolean from checkCustomerCountChange becomes the flag's visibility
                        // and the new count its index; for example 4 changed to 6 with
                        // mandatoryDishes 1 emits, after the user taps the dialog, selected flags
                        // with index 6 and visible true.
                        return checkCustomerCountChange(state,
                                reference.get().getBase().getTableAreaId(),
                                reference.get().getBase().getCreatedTime()).map(new Function<Boolean, ItemFlags>() {

                                    @Override
                                    public ItemFlags apply(@NonNull Boolean aBoolean) throws Exception {
                                        IndexedItemFlags flags = new IndexedItemFlags();
                                        flags.setIndex(state.getCount());
                                        flags.setSelected(true);
                                        flags.setVisible(aBoolean);
                                        return flags;
                                    }
                                });
                    }
                });
    }

    /**
     * Without a current FragmentActivity this returns an empty Observable, so queryRefund
     * completes without emitting. Manual orders take the table component's modifyOrder result, and
     * every other order goes through the customer-count dialog; both branches share the same
     * tagged transformer.
     */
    Observable<WaiterOrderState> checkServiceFee(Order order) {
        final String tableName = order.getBase().getTableName();
        final int customerCount = order.getBase().getCustomerCount();
        Activity activity = ActivityUtils.getCurrentActivity();
        final FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentActivity == null) {
            return Observable.empty();
        } else {
            if (order.isManualOrder()) {
                return ServiceLocator.getService(ITableComponentWaiter.class).modifyOrder(order).flatMap(new Function<ModifyResult, ObservableSource<? extends WaiterOrderState>>() {
                    @Override
                    public ObservableSource<? extends WaiterOrderState> apply(ModifyResult result) throws Exception {
                        // Computed before the update because the server call is made even when the
                        // count is unchanged (it also carries the manual pickup number), and
                        // updated must still record whether the count differed.
                        final boolean changed = result.getCustomerCount() != customerCount;
                        return updateDinnerOrder(order, result.getCustomerCount(), customerCount, result.getManualPickupNo())
                                .map(new Function<UpdateDinnerOrderResp, WaiterOrderState>() {
                                    @Override
                                    public WaiterOrderState apply(UpdateDinnerOrderResp resp) throws Exception {
                                        WaiterOrderState state = new WaiterOrderState();
                                        state.setUpdated(changed);
                                        state.setResp(resp);
                                        state.setCount(result.getCustomerCount());
                                        return state;
                                    }
                                });
                    }
                })
                        .compose(createTransformerWithTag("修改桌台信息"));
            } else {
                // The first string becomes the bold part of the dialog title and the table name is
                // shown after it in parentheses.
                return showCustomerCountDialog(fragmentActivity, "修改就餐人数", tableName, customerCount)
                        .flatMap(new Function<Integer, ObservableSource<? extends WaiterOrderState>>() {
                            @Override
                            public ObservableSource<? extends WaiterOrderState> apply(Integer count) throws Exception {
                                WaiterOrderState wos = new WaiterOrderState();
                                wos.setCount(count);
                                // An equal count skips the server call and emits a state with
                                // updated false and no response.
                                if (count == customerCount) {
                                    wos.setUpdated(false);
                                    return Observable.just(wos);
                                } else {
                                    return updateDinnerOrder(order, count, customerCount, null)
                                            .map(new Function<UpdateDinnerOrderResp, WaiterOrderState>() {
                                                @Override
                                                public WaiterOrderState apply(UpdateDinnerOrderResp response) throws Exception {
                                                    wos.setUpdated(true);
                                                    wos.setResp(response);
                                                    return wos;
                                                }
                                            });
                                }
                            }
                        })
                        .compose(createTransformerWithTag("修改桌台信息"));
            }
        }

    }

    /**
     * The dialog is created on the ThreadUtils scheduler, and the count arrives through the
     * emitter when the user confirms.
     */
    private Observable<Integer> showCustomerCountDialog(final FragmentActivity fragmentActivity, final String tableName, final String orderCode, final int customerCount) {
        // The emitter is only handed to the dialog's result listener, so a value arrives only
        // after the user confirms.
        return Observable.create((ObservableOnSubscribe<Integer>) emitter ->
                        showNumberInputDialog(tableName, orderCode, customerCount, fragmentActivity, emitter))
                .subscribeOn(ThreadUtils.getScheduler());
    }

    /**
     * The dialog starts from the current customer count as its last value, rejects negatives
     * through the validator and routes the confirmed value to the emitter.
     */
    void showNumberInputDialog(String tableName, String orderCode, int customerCount, FragmentActivity fragmentActivity, ObservableEmitter<Integer> emitter) throws Exception {

        NumberInputDialog numberInputDialog = new NumberInputDialog();
        numberInputDialog.setTitle(buildCustomerCountTitle(String.format("%s  ", tableName), String.format("( %s )", orderCode)));
        numberInputDialog.setMaxValue(9999.0);
        numberInputDialog.setMaxLength(CUSTOMER_COUNT_INPUT_DIGITS);
        numberInputDialog.setConfirmText("确认");
        numberInputDialog.setValidator(OrderCommonService::isValidCustomerCount);
        numberInputDialog.setResultListener(new NumberInputCallback(emitter));
        numberInputDialog.setKeepInput(false);
        numberInputDialog.setLastValue(customerCount);
        numberInputDialog.setDoubleZeroEnabled(false);
        numberInputDialog.setLargePadding(false);
        numberInputDialog.show(fragmentActivity.getSupportFragmentManager(), NumberInputDialog.class.getSimpleName());
        // Auto-clear is applied after show, once the dialog has been handed to the fragment
        // manager.
        numberInputDialog.setAutoClear(true);
    }

    /**
     * Adapts the dialog's result listener to the emitter: one value, then completion, after which
     * the emitter reference is cleared so the callback no longer holds it.
     */
    private class NumberInputCallback implements NumberInputDialog.ResultListener {

        private ObservableEmitter<Integer> emitter;

        public NumberInputCallback(ObservableEmitter<Integer> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResult(double value, String formattedValue, double lastValue) {
            // The double is truncated to int, so 3.0 emits 3.
            emitter.onNext((int) value);
            emitter.onComplete();
            emitter = null;
        }
    }

    /**
     * Only values whose int cast is negative fail: -1 shows a toast and returns false, while 0 and
     * -0.5 (cast to 0) pass.
     */
    static boolean isValidCustomerCount(double number) {
        int i = (int) number;
        if (i < 0) {
            ToastUtils.show("请输入就餐人数");
            return false;
        }
        return true;
    }

    /**
     * Sends order id, order version, target count and pickup number; the loading shows on
     * subscribe and hides after success or error, and checkUpdateResult turns an unsuccessful
     * response into an error.
     */
    private Observable<UpdateDinnerOrderResp> updateDinnerOrder(@android.support.annotation.NonNull final Order order, final int toCount, final int originCount, String orderNo) {
        return DealOperations.getOrderOperation()
                .updateDinnerOrderWithRemark(order.getOrderId(), order.getOrderVersion(), toCount, orderNo)
                .doOnSubscribe(this::showTableInfoSavingLoading)
                .flatMap(OrderCommonService::checkUpdateResult)
                .doAfterTerminate(this::hideLoading);
    }

    void showTableInfoSavingLoading(Disposable disposable) throws Exception {
        showLoading("保存桌台信息中...");
    }

    /**
     * Only responses with success true continue down the chain.
     */
    static ObservableSource<UpdateDinnerOrderResp> checkUpdateResult(UpdateDinnerOrderResp resp) throws Exception {
        return resp.success ? Observable.just(resp) : Observable.error(ApiException.builder());
    }

    /**
     * Styles the title in two spans: the table part bold in the title color, the rest normal in
     * the content color; for "A1  " + "( X )" characters 0 to 3 are bold and 4 onward normal.
     */
    private SpannableString buildCustomerCountTitle(String tableName, String orderCode) {
        SpannableString spanText = new SpannableString(tableName + orderCode);

        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, tableName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor)), 0, tableName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanText.setSpan(new StyleSpan(Typeface.NORMAL), tableName.length(), spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor)), tableName.length(), spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * Emits false when there is no response or the count did not change. The sentinel case may
     * show an info dialog but still emits false. Otherwise, with a live activity, it returns a
     * subject that emits once the button is tapped.
     */
    public Observable<Boolean> checkCustomerCountChange(WaiterOrderState state, long tableId, long createTime) {
        UpdateDinnerOrderResp resp = state.getResp();
        if (resp == null || !state.isUpdated()) {
            return Observable.just(false);
        } else if (resp.mandatoryDishes == INVALID_CUSTOMER_COUNT) {
            // The mandatory-goods lookup is for this one table and creation time; the notice is
            // shown only when such goods exist, and either way false is returned.
            if (OrderHelper.hasMandatoryGoodsSelected(Collections.singletonList(tableId), createTime)) {
                ConfirmDialogUtils.showConfirmDialog(
                        ResourceUtils.getString(R.string.shopping_waiter_nw_open_deal_modify_person_count), null);
            } else {
                return Observable.just(false);
            }
            return Observable.just(false);
        } else {
            Activity activity = ActivityUtils.getCurrentActivity();
            if (activity != null && !activity.isDestroyed()) {
                final PublishSubject<Boolean> subject = PublishSubject.create();
                // A mandatoryDishes of 1 selects the increase title and message and makes the tap
                // emit true; any other value besides the sentinel uses the not-changed texts and
                // emits false.
                final boolean increased = resp.mandatoryDishes == 1;
                @StringRes final int titleRes = increased
                        ? R.string.shopping_mobile_modify_table_customer_count_dishes_increase_title
                        : R.string.shopping_mobile_modify_table_customer_count_dishes_not_change_title;
                @StringRes final int msgRes = increased
                        ? R.string.shopping_mobile_modify_table_customer_count_dishes_increase
                        : R.string.shopping_mobile_modify_table_customer_count_dishes_not_change;
                String title = ResourceUtils.getString(titleRes);
                String msg = ResourceUtils.getString(msgRes);
                String leftText = ResourceUtils.getString(R.string.shopping_mobile_i_known);
                final ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setTitleText(title);
                dialog.setConfirmTitle(msg);
                dialog.setButtonMode(2);
                dialog.setRightText(leftText);
                // The subject emits only from this click and is not completed here, so the
                // downstream map in queryRefund runs once per tap.
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        dialog.dismiss();
                        subject.onNext(increased);
                    }
                });
                dialog.show();
                return subject;
            } else {
                // A missing or destroyed activity skips the dialog and reports false.
                return Observable.just(false);
            }
        }
    }

    @Override
    public Observable<ItemFlags> queryInvoice(@android.support.annotation.NonNull String orderId) {
        // Each step depends on the previous one: the comment dialog needs the loaded order's
        // current comment, and the update needs the order id and version paired with the chosen
        // text.
        return loadOrder(orderId)
                .compose(orderTransformer())
                .flatMap(this::editOrderTableComment)
                .flatMap(this::updateTableComment)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(OrderCommonService::toCommentResult);
    }

    static Pair<Order, String> toOrderComment(Order order, String comment) throws Exception {
        return new Pair<>(order, comment);
    }

    /**
     * Prefills the dialog with the order's existing table comment and pairs the result with the
     * order for updateTableComment.
     */
    ObservableSource<Pair<Order, String>> editOrderTableComment(Order order) throws Exception {
        return editTableComment(order.getBase().getTableComment()).map(comment -> toOrderComment(order, comment));
    }

    /**
     * Maps the response to its success flag; the saving loading is shown on subscribe and hidden
     * after the call ends.
     */
    ObservableSource<Boolean> updateTableComment(Pair<Order, String> orderComment) throws Exception {
        return DealOperations.getOrderOperation()
                .updateDinnerTable(orderComment.first.getOrderId(), orderComment.first.getOrderVersion(), orderComment.second)
                .map(new Function<UpdateDinnerOrderResp, Boolean>() {
                    @Override
                    public Boolean apply(UpdateDinnerOrderResp resp) throws Exception {
                        return resp.success;
                    }
                })
                .doOnSubscribe(this::showCommentSavingLoading)
                .doAfterTerminate(this::hideLoading);
    }

    void showCommentSavingLoading(Disposable disposable) throws Exception {
        showLoading("保存备注中...");
    }

    /**
     * A false result becomes an ApiException carrying the failure message, so only true yields
     * selected flags.
     */
    static ObservableSource<ItemFlags> toCommentResult(Boolean success) throws Exception {
        return success.booleanValue() ? Observable.just(ItemFlags.selectedFlags())
                : Observable.error(ApiException.builder().errorMsg("修改桌台备注失败"));
    }

    /**
     * Errors immediately when the current activity is not a FragmentActivity or has no fragment
     * manager. Otherwise it builds a reason dialog with the table comment options and the current
     * comment, picking the select mode by whether the table comment type is single-choice.
     */
    private Observable<String> editTableComment(String comment) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Activity activity = ActivityUtils.getCurrentActivity();
                if (!(activity instanceof FragmentActivity)) {
                    emitter.onError(new RuntimeException("currentContext not instanceof FragmentActivity"));
                    return;
                }
                FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (supportFragmentManager == null) {
                    emitter.onError(new NullPointerException("fragmentManager == null"));
                    return;
                }
                int selectMode = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_TABLE.getType())
                        ? 11 : 10;
                final ReasonDialog dialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_TABLE.getType(),
                        CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_TABLE),
                        comment);
                dialog.toggleMetrics(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()));
                dialog.setSelectType(selectMode);
                dialog.setHint("请输入桌台备注，不超过100个字");
                dialog.toggleMetrics(true);
                dialog.setMaxInputLength(200);
                dialog.setListener(new ReasonDialog.ReasonListener() {
                    @Override
                    public void onReasonSelected(String reason) {
                        // When a table comment is required, an empty reason shows a toast and
                        // returns without dismissing or emitting, leaving the dialog open for
                        // another try.
                        if (CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_TABLE)
                                && EmptyUtils.isEmpty(reason)) {
                            ToastUtils.show("桌台备注不能为空");
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismissAllowingStateLoss();
                        }
                        // Emits the chosen reason once and completes, which lets the update step
                        // run.
                        emitter.onNext(reason);
                        emitter.onComplete();
                    }
                });
                dialog.show(supportFragmentManager, ReasonDialog.class.getSimpleName());
            }
        }).subscribeOn(ThreadUtils.getScheduler()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Supplies the waiter-specific cancel dialog to the base service.
     */
    @Override
    protected BaseCancelOrderDialog buildCancelDialog(final String tipText, final Order order) {
        return WaiterCancelOrderDialog.create(tipText, order);
    }

}
