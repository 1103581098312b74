/*
 * Runs the checkout screen for one table's order, whose TableInfo arrives in the launching intent.
 * Each load queries the order from the local server, stores it in the CheckoutViewModel's
 * checkoutData, optionally recalculates totals locally, reloads the member card, and pushes every
 * result to the registered CheckoutObserver set, which holds the NewCheckoutFragment. Payment and
 * discount actions post to the server behind a shared loading dialog; on success they re-query the
 * order through refreshCheckoutOrderInfo(true), and failures go through onError. Checkout adds a
 * change-oddment pay line, blocks on member over-payment or coupon conflicts, submits the order,
 * then clears the table or returns to NavigateMainActivity. Pressing back sends the current
 * auto-oddment to the server.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.ClearTableActionBuilder;
import com.sankuai.erp.waiter.ng.base.BaseView;
import com.sankuai.erp.waiter.ng.base.MsgFragmentActivity;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutCalculator;
import com.sankuai.erp.waiter.ng.checkoutnew.OrderCopyUtils;
import com.sankuai.erp.waiter.ng.checkoutnew.ng.CheckoutViewModel;
import com.sankuai.erp.waiter.ng.checkoutnew.ng.NewCheckoutFragment;
import com.sankuai.erp.waiter.ng.checkoutnew.order.OrderReductionManager;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.erp.waiter.ng.checkoutnew.pay.PayTypeUtils;
import com.sankuai.erp.waiter.ng.env.config.EnvConfig;
import com.sankuai.erp.waiter.ng.event.action.DishChangedEvent;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.dialog.MemberVerifyDialog;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.socketio.BroadcastBusinessOperationTO;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.network.OrderApi;
import com.sankuai.erp.waiter.ng.order.OrderHelper;
import com.sankuai.erp.waiter.ng.rx.RxTransformers;
import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.CommonDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.TipDialog;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.utils.BroadcastUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;

public class CheckoutActivity extends MsgFragmentActivity implements BaseView {

    public static final int REQUEST_CODE_SCAN = 1000;
    /**
     * Result code that a child activity returns after payment; onActivityResult re-queries and
     * recalculates the order only when the result code equals this value, whatever the request
     * code was.
     */
    public static final int RESULT_CODE_PAY_FINISHED = 16;
    /**
     * onCreate reads the parcelable extra with the same literal string, so callers must put the
     * TableInfo under this key.
     */
    public static final String KEY_EXT_TABLE_INFO = "table_info";

    /**
     * Each method first asks PatchProxy.isSupport with this field, a per-method key and the
     * parameter types; when that returns true, PatchProxy.accessDispatch runs instead and the
     * method body below is skipped entirely, with its value returned for non-void methods.
     * Anonymous classes declare their own field of the same name for the same purpose.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Full class name, used as the tag for every MemberLogUtils, Logger and LoganLogger call here.
     */
    private static final String TAG = CheckoutActivity.class.getName();
    /**
     * Fragment tag shared by instantiateFragment and addFragment in showCheckoutPage, so both
     * calls refer to the same fragment slot.
     */
    private static final String CONTENT_TAG = "CONTENT_TAG";
    /**
     * showUnsupportDialog passes the same literal when showing its dialog fragment.
     */
    private static final String TAG_UNSUPPORT_DIALOG = "TAG_UNSUPPORT_DIALOG";

    private static final int CONTENT_ID = R.id.frameLayout_container;

    /**
     * Created lazily by either showLoading overload and then reused, so at most one loading dialog
     * exists per activity; its message is replaced on each show.
     */
    private LoadingDialog mLoadingDialog;

    private NewCheckoutFragment mCheckoutFragment;
    /**
     * Source of the order id for every query, broadcast and table-clear action; when it is missing
     * from the intent, onCreate stops before any of those are set up.
     */
    protected TableInfo mTableInfo;
    /**
     * Holds checkoutData, the single shared store of the current OrderTO, the calculation result
     * and the member card info. It stays null when onCreate exits early, which
     * generateAutoOddmentOrder checks before reading it.
     */
    private CheckoutViewModel checkoutViewModel;
    /**
     * Receivers of the three notify methods; a HashSet ignores duplicate registration and gives no
     * fixed notification order.
     */
    private Set<CheckoutObserver> mObservers;

    public CheckoutActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "74c93f9e6518df02ba9f0baadc82c90f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "74c93f9e6518df02ba9f0baadc82c90f", new Class[0], Void.TYPE);
        } else {
            // Because the set is built in the constructor it exists even when onCreate returns
            // early, so onDestroy can clear it without a null check.
            this.mObservers = new HashSet<>();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "c722402a35fb3c5f60ab34e9aad1b150", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "c722402a35fb3c5f60ab34e9aad1b150", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout is set before the early exits, so the finishing activity and the error dialog
        // still have a content view.
        setContentView(R.layout.nw_activity_container);
        // When the environment config asks for it, the activity finishes at once and skips the
        // view model, fragment, message handler and event setup.
        if (EnvConfig.needFinishActivity()) {
            finish();
            return;
        }
        this.mTableInfo = getIntent().getParcelableExtra("table_info");
        // Without a table there is no order id to query, so an error dialog is shown whose confirm
        // button finishes the activity, and setup stops before checkoutViewModel is assigned.
        if (this.mTableInfo == null) {
            Logger.error(getClass().getSimpleName(), "[onCreate] mTableInfo == null");
            CommonDialog millToastDialog = new CommonDialog(this);
            millToastDialog.setButtonCount(2);
            millToastDialog.setConfirmText(R.string.nw_confirm);
            millToastDialog.setMessageRes(R.string.nw_checkout_init_error);
            millToastDialog.setConfirmListener(new DialogClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "1cc8e7f5b191786a8b844567397b3b2b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "1cc8e7f5b191786a8b844567397b3b2b", new Class[]{View.class}, Void.TYPE);
                    } else {
                        CheckoutActivity.this.finish();
                    }
                }
            });
            DialogUtils.show(millToastDialog);
            return;
        }
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes; the table info is stored in it before showCheckoutPage adds the
        // fragment.
        this.checkoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        this.checkoutViewModel.checkoutData.setTableInfo(this.mTableInfo);
        showCheckoutPage();
        // Message handlers and the RxBus subscription are registered only after mTableInfo is
        // known, because both read its order id.
        registerMsgHandler();
        registerEvent();
        // Page and module exposure tracking for the checkout page, sent once per successful
        // creation.
        EventTracker.pageView(PageKeyUtils.getPageKey(this), "c_eco_r2nay3zv", null);
        EventTracker.moduleView(PageKeyUtils.getPageKey(this), "b_eco_y6fbeavk_mv", null, "c_eco_r2nay3zv");
    }

    /**
     * Subscribes to DishChangedEvent on RxBus and keeps the subscription in the inherited
     * disposable container. Only events whose orderId matches this table's order trigger a reload;
     * TextUtils.equals also treats two null ids as equal.
     */
    private void registerEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7d4381e63b431d32313871040343b195", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7d4381e63b431d32313871040343b195", new Class[0], Void.TYPE);
        } else {
            this.disposable.add(RxBus.getInstance().observe(DishChangedEvent.class).subscribe(event -> {
                if (TextUtils.equals(this.mTableInfo.getOrderId(), event.orderId)) {
                    refreshCheckoutDish();
                }
            }));
        }
    }

    @Override
    public void onNetReconnect() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b126d1e45acec5f1c451c1fc611f6d3e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b126d1e45acec5f1c451c1fc611f6d3e", new Class[0], Void.TYPE);
            return;
        }
        super.onNetReconnect();
        refreshCheckoutDish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, "e84fc14fca09da362e065274e6662c95", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, "e84fc14fca09da362e065274e6662c95", new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        if (resultCode == RESULT_CODE_PAY_FINISHED) {
            refreshCheckoutOrderInfo(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c139593c5d2b804a11998d6bf079e58a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c139593c5d2b804a11998d6bf079e58a", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e8bce770641019bbaed5c3908529091d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e8bce770641019bbaed5c3908529091d", new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "725d3231b0a944828ca700683c10e0f9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "725d3231b0a944828ca700683c10e0f9", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        this.mObservers.clear();
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
            this.mLoadingDialog = null;
        }
        unRegisterMsgHandler();
    }

    @Override
    public void refreshOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2bcbf47234ddc0fa346becf47b278735", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2bcbf47234ddc0fa346becf47b278735", new Class[0], Void.TYPE);
        } else {
            refreshCheckoutOrderInfo(true);
        }
    }

    @Override
    public void handleOrderMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "9f7a3076d8ad3f108266e5bb83dc58d9", 4611686018427387904L, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "9f7a3076d8ad3f108266e5bb83dc58d9", new Class[]{Message.class}, Void.TYPE);
        } else {
            AppUtils.runOnUiThread(() -> onOrderChanged(false, R.string.nw_order_msg_change_no_jump));
        }
    }

    @Override
    public String getOrderId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5d60bc28f95876fa5959540d17d8f705", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5d60bc28f95876fa5959540d17d8f705", new Class[0], String.class);
        }
        return this.mTableInfo.getOrderId();
    }

    /**
     * Posts to the main looper, so it can be called from any thread. The dialog is non-cancelable
     * with a single button; the listener registered through setCancelListener dismisses it with
     * state loss allowed and leaves for the table navigation screen, which finishes this activity.
     */
    public void showUnsupportDialog(final String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "493d03a5f179d94b23f8c0d195fd6492", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "493d03a5f179d94b23f8c0d195fd6492", new Class[]{String.class}, Void.TYPE);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5cace8bd1b354c552caa2853bdad8646", 4611686018427387904L, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5cace8bd1b354c552caa2853bdad8646", new Class[0], Void.TYPE);
                        return;
                    }
                    final WaiterDialogFragment fragment = WaiterDialogFragment.newInstance();
                    fragment.setMessage(message);
                    fragment.setCommitText("返回桌台");
                    fragment.setCancelable(false);
                    fragment.setSingleButton(true);
                    fragment.setCancelListener(new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, "e42020f47a1a1c062b6b329227dc8b9d", 4611686018427387904L, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, "e42020f47a1a1c062b6b329227dc8b9d", new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            // dismissAllowingStateLoss avoids the exception a plain dismiss raises
                            // when the activity state has already been saved.
                            fragment.dismissAllowingStateLoss();
                            CheckoutActivity.this.startNavigateMainActivity();
                        }
                    });
                    fragment.show(CheckoutActivity.this.getSupportFragmentManager(), "TAG_UNSUPPORT_DIALOG");
                }
            });
        }
    }

    /**
     * Entry point for dish change events and reconnects; it ends in refreshCheckoutOrderInfo(true)
     * by way of initCheckoutOrderInfo.
     */
    public void refreshCheckoutDish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2da1b24ee9ea2ecfe975163db7ba94f8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2da1b24ee9ea2ecfe975163db7ba94f8", new Class[0], Void.TYPE);
        } else {
            initCheckoutOrderInfo();
        }
    }

    @Override
    public void onFragmentCreate(Fragment fragment) {
    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {
    }

    /**
     * Full reload: re-query the order, recalculate it, then reload the member card.
     */
    public void initCheckoutOrderInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a60a0e683419a54b40f9d78a02a9fcd2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a60a0e683419a54b40f9d78a02a9fcd2", new Class[0], Void.TYPE);
        } else {
            refreshCheckoutOrderInfo(true);
        }
    }

    /**
     * Common failure handler for every server call here. ApiExceptions already marked as handled
     * show nothing. Otherwise showErrorDialog picks a modal dialog or a toast, and any
     * non-ApiException gets a generic retry toast whatever the flag says. Write actions (offline
     * pay, reduction, checkout) pass true; queries and member card calls pass false.
     */
    private void onError(Throwable t, boolean showErrorDialog) {
        if (PatchProxy.isSupport(new Object[]{t, new Byte(showErrorDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "bf0c041c2fafd6100c1f73c2e34697e2", 4611686018427387904L, new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{t, new Byte(showErrorDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "bf0c041c2fafd6100c1f73c2e34697e2", new Class[]{Throwable.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The loading dialog is dismissed first and any exception from that is only logged, so the
        // error message below is still shown.
        try {
            dismissLoading();
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        if (t instanceof ApiException) {
            final ApiException apiException = (ApiException) t;
            MemberLogUtils.log(TAG, "[method = onError] apiException.getErrorMsg():" + apiException.getErrorMsg());
            if (!apiException.isHandle()) {
                if (showErrorDialog) {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setButtonCount(2);
                    dialog.setCancelable(false);
                    dialog.setConfirmText(R.string.nw_messages_button_i_know);
                    dialog.setMessage(apiException.getErrorMsg());
                    dialog.setConfirmListener(new DialogClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "2208b4ff88fad457279a6df27e0acca8", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "2208b4ff88fad457279a6df27e0acca8", new Class[]{View.class}, Void.TYPE);
                            } else if (apiException.getErrorCode() == ExceptionCode.ORDER_VERSION_EXPIRE.getCode()) {
                                CheckoutActivity.this.refreshCheckoutOrderInfo(true);
                            } else {
                                CheckoutActivity.this.startNavigateMainActivity();
                            }
                        }
                    });
                    DialogUtils.showSafely(dialog);
                } else {
                    ToastUtils.show(apiException.getErrorMsg());
                }
            }
        } else {
            MemberLogUtils.log(TAG, "[method = onError] throwable.getMessage():" + t.getMessage());
            ToastUtils.showRes(R.string.nw_load_fail_retry_later);
        }
    }

    /**
     * Sends the order's offline payments to the server; does nothing when the local server is not
     * connected. It works on the result of OrderCopyUtils.copy, not on the OrderTO held in
     * checkoutData, and expects order.pays to be non-null.
     */
    public void saveOfflinePay() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "28b1ee08719e97e2657953c12eaf2d3f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "28b1ee08719e97e2657953c12eaf2d3f", new Class[0], Void.TYPE);
        } else if (!LocalServerChecker.isConnected()) {
        } else {
            OrderTO orderTO = OrderCopyUtils.copy(this.checkoutViewModel.checkoutData.getOrderTO());
            MemberLogUtils.logObject(TAG, "[method = saveOfflinePay] orderTO:", orderTO);
            Iterator<OrderPay> it = orderTO.order.pays.iterator();
            while (it.hasNext()) {
                OrderPay orderPay = it.next();
                // A pay is kept only if its type equals the PAY code and PayTypeUtils.isOnlinePay
                // is false for its payType. For example, pays [cash PAY, online PAY, CHANGE]
                // reduce to just the cash PAY entry.
                if (orderPay.type != OrderPayTypeEnum.PAY.getCode().intValue() || PayTypeUtils.isOnlinePay(orderPay.payType)) {
                    it.remove();
                }
            }
            showLoading("加载中...");
            // Shared request chain: the request runs on the io scheduler, results are delivered on
            // the main thread, handleResponse and the connection-lost transformer process the
            // response before map unwraps its data, and doAfterTerminate hides the loading dialog
            // whether the call succeeds or fails. Success triggers a recalculating reload.
            ServiceFactory.create(OrderApi.class).postOfflinePay(orderTO).doAfterTerminate(() -> dismissLoading()).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(response -> response.getData()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, true));
        }
    }

    /**
     * Records a single offline payment for the cached order; a null pay or a disconnected local
     * server makes it return without a request. The request carries the cached order id and
     * version, and an ORDER_VERSION_EXPIRE reply is offered a re-query through onError.
     */
    public void payOfflineSave(OrderPay orderPay) {
        if (PatchProxy.isSupport(new Object[]{orderPay}, this, changeQuickRedirect, false, "2abafd6d12e7760968cf89272d442738", 4611686018427387904L, new Class[]{OrderPay.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderPay}, this, changeQuickRedirect, false, "2abafd6d12e7760968cf89272d442738", new Class[]{OrderPay.class}, Void.TYPE);
        } else if (orderPay == null || !LocalServerChecker.isConnected()) {
        } else {
            Order order = this.checkoutViewModel.checkoutData.getOrderTO().order;
            AccountingPayReq req = new AccountingPayReq();
            req.orderId = order.orderId;
            req.orderVersion = order.orderVersion;
            req.orderPays = new ArrayList<>();
            req.orderPays.add(orderPay);
            MemberLogUtils.logObject(TAG, "[method = payOfflineSave] 支付发起 req:", req);
            showLoading("加载中...");
            ServiceFactory.create(OrderApi.class).postAccountingPay(req).doAfterTerminate(() -> dismissLoading()).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(response -> response.getData()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, true));
        }
    }

    /**
     * Reverses a single offline payment with the same request shape and handling as
     * payOfflineSave, but through cancelAccountingPay; a null pay or no connection means no
     * request.
     */
    public void payOfflineCancel(OrderPay orderPay) {
        if (PatchProxy.isSupport(new Object[]{orderPay}, this, changeQuickRedirect, false, "4da4d7b4ef4444f565c63a0a7b2902fd", 4611686018427387904L, new Class[]{OrderPay.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderPay}, this, changeQuickRedirect, false, "4da4d7b4ef4444f565c63a0a7b2902fd", new Class[]{OrderPay.class}, Void.TYPE);
        } else if (orderPay == null || !LocalServerChecker.isConnected()) {
        } else {
            Order order = this.checkoutViewModel.checkoutData.getOrderTO().order;
            AccountingPayReq req = new AccountingPayReq();
            req.orderId = order.orderId;
            req.orderVersion = order.orderVersion;
            req.orderPays = new ArrayList<>();
            req.orderPays.add(orderPay);
            showLoading("加载中...");
            MemberLogUtils.logObject(TAG, "[method = payOfflineCancel] 支付发起 req:", req);
            ServiceFactory.create(OrderApi.class).cancelAccountingPay(req).doAfterTerminate(() -> dismissLoading()).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(response -> response.getData()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, true));
        }
    }

    /**
     * Asks OrderReductionManager to update the reduction on the cached order and reloads the order
     * on success. No schedulers are applied here, so the threads used are those of the returned
     * observable.
     */
    public void updateReductionInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "36fec0376829f9c94bf18e9d6b5d2f85", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "36fec0376829f9c94bf18e9d6b5d2f85", new Class[0], Void.TYPE);
        } else if (LocalServerChecker.isConnected()) {
            showLoading("加载中...");
            OrderReductionManager.getInstance().updateReduction(this.checkoutViewModel.checkoutData.getOrderTO()).doAfterTerminate(() -> dismissLoading()).subscribe(result -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, true));
        }
    }

    /**
     * Central reload used after almost every successful action. Nothing happens while the local
     * server is disconnected. The calculate flag passes through to onOrderFetched, and failures
     * only toast because showErrorDialog is false.
     */
    public void refreshCheckoutOrderInfo(final boolean calculate) {
        if (PatchProxy.isSupport(new Object[]{new Byte(calculate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "ea143c40afe603cf29622ce187db7e8c", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(calculate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "ea143c40afe603cf29622ce187db7e8c", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (LocalServerChecker.isConnected()) {
            showLoading("加载中...");
            ServiceFactory.create(OrderApi.class).queryOrder(this.mTableInfo.getOrderId(), true).doAfterTerminate(() -> dismissLoading()).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(response -> response.getData()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(orderTO -> onOrderFetched(orderTO, calculate), throwable -> onError(throwable, false));
        }
    }

    /**
     * Applies a freshly queried order. Union orders send the user back to the table navigation
     * screen; otherwise the OrderTO replaces the shared copy, observers get it, local calculation
     * runs if requested, and the card info is reloaded. A null order still takes the normal path,
     * but calculation is skipped and refreshMemberCardInfo finds nothing to load.
     */
    private void onOrderFetched(OrderTO orderTO, boolean calculate) {
        if (orderTO.getOrder() != null) {
            // OrderHelper.handleOrder and the online pay broadcast run before the branch below, so
            // they also run for a union order that is then rejected.
            OrderHelper.handleOrder(orderTO.getOrder());
            doOnlineRefund(orderTO);
        }
        MemberLogUtils.logObject(TAG, "[method = refreshCheckoutOrderInfo] 拉到桌台订单信息:", orderTO);
        if (orderTO.order != null && !isSupportCampaign(orderTO.order.discounts)) {
            Logger.warn(TAG, "[initCheckoutOrderInfo] 不支持优惠功能");
            showUnsupportDialog(getString(R.string.nw_warning_unsupport_campaign));
        } else if (orderTO.order == null || orderTO.order.base == null || !OrderHelper.isUnionOrder(orderTO.order.base)) {
            orderTO.printCheckout = true;
            // Replacing the shared OrderTO drops any local edits, such as a change-oddment pay
            // added by processChangeOddment. Observers receive the raw order first; calculate then
            // notifies them again with the result and the order.
            this.checkoutViewModel.checkoutData.setOrderTO(orderTO);
            notifyOrderChange(orderTO);
            if (calculate && orderTO.order != null) {
                calculate(orderTO);
            }
            refreshMemberCardInfo();
        } else {
            Logger.warn(TAG, "[initCheckoutOrderInfo] 是联台订单，直接返回桌台页");
            ToastUtils.showRes(R.string.nw_order_union_warning, new Object[0]);
            startNavigateMainActivity();
        }
    }

    /**
     * Loads the member card bound to the cached order. A vipCardId of zero or less clears the
     * stored card and notifies observers with null without a request; a missing order or base, or
     * a disconnected local server, leaves the stored card unchanged.
     */
    public void refreshMemberCardInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d457104541297f5031e3551ca2a6e76e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d457104541297f5031e3551ca2a6e76e", new Class[0], Void.TYPE);
        } else if (!LocalServerChecker.isConnected()) {
        } else {
            OrderTO orderTO = this.checkoutViewModel.checkoutData.getOrderTO();
            if (orderTO != null && orderTO.order != null && orderTO.order.base != null) {
                if (orderTO.order.base.vipCardId <= 0) {
                    this.checkoutViewModel.checkoutData.setCardInfo(null);
                    notifyMemberInfoChange(null);
                    return;
                }
                showLoading("加载中...");
                // The response's card replaces the stored one before observers are told; a failure
                // only toasts and keeps the previous card info.
                MemberManager.getInstance().queryCardInfo(orderTO.order.base.vipCardId).doAfterTerminate(() -> dismissLoading()).subscribe(resp -> {
                    this.checkoutViewModel.checkoutData.setCardInfo(resp.card);
                    notifyMemberInfoChange(resp.card);
                }, throwable -> onError(throwable, false));
            }
        }
    }

    /**
     * Needs card info from refreshMemberCardInfo; without it nothing happens. The verify dialog
     * gets the card and order id, and vipPay runs only from the dialog's callback, so no member
     * payment is sent before verification.
     */
    public void checkPassportAndPay(long amount) {
        if (PatchProxy.isSupport(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, "fdb72e698228ae6d605ac9921f74578c", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, "fdb72e698228ae6d605ac9921f74578c", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        CompleteCardInfoDTO completeCardInfoDTO = this.checkoutViewModel.checkoutData.getCardInfo();
        if (completeCardInfoDTO != null) {
            OrderTO orderTO = this.checkoutViewModel.checkoutData.getOrderTO();
            if (orderTO != null) {
                MemberVerifyDialog.create(completeCardInfoDTO.cardInfo, orderTO.order.orderId, () -> vipPay(amount)).show(getSupportFragmentManager(), "Checkout");
            }
        }
    }

    /**
     * Sends a member payment of the given amount as a single VipPayItem, together with the whole
     * cached order, then reloads the order on success. Unlike the offline pay methods it does not
     * check the local server connection first.
     */
    public void vipPay(long amount) {
        if (PatchProxy.isSupport(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, "2fc7c4176c7c729ac7b8d854434a4f5e", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, "2fc7c4176c7c729ac7b8d854434a4f5e", new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        VipPrePayReq vipPrePayReq = new VipPrePayReq();
        vipPrePayReq.order = this.checkoutViewModel.checkoutData.getOrderTO().order;
        vipPrePayReq.payList = new ArrayList<>();
        VipPayItem item = new VipPayItem();
        item.payed = amount;
        item.type = 4;
        vipPrePayReq.payList.add(item);
        showLoading("加载中...");
        MemberLogUtils.logObject(TAG, "[method = vipPay] 发起会员核销 req:", vipPrePayReq);
        MemberManager.getInstance().requestVipPay(vipPrePayReq).doAfterTerminate(() -> dismissLoading()).subscribe(result -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, false));
    }

    /**
     * Reverses a member stored-value or points payment; pays of any other type are ignored
     * silently. The refund uses the cached order, and success reloads it.
     */
    public void cancelVipPay(OrderPay orderPay) {
        if (PatchProxy.isSupport(new Object[]{orderPay}, this, changeQuickRedirect, false, "46196e17bc79063e3a6dacaaead3f7a9", 4611686018427387904L, new Class[]{OrderPay.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderPay}, this, changeQuickRedirect, false, "46196e17bc79063e3a6dacaaead3f7a9", new Class[]{OrderPay.class}, Void.TYPE);
            return;
        }
        OrderTO orderTO = this.checkoutViewModel.checkoutData.getOrderTO();
        if (orderTO != null && (orderPay.payType == PayTypeEnum.CRM_STORE_PAY.getTypeId() || orderPay.payType == PayTypeEnum.CRM_POINT_PAY.getTypeId())) {
            showLoading("加载中...");
            MemberLogUtils.logObject(TAG, "[method = cancelVipPay] 会员反核销 OrderPay:", orderPay);
            MemberManager.getInstance().refundVipPay(orderTO.order, orderPay).doAfterTerminate(() -> dismissLoading()).subscribe(result -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, false));
        }
    }

    /**
     * Reverses a member discount on the cached order; a null discount or no cached order does
     * nothing. Failures only toast because showErrorDialog is false.
     */
    public void cancelVipPay(OrderDiscount orderDiscount) {
        if (PatchProxy.isSupport(new Object[]{orderDiscount}, this, changeQuickRedirect, false, "49274b9f58bcf8ea885971a82deb12bc", 4611686018427387904L, new Class[]{OrderDiscount.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderDiscount}, this, changeQuickRedirect, false, "49274b9f58bcf8ea885971a82deb12bc", new Class[]{OrderDiscount.class}, Void.TYPE);
            return;
        }
        OrderTO orderTO = this.checkoutViewModel.checkoutData.getOrderTO();
        if (orderTO != null && orderDiscount != null) {
            showLoading("加载中...");
            MemberLogUtils.logObject(TAG, "[method = cancelVipPay] 会员反核销 OrderDiscount:", orderDiscount);
            MemberManager.getInstance().refundVipDiscount(orderTO.order, orderDiscount).doAfterTerminate(() -> dismissLoading()).subscribe(result -> refreshCheckoutOrderInfo(true), throwable -> onError(throwable, false));
        }
    }

    /**
     * A null or empty discount list counts as supported. Otherwise each discount is checked in
     * order and the first that fails makes the whole list unsupported.
     */
    private boolean isSupportCampaign(List<OrderDiscount> discounts) {
        if (PatchProxy.isSupport(new Object[]{discounts}, this, changeQuickRedirect, false, "909ddf0db871da280454c84b9cce09d8", 4611686018427387904L, new Class[]{List.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{discounts}, this, changeQuickRedirect, false, "909ddf0db871da280454c84b9cce09d8", new Class[]{List.class}, Boolean.TYPE)).booleanValue();
        } else if (CollectionUtils.isEmpty((Collection) discounts)) {
            return true;
        } else {
            for (OrderDiscount orderDiscount : discounts) {
                if (!isSupportCampaigns(orderDiscount)) {
                    return false;
                }
            }
            return true;
        }
    }

    private boolean isSupportCampaigns(OrderDiscount orderDiscount) {
        return true;
    }

    /**
     * The fragment is added to mObservers before it is attached, so it is already registered when
     * the first order notification arrives; the Set type requires NewCheckoutFragment to implement
     * CheckoutObserver.
     */
    public void showCheckoutPage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "56a37671d5a984b6dd89261ab670ef23", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "56a37671d5a984b6dd89261ab670ef23", new Class[0], Void.TYPE);
            return;
        }
        this.mCheckoutFragment = instantiateFragment(CONTENT_TAG, NewCheckoutFragment.class);
        this.mObservers.add(this.mCheckoutFragment);
        addFragment(this.mCheckoutFragment, CONTENT_ID, CONTENT_TAG, false, false);
    }

    /**
     * Runs CheckoutCalculator locally with the order and its base oddment, stores the result in
     * checkoutData, then notifies observers of the result first and the order second. Requires
     * order and order.base to be non-null.
     */
    public void calculate(OrderTO orderTO) {
        if (PatchProxy.isSupport(new Object[]{orderTO}, this, changeQuickRedirect, false, "161c6ce2e5dd9fabe9a8c6e3df825543", 4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderTO}, this, changeQuickRedirect, false, "161c6ce2e5dd9fabe9a8c6e3df825543", new Class[]{OrderTO.class}, Void.TYPE);
            return;
        }
        OrderCalculateResult calculateRes = CheckoutCalculator.calculate(orderTO.order, orderTO.order.base.oddment, false);
        this.checkoutViewModel.checkoutData.setCalculateResult(calculateRes);
        notifyCheckoutResultChange(calculateRes);
        notifyOrderChange(this.checkoutViewModel.checkoutData.getOrderTO());
    }

    private void updateOrderAfterCalculate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "99513d42360b887bf837493e61e7a49f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "99513d42360b887bf837493e61e7a49f", new Class[0], Void.TYPE);
            return;
        }
        boolean needNotify = false;
        if (this.checkoutViewModel.checkoutData.getOrderTO().order.base.receivable != this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.receivable) {
            this.checkoutViewModel.checkoutData.getOrderTO().order.base.receivable = this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.receivable;
            needNotify = true;
        }
        if (this.checkoutViewModel.checkoutData.getOrderTO().order.base.autoOddment != this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.autoOddment) {
            this.checkoutViewModel.checkoutData.getOrderTO().order.base.autoOddment = this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.autoOddment;
            needNotify = true;
        }
        if (this.checkoutViewModel.checkoutData.getOrderTO().order.base.payed != this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.payed) {
            this.checkoutViewModel.checkoutData.getOrderTO().order.base.payed = this.checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.payed;
            needNotify = true;
        }
        if (needNotify) {
            notifyOrderChange(this.checkoutViewModel.checkoutData.getOrderTO());
        }
    }

    /**
     * Order matters: the change-oddment pay has to be in the order before confirmCheckout
     * validates and submits it, and the submission paths in confirmCheckout remove it again on
     * failure.
     */
    public void checkout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e452c8a13f0bed294664cbbeb5be5fb5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e452c8a13f0bed294664cbbeb5be5fb5", new Class[0], Void.TYPE);
            return;
        }
        processChangeOddment();
        confirmCheckout();
    }

    /**
     * Acts only when the last calculation reports a positive change oddment, and reads the
     * calculation result from checkoutData, so calculate must have run first. Existing CHANGE pays
     * are removed before one new pay is added, so repeated checkout attempts never stack them. For
     * example, a change oddment of 50 leaves exactly one CHANGE pay of 50.
     */
    private void processChangeOddment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a22ddb82500cb637fa53706d5e8f1b7c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a22ddb82500cb637fa53706d5e8f1b7c", new Class[0], Void.TYPE);
        } else if (this.checkoutViewModel.checkoutData.getCalculateResult().getChangeOddment() > 0) {
            deleteChangeOddmentOrderPay();
            addChangeOddmentOrderPays(this.checkoutViewModel.checkoutData.getCalculateResult().getChangeOddment());
        }
    }

    /**
     * Edits the pays list of the shared order in place. Null entries are skipped, and a null or
     * empty list is left alone.
     */
    private void deleteChangeOddmentOrderPay() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "dfbf06f7f0d5cfcd8f69a40acbe2b45a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "dfbf06f7f0d5cfcd8f69a40acbe2b45a", new Class[0], Void.TYPE);
            return;
        }
        List<OrderPay> orderPays = this.checkoutViewModel.checkoutData.getOrderTO().order.pays;
        if (!CollectionUtils2.isEmpty(orderPays)) {
            Iterator<OrderPay> it = orderPays.iterator();
            while (it.hasNext()) {
                OrderPay orderPay = it.next();
                if (orderPay != null && orderPay.type == OrderPayTypeEnum.CHANGE.getCode().intValue()) {
                    it.remove();
                }
            }
            MemberLogUtils.logObject(TAG, "[method = deleteChangeOddmentOrderPay] order:", this.checkoutViewModel.checkoutData.getOrderTO());
        }
    }

    /**
     * Builds a cashier pay, already marked PAID, whose amount is the change oddment and whose type
     * is CHANGE, creating the pays list if it is null. Amounts of zero or less add nothing.
     */
    private void addChangeOddmentOrderPays(long changeOddment) {
        if (PatchProxy.isSupport(new Object[]{new Long(changeOddment)}, this, changeQuickRedirect, false, "b9b214154e4bb8fe1a987aa8f38f5366", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(changeOddment)}, this, changeQuickRedirect, false, "b9b214154e4bb8fe1a987aa8f38f5366", new Class[]{Long.TYPE}, Void.TYPE);
        } else if (changeOddment > 0) {
            if (this.checkoutViewModel.checkoutData.getOrderTO().order.pays == null) {
                this.checkoutViewModel.checkoutData.getOrderTO().order.pays = new ArrayList<>();
            }
            OrderPay orderPay = new OrderPay();
            orderPay.payType = PayTypeEnum.CASHIER.getTypeId();
            orderPay.payed = changeOddment;
            orderPay.payTypeName = PayTypeEnum.CASHIER.getShowName();
            orderPay.status = OrderPayStatusEnum.PAID.getStatus();
            orderPay.type = OrderPayTypeEnum.CHANGE.getCode();
            this.checkoutViewModel.checkoutData.getOrderTO().order.pays.add(orderPay);
            MemberLogUtils.logObject(TAG, "[method = addChangeOddmentOrderPays] order:", this.checkoutViewModel.checkoutData.getOrderTO());
        }
    }

    /**
     * Validation runs before any request: member over-payment is checked first, then coupon
     * conflicts, and each failed check shows its own dialog, records a tracking event and stops. A
     * CHANGE pay left by processChangeOddment on these early exits is replaced at the next
     * checkout. The order is submitted only while the local server is connected.
     */
    private void confirmCheckout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e4f58c1c0120cba86d1642f17ff1c9d5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e4f58c1c0120cba86d1642f17ff1c9d5", new Class[0], Void.TYPE);
            return;
        }
        OrderTO orderTO = this.checkoutViewModel.checkoutData.getOrderTO();
        if (orderTO != null) {
            MemberLogUtils.logObject(TAG, "[method = confirmCheckout] order:", orderTO);
            if (checkMemberPayOverPay(orderTO)) {
                EventTracker.moduleView(PageKeyUtils.getPageKey(this), "b_eco_y6fbeavk_mv", null, "c_eco_r2nay3zv");
            } else if (checkCouponConflict(orderTO)) {
                EventTracker.moduleView(PageKeyUtils.getPageKey(this), "b_eco_y6fbeavk_mv", null, "c_eco_r2nay3zv");
            } else if (LocalServerChecker.isConnected()) {
                showLoading("加载中...");
                // A true response means checkout succeeded. A false response or an error removes
                // the CHANGE pay so the cached order matches its state before checkout; errors
                // also show the blocking error dialog.
                ServiceFactory.create(OrderApi.class).submitCheckout(this.checkoutViewModel.checkoutData.getOrderTO()).doAfterTerminate(() -> dismissLoading()).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(response -> response.getData()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    if (aBoolean.booleanValue()) {
                        onCheckoutSuccess();
                    } else {
                        EventTracker.moduleView(PageKeyUtils.getPageKey(this), "b_eco_t9izsh4e_mv", null, "c_eco_r2nay3zv");
                        deleteChangeOddmentOrderPay();
                        ToastUtils.showRes(R.string.nw_checkout_checkout_fail);
                    }
                }, throwable -> {
                    onError(throwable, true);
                    deleteChangeOddmentOrderPay();
                });
            }
        }
    }

    /**
     * Collects coupon discounts from MemberCardUtils and adds one line to the message for each
     * whose status is 4. Any such line shows a tip dialog with the change title and makes the
     * method return true, which stops checkout.
     */
    private boolean checkCouponConflict(OrderTO order) {
        if (PatchProxy.isSupport(new Object[]{order}, this, changeQuickRedirect, false, "bbceb063cfec8876bd72c89f8165e559", 4611686018427387904L, new Class[]{OrderTO.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{order}, this, changeQuickRedirect, false, "bbceb063cfec8876bd72c89f8165e559", new Class[]{OrderTO.class}, Boolean.TYPE)).booleanValue();
        }
        boolean isConflict = false;
        List<OrderDiscount> discounts = MemberCardUtils.getCouponDiscounts(order.order);
        StringBuilder conflictDiscountStr = new StringBuilder();
        if (!CollectionUtils2.isEmpty(discounts)) {
            for (OrderDiscount orderDiscount : discounts) {
                if (orderDiscount.status == 4) {
                    conflictDiscountStr.append("【优惠券").append(orderDiscount.discountInfo).append("】").append("不可用，请撤销").append("\n");
                    isConflict = true;
                }
            }
        }
        MemberLogUtils.log(TAG, "[method = checkCouponConflict] 优惠券冲突:" + conflictDiscountStr.toString());
        if (isConflict) {
            TipDialog dialog = new TipDialog(this);
            dialog.setButtonCount(2);
            dialog.setConfirmText(R.string.nw_member_ok);
            dialog.setMessage(getString(R.string.nw_member_checkout_orderchange_title) + conflictDiscountStr.toString());
            DialogUtils.show(dialog);
        }
        return isConflict;
    }

    /**
     * Compares member payments with the order's receivable amount. The points and balance checks
     * are independent, and their lines are joined with a newline; the total card payment is
     * checked only when neither of those flagged. For example, with receivable 1000, points 1200
     * and card 1500, only the points line is shown; with receivable 1000 and card 1100 alone, the
     * card line is shown.
     */
    private boolean checkMemberPayOverPay(OrderTO order) {
        if (PatchProxy.isSupport(new Object[]{order}, this, changeQuickRedirect, false, "ad2c7a83f69935a3958c443a595aaa51", 4611686018427387904L, new Class[]{OrderTO.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{order}, this, changeQuickRedirect, false, "ad2c7a83f69935a3958c443a595aaa51", new Class[]{OrderTO.class}, Boolean.TYPE)).booleanValue();
        }
        boolean isOverPay = false;
        long receivable = order.order.base.receivable;
        long pointPay = MemberOrderUtils.getPointPayAmount(order.order);
        long balancePay = MemberOrderUtils.getBalancePayAmount(order.order);
        long cardPay = MemberOrderUtils.getMemberPayAmount(order.order);
        StringBuilder overPayStr = new StringBuilder();
        if (pointPay > receivable) {
            isOverPay = true;
            overPayStr.append(getString(R.string.nw_checkout_member_no_need_pay_point));
        }
        if (balancePay > receivable) {
            if (isOverPay) {
                overPayStr.append("\n");
            }
            isOverPay = true;
            overPayStr.append(getString(R.string.nw_checkout_member_no_need_pay_balance));
        }
        if (!isOverPay && cardPay > receivable) {
            isOverPay = true;
            overPayStr.append(getString(R.string.nw_checkout_member_no_need_pay));
        }
        MemberLogUtils.log(TAG, "[method = checkMemberPayOverPay] 会员支付冲突:" + overPayStr.toString());
        if (isOverPay) {
            TipDialog dialog = new TipDialog(this);
            dialog.setButtonCount(2);
            dialog.setConfirmText(R.string.nw_member_ok);
            dialog.setMessage(getString(R.string.nw_member_checkout_orderchange_title) + overPayStr.toString());
            DialogUtils.show(dialog);
        }
        return isOverPay;
    }

    /**
     * Toasts success, then either leaves at once when the cached setting auto-clears tables, or
     * asks whether to clear the table now. Confirming clears the table; cancelling returns to the
     * table navigation screen without clearing.
     */
    private void onCheckoutSuccess() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b05c943eab716328e663a1c55cde8795", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b05c943eab716328e663a1c55cde8795", new Class[0], Void.TYPE);
            return;
        }
        ToastUtils.showRes(R.string.nw_checkout_checkout_complete);
        MemberLogUtils.log(TAG, "[method = onCheckoutSuccess] ");
        if (CacheManager.getInstance().isAutoClearTable()) {
            startNavigateMainActivity();
            return;
        }
        EventTracker.moduleView(PageKeyUtils.getPageKey(this), "b_eco_vco4f1di_mv", null, "c_eco_r2nay3zv");
        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessageRes(R.string.nw_checkout_if_clear_table);
        dialog.setCancelText(R.string.nw_checkout_not_clear_table);
        dialog.setConfirmText(R.string.nw_checkout_now_clear_table);
        dialog.show();
        dialog.setConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "9c2923f97c694914c9bfd51ab9b9a41d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "9c2923f97c694914c9bfd51ab9b9a41d", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                EventTracker.trackModuleClick(PageKeyUtils.getPageKey(this), "b_eco_4xvfr186_mc", null, "c_eco_r2nay3zv");
                CheckoutActivity.this.performClearTable();
            }
        });
        dialog.setCancelListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "40caa037a28b2a105935dd62af9d8b17", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "40caa037a28b2a105935dd62af9d8b17", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                EventTracker.trackModuleClick(PageKeyUtils.getPageKey(this), "b_eco_pbhmbi82_mc", null, "c_eco_r2nay3zv");
                CheckoutActivity.this.startNavigateMainActivity();
            }
        });
    }

    /**
     * Opens the table navigation screen and finishes this activity, so every path that ends
     * checkout or rejects the order leaves through here.
     */
    private void startNavigateMainActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "bea9e09d3b45d084df972e212362f6b1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "bea9e09d3b45d084df972e212362f6b1", new Class[0], Void.TYPE);
            return;
        }
        startActivity(new Intent(this, NavigateMainActivity.class));
        finish();
    }

    /**
     * Dispatches a clear-table action for this table. Success and failure both run the builder's
     * own handling first and then return to the table navigation screen.
     */
    private void performClearTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3f6742cccf9a924b0c1dc25525ce947d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3f6742cccf9a924b0c1dc25525ce947d", new Class[0], Void.TYPE);
        } else {
            ActionDispatcher.dispatch(new ClearTableActionBuilder(this.mTableInfo) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (PatchProxy.isSupport(new Object[]{aBoolean}, this, changeQuickRedirect, false, "de1dbdf516cd3597c0866dd8562155bb", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{aBoolean}, this, changeQuickRedirect, false, "de1dbdf516cd3597c0866dd8562155bb", new Class[]{Boolean.class}, Void.TYPE);
                        return;
                    }
                    super.onSuccess(aBoolean);
                    CheckoutActivity.this.startNavigateMainActivity();
                }

                @Override
                public void onFailure(String errMsg) {
                    if (PatchProxy.isSupport(new Object[]{errMsg}, this, changeQuickRedirect, false, "225b925b924143f4fc87f085ad3a9afb", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{errMsg}, this, changeQuickRedirect, false, "225b925b924143f4fc87f085ad3a9afb", new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    super.onFailure(errMsg);
                    CheckoutActivity.this.startNavigateMainActivity();
                }
            });
        }
    }

    /**
     * Pushes card info, or null when there is no card, to every observer; after onDestroy the set
     * is empty and this does nothing.
     */
    private void notifyMemberInfoChange(CompleteCardInfoDTO info) {
        if (PatchProxy.isSupport(new Object[]{info}, this, changeQuickRedirect, false, "0499c1cda0ab000f4cb99fa13140df2e", 4611686018427387904L, new Class[]{CompleteCardInfoDTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{info}, this, changeQuickRedirect, false, "0499c1cda0ab000f4cb99fa13140df2e", new Class[]{CompleteCardInfoDTO.class}, Void.TYPE);
            return;
        }
        for (CheckoutObserver observer : this.mObservers) {
            observer.onMemberInfoChanged(info);
        }
    }

    /**
     * Called from onOrderFetched and again from calculate, so one recalculating reload notifies
     * observers of the order twice.
     */
    private void notifyOrderChange(OrderTO evt) {
        if (PatchProxy.isSupport(new Object[]{evt}, this, changeQuickRedirect, false, "a5443de1a9ada1427a5cff52835a09ff", 4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{evt}, this, changeQuickRedirect, false, "a5443de1a9ada1427a5cff52835a09ff", new Class[]{OrderTO.class}, Void.TYPE);
            return;
        }
        for (CheckoutObserver observer : this.mObservers) {
            observer.onOrderChanged2(evt);
        }
    }

    private void notifyCheckoutResultChange(OrderCalculateResult evt) {
        if (PatchProxy.isSupport(new Object[]{evt}, this, changeQuickRedirect, false, "a44f259ba6d0431358f9d903f7beeea8", 4611686018427387904L, new Class[]{OrderCalculateResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{evt}, this, changeQuickRedirect, false, "a44f259ba6d0431358f9d903f7beeea8", new Class[]{OrderCalculateResult.class}, Void.TYPE);
            return;
        }
        for (CheckoutObserver observer : this.mObservers) {
            observer.onCheckoutResultChanged(evt);
        }
    }

    @Override
    public void showLoading(@NonNull String title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, "93a05daabac286d1fdbe6292567d40e1", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, "93a05daabac286d1fdbe6292567d40e1", new Class[]{String.class}, Void.TYPE);
        } else if (!isDestroyed() && !isFinishing()) {
            if (this.mLoadingDialog == null) {
                this.mLoadingDialog = new LoadingDialog(this);
            }
            this.mLoadingDialog.setMessage(title);
            this.mLoadingDialog.show();
        }
    }

    @Override
    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "61348b1b8f5d87c04ca136b8cfa3047d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "61348b1b8f5d87c04ca136b8cfa3047d", new Class[0], Void.TYPE);
        } else if (!isDestroyed() && !isFinishing()) {
            if (this.mLoadingDialog == null) {
                this.mLoadingDialog = new LoadingDialog(this);
            }
            this.mLoadingDialog.setMessage("加载中...");
            this.mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "67fea376efe40b050c6e83488beff6fc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "67fea376efe40b050c6e83488beff6fc", new Class[0], Void.TYPE);
        } else if (!isDestroyed() && !isFinishing()) {
            if (this.mLoadingDialog != null) {
                this.mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showWifiNoConnectDialog(DialogInterface.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, "1fed1e0bcada40d00c606f3b59a89513", 4611686018427387904L, new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, "1fed1e0bcada40d00c606f3b59a89513", new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE);
        } else {
            DialogBuilder.showNoWifiDialog(this, getSupportFragmentManager(), listener);
        }
    }

    /**
     * Scans the pays in list order and broadcasts one socket message for the first pay whose
     * status is 4 or 3: the TO from createOnlineRefundTO for 4, createOnlinePayingTO for 3. Later
     * pays are ignored, so pays with statuses [3, 4] send only the second kind.
     */
    private void doOnlineRefund(OrderTO orderTO) {
        if (PatchProxy.isSupport(new Object[]{orderTO}, this, changeQuickRedirect, false, "24a3885bebfc91b0dc4b4b615d766316", 4611686018427387904L, new Class[]{OrderTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderTO}, this, changeQuickRedirect, false, "24a3885bebfc91b0dc4b4b615d766316", new Class[]{OrderTO.class}, Void.TYPE);
            return;
        }
        List<OrderPay> payList = orderTO.order.pays;
        if (payList != null && !payList.isEmpty()) {
            for (OrderPay orderPay : payList) {
                if (orderPay.status == 4) {
                    BroadcastUtils.send("action.socket.io", "key_broadcast_message", BroadcastBusinessOperationTO.createOnlineRefundTO(this.mTableInfo.getOrderId()));
                    return;
                } else if (orderPay.status == 3) {
                    BroadcastUtils.send("action.socket.io", "key_broadcast_message", BroadcastBusinessOperationTO.createOnlinePayingTO(this.mTableInfo.getOrderId()));
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "cf18eda6f533165e6ccc4cdfef9d3624", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "cf18eda6f533165e6ccc4cdfef9d3624", new Class[0], Void.TYPE);
            return;
        }
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            setResult(3);
            finish();
        }
        updateAutoOddment();
    }

    /**
     * Sends the current auto oddment without a loading dialog or explicit schedulers. The outcome
     * is only logged, so a failure is invisible to the user and does not block leaving the page.
     */
    private void updateAutoOddment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3eeb2e0862999ffd4a4d7594e8e97322", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3eeb2e0862999ffd4a4d7594e8e97322", new Class[0], Void.TYPE);
            return;
        }
        OrderTO orderTO = generateAutoOddmentOrder();
        if (orderTO != null) {
            MemberLogUtils.logObject(TAG, "退出结账页面，尝试更新自动抹零:\n", orderTO);
            // On success the response data is logged as the order version returned by the server;
            // errors are logged and otherwise dropped.
            ServiceFactory.create(OrderApi.class).submitAutoOddment(orderTO).compose(RxTransformers.handleResponse()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).subscribe(response -> {
                if (response != null) {
                    MemberLogUtils.log(TAG, "更新自动抹零成功，新的订单版本号为:" + response.getData());
                }
            }, throwable -> {
                if (throwable != null) {
                    LoganLogger.error(TAG, "更新自动抹零失败" + throwable.getMessage());
                }
            });
        }
    }

    /**
     * Returns null when the view model was never created or no order or base is cached. Otherwise
     * it builds new Order and OrderBase objects holding only the ids, version, autoOddment and
     * strikeCount, so just those fields go to the server and the cached order is not changed.
     */
    private OrderTO generateAutoOddmentOrder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b2f57e251e8b28ac8e3425a83d474469", 4611686018427387904L, new Class[0], OrderTO.class)) {
            return (OrderTO) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b2f57e251e8b28ac8e3425a83d474469", new Class[0], OrderTO.class);
        }
        OrderTO orgOrder = this.checkoutViewModel == null ? null : this.checkoutViewModel.checkoutData.getOrderTO();
        if (orgOrder == null || orgOrder.getOrder() == null || orgOrder.getOrder().getBase() == null) {
            return null;
        }
        OrderTO tempOrder = new OrderTO();
        Order order = new Order();
        order.orderId = orgOrder.getOrder().orderId;
        order.orderVersion = orgOrder.getOrder().orderVersion;
        order.base = new OrderBase();
        order.base.orderId = orgOrder.getOrder().base.orderId;
        order.base.autoOddment = orgOrder.getOrder().base.autoOddment;
        order.base.strikeCount = orgOrder.getOrder().base.strikeCount;
        tempOrder.setOrder(order);
        return tempOrder;
    }

    /**
     * Implemented by the checkout fragment to receive calculation results, member card changes
     * (null when the order has no card) and order replacements; onOrderChanged2 can fire twice
     * during one recalculating reload.
     */
    public interface CheckoutObserver {
        void onCheckoutResultChanged(OrderCalculateResult orderCalculateResult);

        void onMemberInfoChanged(CompleteCardInfoDTO completeCardInfoDTO);

        void onOrderChanged2(OrderTO orderTO);
    }
}
