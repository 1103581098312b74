/*
 * Turns presenter requests into on-screen payment feedback: confirm dialogs, a
 * revoke-and-retreat-goods dialog, a query-result dialog, toasts, a loading dialog and a paying
 * dialog. A request that may arrive off the UI thread is wrapped in a small Runnable task holding
 * its arguments. That task is posted to a main-looper Handler and later calls a package-private
 * method here that builds and shows the dialog. User choices go back through the caller's Action
 * or Consumer<Boolean>, and exceptions thrown by those callbacks are logged rather than rethrown.
 * Payment and cancel errors are filtered by type and marked as handled, so one exception object is
 * reported at most once. The loading and paying dialogs live in fields and are reused across
 * calls.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.CheckboxConfirmDialog;
import com.sankuai.ng.checkout.mobile.dialog.CheckoutPayingDialog;
import com.sankuai.ng.checkout.mobile.dialog.RevokeAndRetreatGoodsDialog;
import com.sankuai.ng.checkout.mobile.dialog.SpannableConfirmDialog;
import com.sankuai.ng.checkout.mobile.pay.group.RetreatGoodsItemVO;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.checkout.helper.PayDetailHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.PayEndFlowException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelUnknownResultException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Subclasses choose the presenter type P. The presenter is not a constructor argument and must be
 * supplied with setPresenter before getPresenter, getOrder or getOrderTO results are used.
 */
public abstract class BasePayView<P extends BasePayPresenter> implements PayContract.PayView {

    protected static final String TAG = "PAY_VIEW";
    private P presenter;

    private FragmentActivity activity;
    private PayConfig payConfig;

    /**
     * Created on the first showLoading and then kept, so repeated show and hide calls reuse one
     * dialog.
     */
    private DefaultLoadingDialog loadingDialog;
    /**
     * Non-null only between showPayingDialog and dismissPayingDialog; dismissPayingDialog clears
     * it so the next show builds a new dialog.
     */
    private CheckoutPayingDialog payingDialog;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public BasePayView(FragmentActivity activity, PayConfig payConfig) {
        this.activity = activity;
        this.payConfig = payConfig;
    }

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    /**
     * Delegates to the presenter, as getOrderTO below does, so calling either before setPresenter
     * throws NullPointerException.
     */
    public Order getOrder() {
        return getPresenter().getOrder();
    }

    public OrderTO getOrderTO() {
        return getPresenter().getOrderTO();
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showConfirmDialog(String title, String message, String confirmText, Action callback) {
        // The activity is checked on the calling thread when the request is made; the posted
        // ShowDialogTask does not check again before showing.
        if (activity == null || activity.isFinishing()) {
            LogHelper.debug(TAG, "activity is null or is finishing.");
            return;
        }
        // Posting to the main looper lets callers on any thread ask for a dialog;
        // showSingleButtonDialog then builds it on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ShowDialogTask(this, title, message, confirmText, callback));
    }

    /**
     * Reached through ShowDialogTask on the main thread. The single button runs callback, and a
     * null callback makes the click do nothing here.
     */
    final void showSingleButtonDialog(final String title, final String message, final String confirmText, Action callback) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText(title);
        dialog.setConfirmTitle(message);
        dialog.setRightText(confirmText);
        dialog.setRightListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        // An exception from the callback is logged and swallowed so it cannot
                        // escape the click handler.
                        callback.run();
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        dialog.setButtonMode(2);
        dialog.show();
    }

    @Override
    public void showConfirmWithCallback(String title, String message, String cancelText, String confirmText, Consumer<Boolean> callback, boolean cancelable) {
        postConfirmDialog(title, message, cancelText, confirmText, callback, cancelable);
    }

    @Override
    public void showConfirmWithDefault(String title, String message, String cancelText, String confirmText, Consumer<Boolean> callback) {
        // Same as showConfirmWithCallback, with cancelable fixed to true.
        postConfirmDialog(title, message, cancelText, confirmText, callback, true);
    }

    @Override
    public void postConfirmDialog(String title, String message, String cancelText, String confirmText, Consumer<Boolean> callback, boolean cancelable) {
        // Always posts, even when already on the main thread, so the dialog is built only after
        // the current message finishes; ShowConfirmDialogTask then calls showConfirmDialogOnMain.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ShowConfirmDialogTask(this, title, message, confirmText, callback, cancelText, cancelable));
    }

    /**
     * The right button reports true and the left button reports false to callback. Dismissal by
     * other means follows cancelable, and this method registers no listener for that case, so such
     * a dismissal reports nothing.
     */
    void showConfirmDialogOnMain(final String title, final String message, final String confirmText, Consumer callback, String cancelText, boolean cancelable) {
        SpannableConfirmDialog confirmDialog = new SpannableConfirmDialog(getActivity());
        confirmDialog.setButtonMode(1);
        confirmDialog.setTitleSingleLine(false);
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setRightText(confirmText);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        callback.accept(true);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        confirmDialog.setLeftText(cancelText);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        callback.accept(false);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        confirmDialog.setDismissible(cancelable);
        confirmDialog.show();
    }

    @Override
    public void showSpannableDialog(String title, SpannableStringBuilder content, String cancelText, String confirmText, Consumer<Boolean> callback, boolean cancelable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The SpannableStringBuilder is handed to the task by reference, so edits the caller makes
        // before the task runs appear in the dialog.
        mainHandler.post(new ShowSpannableDialogTask(this, title, content, confirmText, callback, cancelText, cancelable));
    }

    /**
     * Same button contract as showConfirmDialogOnMain (right true, left false), but the body is
     * the styled content set through setTitleSpannable instead of a plain message.
     */
    void showSpannableConfirm(final String title, final SpannableStringBuilder content, final String confirmText, Consumer callback, String cancelText, boolean cancelable) {
        SpannableConfirmDialog confirmDialog = new SpannableConfirmDialog(getActivity());
        confirmDialog.setButtonMode(1);
        confirmDialog.setTitleSingleLine(false);
        confirmDialog.setTitleText(title);
        confirmDialog.setTitleSpannable(content);
        confirmDialog.findViewById(R.id.tv_confirm_title);
        confirmDialog.setRightText(confirmText);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        callback.accept(true);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        confirmDialog.setLeftText(cancelText);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        callback.accept(false);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        confirmDialog.setDismissible(cancelable);
        confirmDialog.show();
    }

    @Override
    public void showRevokeDialog(String title, String message, String leftText, String rightText,
                                 Consumer<Boolean> callback, OrderPayBean bean, List<String> notSupportRetreatGoodsFailedPayCountList) {
        // The conversion to RetreatGoodsItemVO runs on the calling thread before posting, so only
        // the built list goes to the main thread.
        List<RetreatGoodsItemVO> recordList = GroupCouponUtil.getGroupRetreatGoodsItems(notSupportRetreatGoodsFailedPayCountList);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ShowRevokeDialogTask(this, title, message, leftText, rightText, bean, recordList, callback));
    }

    /**
     * Three controls report to callback: the close icon reports false, and the left and right
     * buttons both report true.
     */
    void showRevokeAndRetreatGoodsDialog(String title, String message, String leftText, String rightText,
                                         OrderPayBean bean, List notSupportRetreatGoodsFailedPayCountList, Consumer callback) {
        RevokeAndRetreatGoodsDialog radg = new RevokeAndRetreatGoodsDialog(getActivity());
        radg.setMainTitle(title);
        radg.setSubTitle(message);
        radg.setLeftButtonText(leftText);
        radg.setRightButtonText(rightText);
        // bean must be non-null here, because bean.orderPay is read to decide whether the extra
        // tip is shown.
        radg.setShowKoubeiTip(PayDetailHelper.isKoubeiCoupon(bean.orderPay));
        radg.setGoodsList(notSupportRetreatGoodsFailedPayCountList);
        radg.setCloseClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                LogHelper.info(TAG, "[method = showRevokeAndRetreatGoodsDialog]: click close icon");
                if (callback != null) {
                    try {
                        callback.accept(false);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = showRevokeAndRetreatGoodsDialog]: close dialog error: " + e);
                    }
                }
            }
        });
        radg.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                LogHelper.info(TAG, "[method = showRevokeAndRetreatGoodsDialog]: click leftBtn");
                if (callback != null) {
                    try {
                        callback.accept(true);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = showRevokeAndRetreatGoodsDialog]: click left error: " + e);
                    }
                }
            }
        });
        radg.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                LogHelper.info(TAG, "[method = showRevokeAndRetreatGoodsDialog]: click rightBtn");
                if (callback != null) {
                    try {
                        callback.accept(true);
                        // Only the right button sets bean.shouldRetreatGoods. It does so after the
                        // callback returns, and only when a callback is set and did not throw.
                        bean.shouldRetreatGoods = true;
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = showRevokeAndRetreatGoodsDialog]: click right error: " + e);
                    }
                }
            }
        });
        radg.show();
    }


    @Override
    @SuppressLint("DefaultLocale")
    public void showQueryResultDialog(final int retryCount, final Consumer<Boolean> callback) {
        PayConfig payConfig = this.getPayConfig();
        // When a config exists and PayHelper reports that this payment cannot be cancelled while
        // paying, only the retry dialog is offered. A null config falls through to the dialog with
        // the revoke option.
        if (payConfig != null && !PayHelper.canCancelPaying(payConfig.getNo(), payConfig.getFirstLevelCode())) {
            showQueryRetryDialog(retryCount, callback);
            return;
        }
        final CheckboxConfirmDialog checkboxDialog = new CheckboxConfirmDialog(getActivity());
        checkboxDialog.setLeftButtonMode(1);
        checkboxDialog.setDialogTitle("暂未获取支付结果");
        checkboxDialog.setConfirmTitle("若顾客已经扣款，请点击【查询结果】\n\n风险提示：\n若顾客出示扣款成功页面，建议点击【查询结果】获取支付结果；如点击【撤销支付并重新扫码】，顾客当前已扣金额可能会原路退回，如需继续支付，请重新扫码，以免产生资损");
        checkboxDialog.setDescText("我已知晓风险提示");
        checkboxDialog.setRightText("撤销支付并重新扫码");
        checkboxDialog.setRightListener(new CheckboxConfirmDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(View view, CheckboxConfirmDialog dialog) {
                // The revoke button depends on the risk checkbox: if the box is unchecked, a toast
                // appears and the dialog stays open without calling callback.
                if (!dialog.isChecked()) {
                    showToast("请勾选风险提示");
                } else {
                    dialog.dismiss();
                    if (callback != null) {
                        try {
                            // true goes with the revoke-and-rescan button; the query-result button
                            // below reports false.
                            callback.accept(true);
                        } catch (Exception e) {
                            LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                        }
                    }
                }
            }
        });

        // retryCount fills the counter, for example 1 gives 查询结果(1/2次). The total of 2 is fixed in
        // the text and is not derived from any parameter.
        checkboxDialog.setLeftText(String.format("查询结果(%1$d/2次)", retryCount));
        checkboxDialog.setLeftListener(new CheckboxConfirmDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(View view, CheckboxConfirmDialog dialog) {
                dialog.dismiss();
                if (callback != null) {
                    try {
                        callback.accept(false);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        checkboxDialog.show();
    }

    @Override
    public void logFormatted(int template, Object... pieces) {
        // Despite its name, this shows a toast holding the string resource template formatted with
        // pieces.
        ToastUtils.show(ResourceUtils.getString(template, pieces));
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showPayingMessage() {
        showLoading(ResourceUtils.getString(R.string.nw_checkout_paying));
    }

    @Override
    public void showLoading() {
        showLoading(ResourceUtils.getString(R.string.nw_ck_loading));
    }

    @Override
    public void showLoading(String message) {
        // Dropped when the activity is null, finishing or destroyed, so no dialog is attached to a
        // window that is going away.
        if (!isActivityAlive()) {
            return;
        }

        // Created once and reused; later calls only replace the message and show the dialog again.
        if (loadingDialog == null) {
            loadingDialog = new DefaultLoadingDialog(getActivity());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (!isActivityAlive()) {
            return;
        }

        // The instance is kept after dismiss so the next showLoading reuses it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false when the activity is null, finishing or destroyed. The loading dialog methods
     * use it as a guard.
     */
    protected boolean isActivityAlive() {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }

        if (activity.isDestroyed()) {
            return false;
        }

        return true;
    }

    @Override
    public void onPayResult(PayResult payResult) {
        // payResult must be non-null. Only its success flag is read, and it picks between the
        // success and failure toasts.
        showToast(payResult.getSuccess() ? "支付成功" : "支付失败");
    }

    @Override
    public void onPayError(Throwable e) {
        // An ApiException that is already marked as handled is skipped so its error is not shown
        // twice.
        if (e instanceof ApiException) {
            if (((ApiException) e).isHandle()) {
                LogHelper.info(TAG, "isHandle, return");
                return;
            }
        }

        // Unknown-result, flow-cancel and end-flow exceptions return silently before the marking
        // at the end, so they stay unmarked.
        if (e instanceof PayUnknownResultException) {
            return;
        } else if (e instanceof PayFlowCancelException) {
            return;
        } else if (e instanceof PayEndFlowException) {
            return;
        } else if (e instanceof PayBaseException && ((PayBaseException) e).isHasBeenHandle()) {
            return;
        } else {
            String errorMsg = ThrowableUtils.extractMessage(e);
            // Example: an exception whose extracted message is empty shows a dialog reading 支付失败,
            // with the single button 我知道了 and no callback.
            showConfirmDialog("", TextUtils.isEmpty(errorMsg) ? "支付失败" : errorMsg, "我知道了", null);
        }
        // Only exceptions that reached the dialog branch get here. Marking them stops a later
        // onPayError or onCancelError call with the same object from reporting it again.
        if (e instanceof PayBaseException) {
            ((PayBaseException) e).setHasBeenHandle(true);
        }
        if (e instanceof ApiException) {
            ((ApiException) e).setHandle(true);
        }
    }

    @Override
    public void onCancelResult(PayResult payResult) {
        showToast(payResult.getSuccess() ? "撤销成功" : "撤销失败");
    }

    @Override
    public void onCancelError(Throwable e) {
        // Mirrors onPayError, with the cancel-specific unknown-result and flow-cancel exceptions,
        // a toast instead of a dialog, and 撤销失败 as the fallback text.
        if (e instanceof ApiException) {
            if (((ApiException) e).isHandle()) {
                LogHelper.info(TAG, "isHandle, return");
                return;
            }
        }
        if (e instanceof PayCancelUnknownResultException) {
            return;
        } else if (e instanceof PayCancelFlowCancelException) {
            return;
        } else if (e instanceof PayBaseException && ((PayBaseException) e).isHasBeenHandle()) {
            return;
        } else {
            String errorMsg = ThrowableUtils.extractMessage(e);
            showToast(TextUtils.isEmpty(errorMsg) ? "撤销失败" : errorMsg);
        }
        if (e instanceof PayBaseException) {
            ((PayBaseException) e).setHasBeenHandle(true);
        }
        if (e instanceof ApiException) {
            ((ApiException) e).setHandle(true);
        }
    }

    @SuppressLint("DefaultLocale")
    protected void showQueryRetryDialog(final int retryCount, final Consumer<Boolean> callback) {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setButtonMode(2);
        dialog.setTitleSingleLine(false);
        dialog.setTitleText("暂未获取支付结果");
        dialog.setConfirmTitle("没有获取到支付结果，请点击【查询结果】重试");
        // Uses the same counter text as the checkbox dialog, for example retryCount 2 gives
        // 查询结果(2/2次).
        dialog.setRightText(String.format("查询结果(%1$d/2次)", retryCount));
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (callback != null) {
                    try {
                        callback.accept(false);
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showPayingDialog(PayingDialogContract.DismissCallback callback) {
        // A second request while the dialog is showing does not stack a new one. It only swaps in
        // the newer callback, so the dialog holds just the latest caller's callback.
        if (payingDialog != null && payingDialog.isShowing()) {
            payingDialog.setCallback(callback);
            LogHelper.info(TAG, "[method = showPayingDialog] but it`s loading already");
            return;
        }
        payingDialog = new CheckoutPayingDialog(getActivity());
        // Not cancelable, so the back key cannot dismiss it while payment runs; only
        // dismissPayingDialog closes it here.
        payingDialog.setCancelable(false);
        payingDialog.setCallback(callback);
        payingDialog.show();
    }

    @Override
    public void dismissPayingDialog() {
        if (payingDialog != null && payingDialog.isShowing()) {
            payingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a stale instance is never reused.
        payingDialog = null;
    }
}
