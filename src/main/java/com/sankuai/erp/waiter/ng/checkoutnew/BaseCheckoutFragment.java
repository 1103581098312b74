/*
 * Base for checkout screens that share one CheckoutViewModel owned by the hosting activity and
 * read the order, its calculation result and member card data from it. onCreateView builds the
 * view once and hands back the same cached root view on later calls. startPay picks a flow by
 * payment type: a balance popup, the QR scanner, a cashier popup with rounding, or a plain
 * number-input popup. Popup submissions reach payWithRemark, which builds an OrderPay and passes
 * it to CheckoutActivity.payOfflineSave. Most other actions forward to CheckoutActivity and do
 * nothing when the fragment is not hosted by one.
 */
package com.sankuai.erp.waiter.ng.checkoutnew;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.meituan.android.time.ServerClock;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.ng.checkoutnew.ng.CheckoutViewModel;
import com.sankuai.erp.waiter.ng.checkoutnew.pay.PayAmountUtils;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.metrics.MetricsWaiterBaseFragment;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;
import com.sankuai.erp.waiter.ng.scan.QrScanPlusActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.WaiterDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.service.actions.pay.PayInputInfos;
import com.sankuai.erp.waiter.service.actions.pay.PayNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.PriceFormatter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses can hook setupToolbar, reportDuration, hasPermission and onOrderChanged2, while
 * onCreateView and initData are final so view creation always goes through the caching logic here.
 */
public abstract class BaseCheckoutFragment extends MetricsWaiterBaseFragment implements PayContinuation, CheckoutActivity.CheckoutObserver {
    protected static final String TAG = "BaseCheckoutFragment";
    protected static final String TAG_REDUCE = "tag_reduce";
    private static final String TAG_COUPON = "tag_counpou";

    /**
     * Compared against getPaymentType2; MODE_ONLINE is also the fallback when the business setting
     * cannot be read.
     */
    public static final int MODE_CASHIER = 1;
    public static final int MODE_ONLINE = 2;

    private CheckoutViewModel checkoutViewModel;
    private View rootView = null;

    /**
     * Reset at every onCreateView, so reportCheckoutMetrics measures the time since the screen was
     * last shown, not since the fragment was constructed.
     */
    private long openTime = ServerClock.currentTimeMillis();

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * process or state restoration.
     */
    public BaseCheckoutFragment() {
    }

    /**
     * Popup callbacks go through here, which pays with a null remark.
     */
    public static void payFromFragment(BaseCheckoutFragment fragment, PaymentTO payment, long amount) {
        fragment.payWithAmount(payment, amount);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return View
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so every checkout fragment in it sees the same checkoutData;
        // assigned before the cache check so it is set again on every view creation, and all data
        // getters below fail with a NullPointerException if called before this point.
        checkoutViewModel = ViewModelProviders.of(getActivity()).get(CheckoutViewModel.class);
        if (rootView == null) {
            // setupToolbar runs before the superclass builds the view, and reportDuration runs
            // after it, only the first time.
            setupToolbar();
            // The superclass onCreateView is reached through createSuperView because this override
            // is final; the activity's inflater is passed instead of the parameter.
            rootView = createSuperView(getActivity().getLayoutInflater(), container, savedInstanceState);
            reportDuration();
        } else {
            // A reused view still belongs to its previous container, and adding a view that
            // already has a parent throws IllegalStateException, so it is detached first.
            detachView(rootView);
        }
        setToolbarVisible(false);
        openTime = ServerClock.currentTimeMillis();
        return rootView;
    }

    private View createSuperView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final View getRootView() {
        return rootView;
    }

    /**
     * Only ViewGroup parents are handled; removeViewInLayout removes the child without requesting
     * a new layout pass.
     */
    private void detachView(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                if (ViewGroup.class.isInstance(parent)) {
                    ((ViewGroup) parent).removeViewInLayout(view);
                }
            }
        }
    }

    /**
     * rootView is null until onCreateView has run, so lookups before then throw a
     * NullPointerException.
     */
    public final View findView(int viewId) {
        return rootView.findViewById(viewId);
    }

    @Override
    public void onOrderChanged2(OrderTO orderTO) {

    }

    public TableInfo getTableInfo() {
        return checkoutViewModel.checkoutData.getTableInfo();
    }

    public OrderCalculateResult getOrderCalculateResult() {
        return checkoutViewModel.checkoutData.getCalculateResult();
    }

    public OrderTO getOrderTO() {
        return checkoutViewModel.checkoutData.getOrderTO();
    }

    public CompleteCardInfoDTO getCompleteCardInfo() {
        return checkoutViewModel.checkoutData.getCardInfo();
    }

    public void refreshCheckoutDish2() {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.refreshCheckoutDish();
        }
    }

    /**
     * Returns null when detached or hosted by another activity; most forwarding methods here check
     * for that.
     */
    public CheckoutActivity getCheckoutActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CheckoutActivity) {
            return (CheckoutActivity) activity;
        }
        return null;
    }

    /**
     * Final and empty, so subclasses cannot put setup logic here and must use the view lifecycle
     * instead.
     */
    @Deprecated
    @Override
    public final void initData() {
    }

    public void setupToolbar() {
    }

    @Override
    public void onPayStart(PaymentTO payment, long amount, String remark, boolean needConfirm) {
        // Does nothing until a calculation result exists; needConfirm is not used on this path.
        if (getOrderCalculateResult() == null || payment == null) {
            return;
        }
        payWithRemark(payment, amount, remark);
    }

    /**
     * 在支付前检查是否可以支付，  如果允许支付，会调用 continuation的proceed 方法，完成支付
     */
    @Override
    public void payWithCheck(PaymentTO payment, long amount, PayContinuation.Callback continuation) {
        // Example: receivable 10000, already paid 3000, new amount 5000 gives 8000, so the dialog
        // reports 2000 still due; with an amount of 7000 the total reaches 10000 and the
        // continuation proceeds at once.
        long payedAmount = getPayedAmount() + amount;
        long receivable = getReceivable();
        if (receivable > payedAmount) {
            showNotEnoughDialog(payment, amount, true, receivable - payedAmount, continuation);
        } else {
            continuation.proceed();
        }
    }

    private void showNotEnoughDialog(final PaymentTO payment, final long amount, boolean needConfirm, long amountToBePayed, final PayContinuation.Callback continuation) {
        final WaiterDialogFragment fragment = WaiterDialogFragment.newInstance();
        fragment.setTitle(getString(R.string.nw_pay_not_enough_title));
        fragment.setMessage(String.format(getString(R.string.nw_scan_left_money), NumberUtils.formatAmount(amountToBePayed)));
        fragment.setCancelText(getString(R.string.nw_back_change));
        fragment.setCommitText(getString(R.string.nw_pay_continue));
        // needConfirm is always true from payWithCheck, so confirming goes through
        // continuation.proceed rather than a direct payment.
        fragment.setCommitListener(new NotEnoughConfirmListener(this, fragment, needConfirm, payment, amount, continuation));
        fragment.show(getChildFragmentManager(), "show_pay_not_enough");
    }

    /**
     * Dismissing with state loss allowed avoids an exception when the click arrives after the
     * activity saved its state.
     */
    public final void onNotEnoughConfirm(WaiterDialogFragment fragment, boolean needConfirm, PaymentTO payment, long amount, PayContinuation.Callback continuation, DialogInterface dialogInterface, int which) {
        fragment.dismissAllowingStateLoss();
        if (!needConfirm) {
            payWithRemark(payment, amount, null);
        } else {
            continuation.proceed();
        }
    }

    /**
     * Prefers the paid total from the latest calculation; any exception, such as a missing result,
     * is logged and the total is rebuilt from the OrderTO pays instead.
     */
    public long getPayedAmount() {
        try {
            return checkoutViewModel.checkoutData.getCalculateResult().getOrder().base.payed;
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        return PayAmountUtils.getPayedAmount(getOrderTO());
    }

    /**
     * Any failure reading the setting is logged and treated as online mode; values other than 1 or
     * 2 match neither mode constant.
     */
    public int getPaymentType2() {
        try {
            return CacheManager.getInstance().getBusinessSetting().getTypeConfig().getId(); // the oddment setting keeps its payment type as id
        } catch (Exception e) {
            LoganLogger.logException(e);
            return MODE_ONLINE;
        }
    }

    /**
     * True only for exactly one pay of the cashier type; a null list, no pays or several pays give
     * false. getOrderTO and its order must be non-null.
     */
    public boolean isOnlyCashierPay() {
        List<OrderPay> pays = getOrderTO().order.pays;
        return !(pays == null || pays.size() != 1) && pays.get(0).getPayType() == PayTypeEnum.CASHIER.getTypeId();
    }


    /**
     * 在线模式，或收银模式下只有一笔收银支付时返回 true
     */
    public boolean isFreePaymentMode() {
        // Any payment type that is neither MODE_ONLINE nor MODE_CASHIER returns false.
        int paymentType = getPaymentType2();
        if (paymentType == MODE_ONLINE) {
            return true;
        }
        return paymentType == MODE_CASHIER && isOnlyCashierPay();
    }

    /**
     * 获取应收金额
     */
    public long getReceivable() {
        // Without an OrderTO the receivable is 0, so callers that subtract the paid amount get
        // zero or less and are stopped by isAmountValid.
        if (getOrderTO() == null) {
            return 0;
        }
        return getOrderTO().order.base.receivable;
    }

    /**
     * 校验金额是否处于合法范围 大于 0
     */
    private boolean isAmountValid(long amount) {
        // Showing the "no need to pay" dialog is a side effect, so callers only need to return
        // when this gives false.
        if (amount <= 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setStyle(2);
            confirmDialog.setConfirmText(getString(R.string.nw_confirm_vip_ok));
            confirmDialog.setMessage(R.string.nw_checkout_no_need_pay);
            DialogUtils.show(confirmDialog);
            return false;
        }
        return true;
    }

    private void showNumberInputPay(final PaymentTO payment, boolean needConfirm) {
        // Example: receivable 10000 and paid 4000 leave 6000; if PayHelper reports 2000 extra
        // payable, the default becomes 8000 and the maximum stays 2000, skipping the validity
        // check; with no extra, both default and maximum are 6000.
        long amount = getReceivable() - getPayedAmount();
        long maxAmount = PayHelper.getExtraPayAmount(getOrderTO(), payment);
        if (maxAmount > 0) {
            amount = amount + maxAmount;
        } else {
            if (!isAmountValid(amount)) {
                return;
            }
            maxAmount = amount;
        }
        PayNumberInputPopupWindowFragment fragment = new PayNumberInputPopupWindowFragment();
        // The remark is the amount scaled by 0.01, so 6000 is formatted from 60.0.
        String defaultRemark = PriceFormatter.format(amount * 0.01f, "");

        PayInputInfos.NormalInfo info = new PayInputInfos.NormalInfo(getActivity(), amount, getReceivable(), maxAmount, defaultRemark, needConfirm, payment.getDetail());
        fragment.setInputInfo(info);
        fragment.setPayCallback(new PayNumberInputPopupWindowFragment.PayCallback() {
            @Override
            public void onPaySubmit(long amount, String remark) {
                // The remark typed into the popup is not forwarded; the OrderPay is built with a
                // null remark.
                payFromFragment(BaseCheckoutFragment.this, payment, amount);
            }

            @Override
            public void onPayPriceChange(long amount, String remark) {
            }
        });

        fragment.show(getChildFragmentManager());
    }

    private void showBalancePay(final PaymentTO payment) {
        // The limit is the smaller of the amount due and the card balance: 5000 due with a balance
        // of 3000 allows 3000.
        long amount = getReceivable() - getPayedAmount();
        if (!isAmountValid(amount)) {
            return;
        }

        long balance = 0;
        try {
            balance = checkoutViewModel.checkoutData.getCardInfo().assets.balance;
        } catch (Exception e) {
            // If the card info or its assets are missing, the balance stays 0, so the popup's
            // maximum becomes 0.
            LoganLogger.logException(e);
        }
        long max = amount > balance ? balance : amount;
        PayNumberInputPopupWindowFragment fragment = new PayNumberInputPopupWindowFragment();
        PayInputInfos.BalanceInfo info = new PayInputInfos.BalanceInfo(getActivity(), amount, max);
        fragment.setInputInfo(info);
        fragment.setBalance(balance);
        fragment.setPayCallback(new PayNumberInputPopupWindowFragment.PayCallback() {
            @Override
            public void onPaySubmit(long amount, String remark) {
                // Balance payments go to the activity's passport check instead of building an
                // OrderPay here; the host is assumed to be a CheckoutActivity because the result
                // is not null-checked.
                getCheckoutActivity().checkPassportAndPay(amount);
            }

            @Override
            public void onPayPriceChange(long amount, String remark) {
            }
        });
        fragment.show(getChildFragmentManager());
    }

    /**
     * 构造支付信息
     *
     * @param orderTO 订单信息
     * @param payment 支付信息
     * @param amount  支付金额
     * @param remark  支付备注
     * @return 用户支付信息
     */
    private OrderPay buildOrderPay(Order orderTO, PaymentTO payment, long amount, String remark) {
        return PayHelper.buildOrderPay(orderTO, payment, amount, remark);
    }

    private void payWithAmount(PaymentTO payment, long amount) {
        payWithRemark(payment, amount, null);
    }

    private void payWithRemark(PaymentTO payment, long amount, String remark) {
        // Requires a loaded OrderTO with a non-null order.
        OrderPay orderPay = buildOrderPay(getOrderTO().order, payment, amount, remark);
        saveOfflinePayment(orderPay);
    }

    private void showCashierPay(final PaymentTO payment, boolean needConfirm) {
        long payed = getPayedAmount();
        long amount = getReceivable() - payed;
        long maximalAmount = PayHelper.getExtraPayAmount(getOrderTO(), payment);
        if (maximalAmount > 0) {
            amount = amount + maximalAmount;
        } else {
            if (!isAmountValid(amount)) {
                return;
            }
            // On the first payment of an order in cashier mode, the default amount becomes the
            // calculator's auto-rounded amount instead of the plain remainder, and the maximum
            // follows it.
            if (getPaymentType2() == BaseCheckoutFragment.MODE_CASHIER && payed == 0 && getOrderCalculateResult() != null) {
                amount = (int) getOrderCalculateResult().getAutoOddmentAmount();
            }
            maximalAmount = amount;
        }

        boolean isCashierPay = getPaymentType2() == MODE_CASHIER;
        PayNumberInputPopupWindowFragment fragment = new PayNumberInputPopupWindowFragment();
        String defaultRemark = PriceFormatter.format(amount * 0.01f, "");
        PayInputInfos.CashierInfo info = new PayInputInfos.CashierInfo(getActivity(), amount, getReceivable(), maximalAmount, defaultRemark, needConfirm, isCashierPay);
        // The popup starts from the rounding already recorded on the order; applyOddment replaces
        // it after a trial recalculation.
        int roundingAmount = (int) getOrderTO().order.base.autoOddment;
        info.setAutoOddment(roundingAmount);
        // A copy is handed to the oddment callback so trial pays and recalculations there leave
        // the shared order untouched.
        Order orderTO = OrderCopier.copy(getOrderTO().order);
        OddmentCallback oddmentCallback = new OddmentCallback(this, orderTO, payment);
        info.setOddmentCallback(oddmentCallback);
        fragment.setInputInfo(info);
        fragment.setPayCallback(new PayNumberInputPopupWindowFragment.PayCallback() {
            @Override
            public void onPaySubmit(long amount, String remark) {
                payFromFragment(BaseCheckoutFragment.this, payment, amount);
            }

            @Override
            public void onPayPriceChange(long amount, String remark) {
            }
        });
        fragment.show(getChildFragmentManager());
    }

    /**
     * Only runs in cashier mode and only when every existing pay is a cashier pay, or there are
     * none.
     */
    public final void applyOddment(Order order, PaymentTO payment, long oddment, PayInputInfos.CashierInfo info) {
        if (getPaymentType2() != MODE_CASHIER) {
            return;
        }
        List<OrderPay> pays = getOrderTO().getOrder().getPays();
        if (pays != null && !pays.isEmpty()) {
            for (OrderPay pay : pays) {
                if (pay.getPayType() != PayTypeEnum.CASHIER.getTypeId()) {
                    return;
                }
            }
        }
        try {
            // The oddment pay is added to the copied order, and the order is recalculated with the
            // original order's oddment setting so the popup can show the new receivable as both
            // default and maximum.
            PayHelper.addPay(order, payment, oddment, null);
            OrderCalculateResult calculate = OrderRecalculator.calculate(order, getOrderTO().order.base.oddment, false);

            info.setAmount((int) calculate.getOrder().base.receivable);
            info.setMaxAmount((int) calculate.getOrder().base.receivable);
            info.setAutoOddment((int) calculate.getOrder().base.autoOddment);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
    }

    public void saveOfflinePay2() {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.saveOfflinePay();
        }
    }

    public void saveOfflinePayment(OrderPay payment) {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.payOfflineSave(payment);
        }
    }

    public void cancelOfflinePayment(OrderPay payment) {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.payOfflineCancel(payment);
        }
    }

    /**
     * 更新优惠劵记录
     */
    public void updateReductionInfo2() {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.updateReductionInfo();
        }
    }

    public void checkout2() {
        // Checkout is refused with a toast while anything is still due.
        long payed = getPayedAmount();
        if (getReceivable() > payed) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.show(R.string.nw_can_not_checkout);
            return;
        }
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.checkout();
        }
        // Metrics are sent once the amount check passes, even when no CheckoutActivity received
        // the checkout call.
        reportCheckoutMetrics();
    }

    //买单指标上报
    private void reportCheckoutMetrics() {
        // Fields go into a nested "custom" map: the local order id when table info exists, the
        // distinct dish count built from the order's dishes, and the time since openTime.
        Map<String, Object> custom = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        if (getTableInfo() != null) {
            custom.put("local_order_id", getTableInfo().getOrderId());
        }
        OrderTO orderTO = getOrderTO();
        if (orderTO != null && orderTO.order != null) {
            custom.put("cnt_spu", DishUtils.countSpu(OrderViewModel.buildDishBeans(orderTO.order)));
        }
        custom.put("duration", ServerClock.currentTimeMillis() - openTime);
        params.put("custom", custom);
        EventTracker.trackClick(AppContextHolder.of(this), "b_eco_1zv5ryt0_mc", params, "c_eco_r2nay3zv");
    }

    public void startPay(PaymentTO payment, boolean needConfirm) {
        // hasPermission always allows by default, so only subclasses that override it can block
        // payment here.
        if (!hasPermission()) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.show(R.string.nw_no_permission_tip);
            return;
        }

        // Analytics views and clicks are logged for these three types only, before any dispatch.
        if (payment.getTypeId() == PayTypeEnum.WEIXIN_CHARGE.getTypeId()) {
            EventTracker.trackView(AppContextHolder.of(this), "b_eco_vzz454ws_mv", null, "c_eco_r2nay3zv");
            EventTracker.trackClick(AppContextHolder.of(this), "b_eco_vzz454ws_mc", null, "c_eco_r2nay3zv");
        } else if (payment.getTypeId() == PayTypeEnum.ALIPAY_CHARGE.getTypeId()) {
            EventTracker.trackView(AppContextHolder.of(this), "b_eco_dkzx1asb_mv", null, "c_eco_r2nay3zv");
            EventTracker.trackClick(AppContextHolder.of(this), "b_eco_dkzx1asb_mc", null, "c_eco_r2nay3zv");
        } else if (payment.getTypeId() == PayTypeEnum.SCAN.getTypeId()) {
            EventTracker.trackView(AppContextHolder.of(this), "b_eco_ko82di71_mv", null, "c_eco_r2nay3zv");
            EventTracker.trackClick(AppContextHolder.of(this), "b_eco_ko82di71_mc", null, "c_eco_r2nay3zv");
        }

        // Stored-value card payment is handled before the online/offline split and goes to the
        // balance popup.
        if (payment.getTypeId() == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
            showBalancePay(payment);
            return;
        }
        if (PayHelper.isOnlinePay(payment.getTypeId())) {
            if (payment.getTypeId() == PayTypeEnum.MT_GROUP.getTypeId() || payment.getTypeId() == PayTypeEnum.MT_MAIDAN.getTypeId()) {
                // 团购与买单在此不做处理
            } else if (payment.getTypeId() == PayTypeEnum.WEIXIN.getTypeId()
                    || payment.getTypeId() == PayTypeEnum.ALIPAY.getTypeId()
                    || payment.getTypeId() == PayTypeEnum.SCAN.getTypeId()) {
                // The scanner receives the full remaining amount; the OrderTO null check happens
                // before opening it.
                long amount = getReceivable() - getPayedAmount();
                if (isAmountValid(amount)) {
                    if (getOrderTO() == null) {
                        ToastUtils.show("订单数据为空，请刷新重试");
                        LoganLogger.e(TAG, "订单数据为空，请刷新重试");
                        return;
                    }
                    QrScanPlusActivity.open(getActivity(), amount, payment, getOrderTO());
                }
            } else {
                // Online types other than group purchase, direct pay and the three scan types are
                // only logged.
                Logger.e(TAG, "支付方式异常 onlinePay:" + payment.getName());
            }
        } else {
            if (payment.getTypeId() == PayTypeEnum.CASHIER.getTypeId()) {
                // Cashier payments get the rounding-aware popup and an extra click event; every
                // other offline type uses the plain number-input popup.
                showCashierPay(payment, needConfirm);
                EventTracker.trackClick(AppContextHolder.of(this), "b_eco_gv5uprzl_mc", null, "c_eco_r2nay3zv");
            } else {
                showNumberInputPay(payment, needConfirm);
            }
        }
    }

    public boolean hasPermission() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.NcSelectedBackgroundColor;
    }

    /**
     * Called once, when the root view is first created.
     */
    public void reportDuration() {
    }
}
