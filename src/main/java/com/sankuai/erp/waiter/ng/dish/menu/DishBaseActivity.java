/*
 * Base screen for dish ordering, tied to the table and order held by DishMenuManager; it leaves a
 * session by clearing that state and posting a cart-changed event. On create it reads an optional
 * result code from the launching intent and subscribes on the main thread to two RxBus events: a
 * cart-changed event finishes the activity, which then returns that code, and a reset event clears
 * both the cart and menu managers. Order cancelling goes through a reason dialog, a confirm dialog
 * and a dispatched action, while table cancel, share, transfer and merge go through
 * TableOperationManager, and each success path calls exitDish. Websocket order messages are moved
 * to the main thread and handed to the inherited order-changed handling. Each method first asks
 * PatchProxy.isSupport; when it returns true, the call goes to PatchProxy.accessDispatch and the
 * method's own body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.CancelOrderAction;
import com.sankuai.erp.waiter.ng.base.MsgFragmentActivity;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.DishEvents;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.event.action.DishResetEvent;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.table.TableOperationManager;
import com.sankuai.erp.waiter.ng.widget.dialog.CancelOrderDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 类描述：点菜基础
 */
public abstract class DishBaseActivity extends MsgFragmentActivity {
    /**
     * Debounce window in milliseconds that isShake compares against the time stored by
     * updateShakeTime.
     */
    private static final long M_DEFAULT_DURATION = 600;
    /**
     * Redirect target checked by every PatchProxy guard in this class; the anonymous listener and
     * action below declare their own field of the same name, which hides this one inside them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra key for the result code that finish passes to setResult.
     */
    protected static final String RESULT_CODE = "RESULT_CODE";
    protected static final int REQUEST_CODE = 1;
    /**
     * Lazily created by showLoading, reused across calls, and released in onDestroy.
     */
    protected LoadingDialog mProgressDialog;
    /**
     * Result code for the caller; -1 means no result is set, and finish only calls setResult for
     * values of zero or more.
     */
    private int mResultCode;
    /**
     * Time of the last updateShakeTime call; it starts at 0, so isShake returns false until
     * updateShakeTime has run.
     */
    private long mCurrentTime;

    /**
     * Sets the -1 "no result" default so that finish skips setResult unless initResultCode reads a
     * non-negative extra.
     */
    public DishBaseActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8f8defca93b71981d35493f4a5eca688", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8f8defca93b71981d35493f4a5eca688", new Class[0], Void.TYPE);
            return;
        }
        // Redundant with the initResultCode default, but it keeps finish from sending result 0
        // (the int field default) if the activity finishes before onCreate runs.
        mResultCode = -1;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "476ce0be3cb15b443b780625917a8c9c", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "476ce0be3cb15b443b780625917a8c9c", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // super.onCreate runs first so the inherited setup, including the disposable container
        // used by initRxBus, is ready before this class registers anything.
        super.onCreate(savedInstanceState);
        // Reads the extra now so a finish triggered by a bus event already knows which code to
        // return.
        initResultCode();
        initRxBus();
    }

    private void initResultCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "10d88d3c463790485666d4776bb46b60", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "10d88d3c463790485666d4776bb46b60", new Class[0], Void.TYPE);
        } else {
            // A missing extra gives -1, so finish returns no explicit result; an extra of 0 gives
            // setResult(0).
            mResultCode = getIntent().getIntExtra(RESULT_CODE, -1);
        }
    }

    /**
     * 距上次 updateShakeTime 不足 600 毫秒时返回 true
     *
     * @return boolean
     */
    public boolean isShake() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9f505cfc0b2523aa96ea0eba2687ffe2", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9f505cfc0b2523aa96ea0eba2687ffe2", new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Example: updateShakeTime at 10000 and isShake at 10400 gives 400 < 600, so true; at
        // 10700 it gives 700, so false.
        return System.currentTimeMillis() - mCurrentTime < M_DEFAULT_DURATION;
    }

    /**
     * Stores the current time as the start of the 600 ms window that isShake checks; callers are
     * expected to call this after accepting an action.
     */
    public void updateShakeTime() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "00852a07bcdf292f5e5ea87d80a74e23", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "00852a07bcdf292f5e5ea87d80a74e23", new Class[0], Void.TYPE);
        } else {
            mCurrentTime = System.currentTimeMillis();
        }
    }

    /**
     * Both subscriptions go into the inherited disposable container, and observeOn moves delivery
     * to the main thread so the handlers can touch UI and finish the activity; stream errors are
     * only printed.
     */
    private void initRxBus() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2ad46028229e481e0ba55d7648692056", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2ad46028229e481e0ba55d7648692056", new Class[0], Void.TYPE);
            return;
        }
        // A cart-changed event closes this screen, so posting one from exitDish closes this
        // activity and any other instance subscribed through this method.
        disposable.add(
                RxBus.getInstance().observe(DishEvents.CartChangedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCartChanged, Throwable::printStackTrace)
        );
        // The reset handler is static because it only clears the shared managers and does not use
        // this instance.
        disposable.add(
                RxBus.getInstance().observe(DishResetEvent.class)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(DishBaseActivity::onActionEvent, Throwable::printStackTrace)
        );
    }

    /**
     * Marked final so subclasses cannot replace the close-on-cart-change behaviour; finish also
     * applies mResultCode.
     */
    protected final void onCartChanged(DishEvents.CartChangedEvent data) throws Exception {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, "04d20d7775129e583c801327453dc0cd", 4611686018427387904L, new Class[]{DishEvents.CartChangedEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, "04d20d7775129e583c801327453dc0cd", new Class[]{DishEvents.CartChangedEvent.class}, Void.TYPE);
            return;
        }
        finish();
    }

    /**
     * Clears both managers, unlike exitDish, which clears only the menu manager and leaves the
     * cart to whatever handles the cart event.
     */
    private static final void onActionEvent(DishResetEvent data) throws Exception {
        if (PatchProxy.isSupport(new Object[]{data}, null, changeQuickRedirect, true, "cedd5e142946ce8277034097d875c2cb", 4611686018427387904L, new Class[]{DishResetEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, null, changeQuickRedirect, true, "cedd5e142946ce8277034097d875c2cb", new Class[]{DishResetEvent.class}, Void.TYPE);
            return;
        }
        DishCartManager.getInstance().clear();
        DishMenuManager.getInstance().clear();
    }

    /**
     * Creates the dialog on first use, always updates its message, and shows it only when it is
     * not already showing and the activity is not finishing, so repeated calls just change the
     * text; any exception is logged and not rethrown.
     */
    public void showLoading(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "465850b554d26d52dcb3048f4fad35f8", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "465850b554d26d52dcb3048f4fad35f8", new Class[]{String.class}, Void.TYPE);
            return;
        }
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialog(this);
            }
            mProgressDialog.setMessage(message);
            if (!mProgressDialog.isShowing()) {
                // Showing a dialog on a finishing activity can fail, so in that case the message
                // is updated but the dialog stays hidden.
                if (isFinishing()) {
                    return;
                }
                mProgressDialog.show();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Does nothing if showLoading was never called or onDestroy has already released the dialog;
     * errors are logged like in showLoading.
     */
    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6fd3b8eb9a2b6125036781356b7f604b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6fd3b8eb9a2b6125036781356b7f604b", new Class[0], Void.TYPE);
            return;
        }
        try {
            if (mProgressDialog == null) {
                return;
            }
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "19019bdaa697deb402fbe139a494bd0f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "19019bdaa697deb402fbe139a494bd0f", new Class[0], Void.TYPE);
            return;
        }
        // Only non-negative codes are sent; with the default -1 the result is whatever the
        // platform default is.
        if (mResultCode >= 0) {
            setResult(mResultCode);
        }
        // Runs for every close path, including the cart-changed event, so the caller always
        // receives the code read in onCreate.
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9725789fc80c5347ded64b35e1afb839", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9725789fc80c5347ded64b35e1afb839", new Class[0], Void.TYPE);
            return;
        }
        // Dismisses the dialog before the window goes away and drops the reference so it does not
        // outlive the activity.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Requires an order, its base and table info in DishMenuManager, and shows a toast if any is
     * missing; otherwise it opens the reason dialog titled with the table name and continues in
     * onCancelOrderConfirmed once a reason is given.
     */
    public void cancelOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "85caa133e7c81325086e9f2fa5215d81", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "85caa133e7c81325086e9f2fa5215d81", new Class[0], Void.TYPE);
        } else if (DishMenuManager.getInstance().getOrder() == null || DishMenuManager.getInstance().getTableInfo() == null || DishMenuManager.getInstance().getOrder().getBase() == null) {
            ToastUtils.show("桌台或者订单为空");
            return;
        } else {
            // The order id is read now and captured by the listener, so the cancel request targets
            // the order that was shown when the dialog opened.
            String orderId = DishMenuManager.getInstance().getOrder().getBase().orderId;
            CancelOrderDialog dialog = CancelOrderDialog.newInstance(DishMenuManager.getInstance().getTableInfo().getTableName());
            dialog.setListener((view, reason) -> onCancelOrderConfirmed(orderId, view, reason));
            dialog.show(getSupportFragmentManager(), "TAG_CANCEL_ORDER");
        }
    }

    /**
     * Second step of cancelling: after a reason is chosen, a confirm dialog warns the user, and
     * only its confirm click sends the request.
     */
    private void onCancelOrderConfirmed(String orderId, View view, String reason) {
        if (PatchProxy.isSupport(new Object[]{orderId, view, reason}, this, changeQuickRedirect, false, "7555a345594d7e31cf9162a607626e05", 4611686018427387904L, new Class[]{String.class, View.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderId, view, reason}, this, changeQuickRedirect, false, "7555a345594d7e31cf9162a607626e05", new Class[]{String.class, View.class, String.class}, Void.TYPE);
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(ResourceUtils.getString(R.string.nw_order_action_cancel_order_warning));
        confirmDialog.show();
        // The listener is set after show(); it only has to be in place before the user taps
        // confirm.
        confirmDialog.setConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(final View clickView) {
                if (PatchProxy.isSupport(new Object[]{clickView}, this, changeQuickRedirect, false, "37b1cb3a3907c59be39c768f62e47507", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickView}, this, changeQuickRedirect, false, "37b1cb3a3907c59be39c768f62e47507", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The loading dialog stays up until onSuccess or onFailure dismisses it.
                showLoading("正在撤单，请稍候...");
                // Table info is read again at click time, while the order id comes from the
                // earlier capture; the waiter id is converted with Integer.valueOf for the
                // action's constructor.
                ActionDispatcher.dispatch(new CancelOrderAction(
                        DishMenuManager.getInstance().getTableInfo(),
                        orderId,
                        Integer.valueOf(WaiterUser.getInstance().getId()),
                        reason) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(OrderTO data) {
                        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, "f024e3838906277f4bd220061bfbead2", 4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, "f024e3838906277f4bd220061bfbead2", new Class[]{OrderTO.class}, Void.TYPE);
                            return;
                        }
                        dismissLoading();
                        com.sankuai.erp.waiter.ng.widget.ToastUtils.showSuccess("撤单成功");
                        // Uses the same exit path as the table operations, so callers see one way
                        // of leaving dish mode.
                        exitDish();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "96ffe54dbaeddbf560f41f1420e11fc1", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "96ffe54dbaeddbf560f41f1420e11fc1", new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        dismissLoading();
                        com.sankuai.erp.waiter.ng.widget.ToastUtils.showError(TextUtils.isEmpty(message) ? "撤单失败" : message);
                    }
                });
            }
        });
    }

    /**
     * Does nothing without table info; otherwise it asks TableOperationManager to cancel the table
     * and handles the Boolean result in onCancelTableResult.
     */
    public void cancelTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0ebb15de4cd9a92539da88418e706937", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0ebb15de4cd9a92539da88418e706937", new Class[0], Void.TYPE);
            return;
        }
        if (DishMenuManager.getInstance().getTableInfo() == null) {
            return;
        } else {
            // The result handler is wrapped by RxUtils.wrap before subscribing; the same pattern
            // is used by the share, transfer and merge calls below.
            TableOperationManager.getInstance().cancelTable(DishMenuManager.getInstance().getTableInfo())
                    .subscribe(RxUtils.wrap(this::onCancelTableResult));
        }
    }


    /**
     * Receives the cancel-table outcome; exit happens only on an explicit success.
     */
    private void onCancelTableResult(Boolean isSuccess) {
        if (PatchProxy.isSupport(new Object[]{isSuccess}, this, changeQuickRedirect, false, "4f7a89a6e68697ff9fbf7b0c46716e9b", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{isSuccess}, this, changeQuickRedirect, false, "4f7a89a6e68697ff9fbf7b0c46716e9b", new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // Only Boolean.TRUE leaves dish mode; a null or false result keeps the screen open.
        if (Boolean.TRUE.equals(isSuccess)) {
            exitDish();
        }
    }

    /**
     * Picks up (shares) the current table through TableOperationManager, passing this activity as
     * context, and is skipped when no table info is loaded.
     */
    public void shareTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2d1b96caeaacc29b8167ef6d80ded55a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2d1b96caeaacc29b8167ef6d80ded55a", new Class[0], Void.TYPE);
            return;
        }
        if (DishMenuManager.getInstance().getTableInfo() == null) {
            return;
        } else {
            TableOperationManager.getInstance().pickUpTable(this, DishMenuManager.getInstance().getTableInfo())
                    .subscribe(RxUtils.wrap(this::onShareTableResult));
        }
    }


    /**
     * A non-null TableComboTO is taken as success and ends the dish session; null leaves the
     * screen as it is.
     */
    private void onShareTableResult(TableComboTO tableComboTO) {
        if (PatchProxy.isSupport(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "f097b5ebb14b1aec20b9a20ccf6f72cb", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "f097b5ebb14b1aec20b9a20ccf6f72cb", new Class[]{TableComboTO.class}, Void.TYPE);
            return;
        }
        if (tableComboTO != null) {
            exitDish();
        }
    }


    /**
     * Transfers the current table through TableOperationManager; like shareTable, it returns early
     * when table info is null.
     */
    public void changeTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3bf8789b68b603155f774fc209ec0f7e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3bf8789b68b603155f774fc209ec0f7e", new Class[0], Void.TYPE);
            return;
        }
        if (DishMenuManager.getInstance().getTableInfo() == null) {
            return;
        } else {
            TableOperationManager.getInstance().transferTable(this, DishMenuManager.getInstance().getTableInfo())
                    .subscribe(RxUtils.wrap(this::onChangeTableResult));
        }
    }


    /**
     * Same rule as onShareTableResult: only a non-null TableComboTO triggers exitDish.
     */
    private void onChangeTableResult(TableComboTO tableComboTO) {
        if (PatchProxy.isSupport(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "f458759ee2039a819ccefed3b246fabb", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "f458759ee2039a819ccefed3b246fabb", new Class[]{TableComboTO.class}, Void.TYPE);
            return;
        }
        if (tableComboTO != null) {
            exitDish();
        }
    }

    /**
     * Combines the current table with others through TableOperationManager; no table info means no
     * request.
     */
    public void mergeTableOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2a985849a5ba73bf8b487d0089ce5313", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2a985849a5ba73bf8b487d0089ce5313", new Class[0], Void.TYPE);
        } else if (DishMenuManager.getInstance().getTableInfo() == null) {
            return;
        } else {
            TableOperationManager.getInstance().combineTables(this, DishMenuManager.getInstance().getTableInfo())
                    .subscribe(RxUtils.wrap(this::onMergeTableResult));
        }
    }


    /**
     * Exits dish mode only when the merge returns a non-null TableComboTO.
     */
    private void onMergeTableResult(TableComboTO tableComboTO) {
        if (PatchProxy.isSupport(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "376e58e1678998bb0819cb2a2186be49", 4611686018427387904L, new Class[]{TableComboTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tableComboTO}, this, changeQuickRedirect, false, "376e58e1678998bb0819cb2a2186be49", new Class[]{TableComboTO.class}, Void.TYPE);
            return;
        }
        if (tableComboTO != null) {
            exitDish();
        }
    }

    /**
     * Ends the dish session: menu state is cleared first, then the cart-changed event is posted,
     * which makes onCartChanged finish subscribed screens.
     */
    public void exitDish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7a61f9a1c60740525ac4ec49b6a48e8e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7a61f9a1c60740525ac4ec49b6a48e8e", new Class[0], Void.TYPE);
        } else {
            // Clearing before posting means any code run by the event sees an empty menu manager.
            DishMenuManager.getInstance().clear();
            RxBus.getInstance().post(new DishEvents.CartChangedEvent());
        }
    }

    /**
     * Message contents are not read; any order message only triggers a refresh notice.
     */
    @Override
    public void handleOrderMsg(final Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "09d415c94d404cf35378c3d59fb8bc5f", 4611686018427387904L, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "09d415c94d404cf35378c3d59fb8bc5f", new Class[]{Message.class}, Void.TYPE);
        } else {
            // Socket messages may arrive off the main thread, so the UI work is posted to it.
            AppUtils.postToMainThread(this::onOrderChangedNoJump);
        }
    }

    /**
     * Reports the change through the inherited onOrderChanged with true and the "change, no jump"
     * string resource.
     */
    private void onOrderChangedNoJump() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0ca754c535b832380c9c3165e4b1d13e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0ca754c535b832380c9c3165e4b1d13e", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_change_no_jump);
        }
    }

    /**
     * Order id of the table held by DishMenuManager; table info must be loaded before this is
     * called.
     */
    @Override
    public String getOrderId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "20ceb9a1131ceaada0f1cd61a965fa60", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "20ceb9a1131ceaada0f1cd61a965fa60", new Class[0], String.class);
        }
        final String orderId = DishMenuManager.getInstance().getTableInfo().getOrderId();
        return orderId;
    }

    /**
     * A refresh request here is answered by the inherited jumpToTable instead of reloading the
     * order in place.
     */
    @Override
    public void refreshOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "af65c1f6ba91ad17d89c5bf20f3fec27", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "af65c1f6ba91ad17d89c5bf20f3fec27", new Class[0], Void.TYPE);
        } else {
            jumpToTable();
        }
    }

}
