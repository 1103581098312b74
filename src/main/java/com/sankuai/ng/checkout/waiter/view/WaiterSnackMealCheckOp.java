/*
 * Runs the meal-check steps before snack checkout; each method returns an Observable that, on
 * every subscription, opens a table picker or an input dialog and emits at most one Boolean before
 * completing. checkMealAvailableWithFlag lets the user pick a table through the table component,
 * stores its name through TableNoHelper and stashes its seat count in a static field.
 * checkMealSettlement takes that stashed count, resetting it to 1, as the default for the
 * customer-count dialog and writes the confirmed count into the order snapshot. checkMealAvailable
 * instead takes a typed table number. State is static and the instance is a lazily created
 * singleton, so the seat count carries over only when the table pick runs before the settlement
 * check.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sankuai.checkout.common.interfaces.MealCheckRule;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputDialog;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * 快餐结账前的桌号与人数输入校验
 */
public class WaiterSnackMealCheckOp implements MealCheckRule {

    private static final String TAG = "WaiterSnackMealCheckOp";
    private static WaiterSnackMealCheckOp instance;
    /**
     * Seat count from the last picked table, waiting to be read once by takeCustomerCount; it is 1
     * whenever no table has been picked since the last read.
     */
    private static int customerCountOverride = 1;

    private WaiterSnackMealCheckOp() {

    }

    public static WaiterSnackMealCheckOp getInstance() {
        if (instance == null) {
            instance = new WaiterSnackMealCheckOp();
        }
        return instance;
    }

    @Override
    public Observable<Boolean> checkMealAvailableWithFlag(boolean checkAvailable, boolean checkCanUse, boolean checkFuzzy, boolean isWaitCall) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                // The table component is looked up on every subscription; when it is absent a
                // toast is shown and the stream emits false, the only false any method here emits.
                ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
                if (tableComponentWaiter != null) {
                    // checkAvailable, checkCanUse, checkFuzzy and isWaitCall go straight into the
                    // query filter, while the table name and area id come from the values
                    // TableNoHelper holds at subscription time.
                    tableComponentWaiter.queryTablesByFilter(new TableQueryParams.Builder()
                            .withCheckStatus(true).withIncludeEmpty(checkAvailable).withKeyword("取消").withVisible(isWaitCall)
                            .withTableName(TableNoHelper.getTableName()).withAreaId(TableNoHelper.getTableId())
                            .withFuzzy(checkFuzzy).withAvailable(checkCanUse).build(), new TableQueryParams.TableQueryListener() {
                        // The picker calls onStart for its cancel button and onFinish for its skip
                        // button (CustomTableSelectDialog), so both end the stream with true, as
                        // onTableLoaded does once a table is picked.
                        @Override
                        public void onStart() {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFinish() {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }

                        @Override
                        public void onTableLoaded(@Nullable TableTO tableTO) {
                            // A null table or one with an empty name counts as no selection: the
                            // table number is set to an empty string and the stashed count falls
                            // back to 1. A table named A3 with 4 seats instead stores A3 and
                            // stashes 4 for the next settlement check.
                            boolean noSelectedMeal = (tableTO == null || StringUtils.isEmpty(tableTO.getName()));

                            String tableNo = noSelectedMeal ? "" : tableTO.getName();
                            TableNoHelper.setTableNo(tableNo, tableTO);

                            int seats = noSelectedMeal ? 1 : tableTO.getSeats();
                            setCustomerCountOverride(seats);

                            emitter.onNext(true);
                            emitter.onComplete();
                        }

                    }).show();

                } else {
                    LogHelper.error("showInputMealCardByTable -> table component is null");
                    ToastUtils.show("系统环境异常，请稍后再试");
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> checkMealAvailable(boolean isWaitCall, boolean isTableMode, boolean isCancelable) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                // The dialog opens on the stored table name; setShowJump and setRequireNonEmpty
                // both follow isWaitCall, and setExclusive gets the inverse of isTableMode.
                String tableNo = TableNoHelper.getTableName();
                TableNoInputView.Builder2 builder2 = new TableNoInputView.Builder2()
                        .setInitialText(tableNo)
                        .setShowJump(isWaitCall)
                        .setExclusive(!isTableMode)
                        .setRequireNonEmpty(isWaitCall)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no));

                TableNoInputDialog tableDialog = TableNoInputDialog.newInstance(false, isCancelable, builder2, new QuickPayDialogListener() {
                    // Both onDialogShow and onDialogDismiss close the dialog and end the stream
                    // with true without storing a table number.
                    @Override
                    public void onDialogShow(BaseDialogFragment dialog) {
                        dialog.dismissAllowingStateLoss();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDialogDismiss(BaseDialogFragment dialog) {
                        dialog.dismissAllowingStateLoss();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDialogMessage(BaseDialogFragment dialog, CharSequence msg) {

                        // Empty input only shows a hint and keeps the dialog open; the stream
                        // emits nothing until a valid entry or a dismiss arrives.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.show(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no));
                            return;
                        }
                        dialog.dismissAllowingStateLoss();

                        // A typed number has no table object behind it, so null is stored with it.
                        TableNoHelper.setTableNo(msg.toString(), null);

                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
                tableDialog.applyWindowLayout();
            }
        });
    }

    @Override
    public Observable<Boolean> checkMealSettlement(boolean isWaitCall, boolean isTableMode, boolean isCancelable) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                // takeCustomerCount consumes the stashed seat count, so a second settlement check
                // without a new table pick passes 1 to getCustomerCount.
                String count = String.valueOf(TableNoHelper.getCustomerCount(takeCustomerCount()));

                TableNoInputView.Builder2 builder2 = new TableNoInputView.Builder2()
                        .setInitialText(count)
                        .setShowJump(isWaitCall)
                        .setExclusive(!isTableMode)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count));

                TableNoInputDialog tableDialog = TableNoInputDialog.newInstance(false, isCancelable, builder2, new QuickPayDialogListener() {
                    // As in checkMealAvailable, show and dismiss end the stream with true, here
                    // without touching the customer count.
                    @Override
                    public void onDialogShow(BaseDialogFragment dialog) {
                        dialog.dismissAllowingStateLoss();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDialogDismiss(BaseDialogFragment dialog) {
                        dialog.dismissAllowingStateLoss();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDialogMessage(BaseDialogFragment dialog, CharSequence msg) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.show(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count));
                            return;
                        }
                        int customerCount;
                        // Text that is not an int, such as 3.5 or a number past the int range,
                        // shows the same hint and keeps the dialog open; any integer, including 0,
                        // is accepted.
                        try {
                            customerCount = Integer.parseInt(msg.toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.show(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count));
                            return;
                        }
                        dialog.dismissAllowingStateLoss();
                        // The count is saved before the stream emits, so subscribers see the new
                        // count in the order snapshot.
                        saveCustomerCount(customerCount);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
                tableDialog.applyWindowLayout();
            }
        });
    }

    private void saveCustomerCount(int customerCount) {
        LogHelper.info(TAG, "customerCount = " + customerCount);

        // The count and the updated flag are written only when the order operation, its snapshot
        // and the snapshot's base all exist; otherwise the count is only logged.
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        if (orderFacade != null
                && orderFacade.getOrderSnapshot() != null
                && orderFacade.getOrderSnapshot().getBase() != null) {
            orderFacade.getOrderSnapshot().getBase().setCustomerCount(customerCount);

            orderFacade.getOrderSnapshot().getBase().setHasUpdateCustomerCount(true);
        }
    }

    /**
     * 取出暂存的人数并重置为默认值1
     */
    private static int takeCustomerCount() {
        // Read-and-reset: after a 6-seat table is picked the first call returns 6 and the next
        // returns 1.
        int value = customerCountOverride;
        customerCountOverride = 1;
        return value;
    }

    private static void setCustomerCountOverride(int val) {
        // Only the table picker's onTableLoaded sets this value.
        customerCountOverride = val;
    }

}
