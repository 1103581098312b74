/*
 * Runs a scan-to-pay page: the camera scanner reads a payment code and either returns it to the
 * calling page or passes it to ScanPayPresenter with the order snapshot, amount and pay type. The
 * presenter drives the dialogs, loading states and scanner restarts exposed here. initView reads
 * the launch extras, binds views and closes the page if the amount or order is missing; lifecycle
 * callbacks start, stop and release the camera. The amount can be edited in a number-input popup,
 * and a toolbar action opens CScanBActivity after a lock check. Opening any new scan page closes
 * older ones through an RxBus event.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.config.PayNumberInputConfig;
import com.sankuai.ng.checkout.mobile.dialog.CheckoutPayingDialog;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.cash.BasePayNumberInputPopupWindowFragment;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.scan.BBScanCPayView;
import com.sankuai.ng.checkout.mobile.pay.scan.ScanPayManager;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.BBScanActivityEvent;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract.ScanPayContract;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter.ScanPayPresenter;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.ArrayList;
import java.util.List;

@RouterPage(path = "/checkout/bscanc")
public class BScanCActivity extends BaseMobileMvpActivity<ScanPayContract.ScanPayPresenter> implements QRCodeView.Delegate,
        BasePayNumberInputPopupWindowFragment.PayInputListener,
        ScanPayContract.ScanPayView {

    public static final String TAG = "PAY_BScanC";

    private static final String BC_LOG = "";
    /**
     * Holds the RxBus subscription made in closeThisPageOnRepay; it is disposed in onDestroy so
     * the bus stops calling into a destroyed page.
     */
    private final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * True when the launcher forbids editing the amount: the edit hint is hidden and the amount
     * box gets no click listener.
     */
    private boolean isMoneyUnEditable = false;
    /**
     * Amount due as passed by the launcher; 0, which is also the default when the extra is
     * missing, makes initView close the page.
     */
    private long mReceivableMoney;
    /**
     * Amount sent with the payment query, the CScanBActivity launch and PayEvent; it starts equal
     * to mReceivableMoney and changes only in onPaySubmit.
     */
    private long mSubmitMoney;
    /**
     * True unless the launch intent sets extra_show_cscanb to false; it decides whether the
     * toolbar text to CScanBActivity is shown.
     */
    private boolean needShowCSCanB = true;
    /**
     * When true, the scanned code is handed back to the caller instead of being paid here, and
     * back or a bad order state sets RESULT_CANCELED.
     */
    private boolean needResult = false;
    /**
     * Pay type number from the launch intent, falling back to the id of PayTypeEnum.SCAN; it is
     * forwarded to the presenter and to CScanBActivity.
     */
    private int payTypeId;
    private TextView mEtMoneyInput;
    private LinearLayout mInputRelativeLayout;
    private ZXingView mZXingView;
    private TextView mEtMoneyText;
    /**
     * Bound to the looper of the thread running initView; used to post the amount prompts 50 ms
     * after onPaySubmit returns.
     */
    private Handler mHandler;
    private RelativeLayout mTitleBar;
    private AppCompatImageView mLeftIcon;
    private AppCompatTextView mTitle;
    private AppCompatImageView mRightIcon;
    private AppCompatTextView mRightTv;
    /**
     * Order snapshot read once in initView and shared by the amount popup, the CScanBActivity
     * launch and the payment query.
     */
    private Order mOrder;
    /**
     * The one paying dialog this page tracks; dismissPayingDialog resets it to null.
     */
    private CheckoutPayingDialog mPayingDialog;
    /**
     * Stores pay type number, receivable and the isModifyAmount flag (under
     * extra_money_uneditable); extra_show_cscanb and extra_need_result are not set, so initView
     * reads their defaults, true and false.
     */
    public static void open(Activity activity, long receivable, PayConfig payType, boolean isModifyAmount) {
        Intent intent = new Intent(activity, BScanCActivity.class);
        intent.putExtra("extra_pay_type", payType.getNo());
        intent.putExtra("extra_receivable_money", receivable);
        intent.putExtra("extra_money_uneditable", isModifyAmount);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_scan_activity_plus;
    }

    /**
     * 发送本页面启动事件，并订阅该事件<br/>
     * 收到其他扫码页面的启动事件时，仅关闭此页面
     */
    private void closeThisPageOnRepay() {
        // Posting before subscribing lets scan pages opened earlier, which are already subscribed,
        // receive this event and finish.
        RxBus.getInstance().post(new BBScanActivityEvent(this));
        io.reactivex.disposables.Disposable repayDisposable = RxBus.getInstance()
                .observe(BBScanActivityEvent.class).subscribe(
                this::onRepayEvent);
        mDisposable.add(repayDisposable);
    }

    private void onRepayEvent(BBScanActivityEvent repayEvent) throws Exception {
        // The identity check keeps this page open should its own event reach it; an event from any
        // other page means a newer scan page exists.
        if (repayEvent.getActivity() != this) {
            finish();
            LogHelper.info(BC_LOG, "新页面已经启动，关闭被覆盖的扫码页面");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView binds mZXingView before its early-exit path, so the scanner is set here even
        // when the page closed right after opening.
        mZXingView.destroy();
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        LogHelper.info(BC_LOG, "扫码页面销毁");
    }

    /**
     * Pairs with onPause: scanning restarts every time the page comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 开启摄像头扫码
        mZXingView.startScan();
        LogHelper.info(BC_LOG, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭摄像头预览，并且隐藏扫描框
        mZXingView.stopCamera();
    }

    @NonNull
    @Override
    public ScanPayContract.ScanPayPresenter createPresenter() {
        return new ScanPayPresenter();
    }


    /**
     * Uses the base loading indicator; onCScanBClick shows it while the pay code lock is fetched.
     */
    @Override
    public void showLoading() {
        super.showLoading("");
    }

    @Override
    public void initView() {
        LogHelper.info(TAG, "[在线支付-开启扫码页面]成功");
        // Runs first so older scan pages close even if this page then exits because of a bad order
        // state.
        closeThisPageOnRepay();
        mHandler = new Handler(Looper.myLooper());
        // With no intent every field keeps its default, so mReceivableMoney stays 0 and the check
        // below closes the page.
        if (getIntent() != null) {
            mReceivableMoney = getIntent().getLongExtra("extra_receivable_money", 0L);
            isMoneyUnEditable = getIntent().getBooleanExtra("extra_money_uneditable", false);
            needShowCSCanB = getIntent().getBooleanExtra("extra_show_cscanb", true);
            needResult = getIntent().getBooleanExtra("extra_need_result", false);
            payTypeId = getIntent().getIntExtra("extra_pay_type", PayTypeEnum.SCAN.getTypeId());
        }
        // 不能修改实收金额时，隐藏金额编辑提示
        if (isMoneyUnEditable) {
            mEtMoneyText = (TextView) findViewById(R.id.et_scan_edit_money);
            mEtMoneyText.setVisibility(View.INVISIBLE);
        }
        mEtMoneyInput = (TextView) findViewById(R.id.et_scan_money_input);
        mInputRelativeLayout = (LinearLayout) findViewById(R.id.rl_input_layout);
        mZXingView = (ZXingView) findViewById(R.id.view_scan);
        mZXingView.setDelegate(BScanCActivity.this);
        // Passes the remotely configured list of device models without zoom support to the
        // scanner.
        mZXingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
        mTitleBar = (RelativeLayout) findViewById(R.id.rl_toolbar);
        mLeftIcon = (AppCompatImageView) findViewById(R.id.iv_toolbar_back);
        mTitle = (AppCompatTextView) findViewById(R.id.tv_toolbar_title);
        mRightIcon = (AppCompatImageView) findViewById(R.id.iv_toolbar_right);
        mRightTv = (AppCompatTextView) findViewById(R.id.iv_toolbar_right_text);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.NcContentColor));
        mLeftIcon.setImageResource(R.drawable.nw_ic_title_bar_back_light);
        mTitle.setText(R.string.nw_checkout_scan_title);
        mTitle.setTextColor(getResources().getColor(R.color.NcWhite));
        // Callers can hide the CScanBActivity entry with extra_show_cscanb set to false; otherwise
        // it is shown and wired to onCScanBClick.
        if (!needShowCSCanB) {
            mRightTv.setVisibility(View.GONE);
        } else {
            mRightTv.setText(R.string.nw_checkout_c_scan_b);
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setTextColor(getResources().getColor(R.color.NcWhite));
            mRightTv.setOnClickListener(this::onCScanBClick);
        }
        mLeftIcon.setOnClickListener(this::onLeftIconClick);
        // Editing starts from the full receivable; onPaySubmit may lower it later.
        mSubmitMoney = mReceivableMoney;
        // The popup, the CScanBActivity launch and the payment query all work on this one snapshot
        // from the deal SDK.
        mOrder = DealOperations.getOrderOperation().getOrderSnapshot();
        // A zero receivable or a missing order leaves nothing to collect: a caller that asked for
        // a result gets RESULT_CANCELED, and the page closes before the amount is shown.
        if (mReceivableMoney == 0 || mOrder == null) {
            ToastUtils.show("订单状态异常，请退出页面重试！");
            setResultCancel();
            finish();
            return;
        }
        mEtMoneyInput.setText(MoneyUtils.formatYuan(mSubmitMoney));
        /*金额可编辑的情况下，金额编辑框可以点击*/
        if (mOrder == null || !isMoneyUnEditable) {
            mInputRelativeLayout.setOnClickListener(this::onMoneyInputClick);
        }
    }

    /**
     * C扫B
     */
    private void onCScanBClick(View view) {
        // Without an order base there is no table or pickup number to hand over, so the tap is
        // ignored.
        if (mOrder == null || mOrder.getBase() == null) {
            return;
        }

        showLoading();

        // RepeatPayHelper decides whether CScanBActivity may open and reports through
        // onCScanBConfirmed, which also clears the loading shown above.
        RepeatPayHelper.getPayQrCodeLock(BScanCActivity.this, this::onCScanBConfirmed);
    }

    private void onCScanBConfirmed(Boolean needShowCScanB) throws Exception {
        dismissLoading();

        if (needShowCScanB) {
            String tableId = String.valueOf(mOrder.getBase().getTableId());
            // 小吃订单的槽位为取餐号，其余为桌号
            String slot = mOrder.isSnack() ? mOrder.getBase().getPickupNo() : tableId;

            // Passes the current mSubmitMoney, so an amount edited here carries over; a snack
            // order with pickup number 18 sends "18" as slot, any other order its table id as
            // text.
            CScanBActivity.open(this, mOrder.getOrderId(), slot, payTypeId, mSubmitMoney);
        }
    }

    /**
     * 左上角返回
     */
    private void onLeftIconClick(View iv_toolbar_back) {
        // An exception from the back handling is logged instead of escaping the click handler.
        try {
            onBackPressed();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * 点击修改金额
     */
    private void onMoneyInputClick(View view) {
        modifyMoney();
    }

    /**
     * 修改实收金额
     */
    private void modifyMoney() {
        // The popup's bounds come from the order snapshot, not the launch receivable: with
        // receivable 5000 and 2000 already paid it gets 3000, 5000 and the current mSubmitMoney.
        long shouldPayMoney = mOrder.getBase().getReceivable();
        long minPrice = shouldPayMoney - mOrder.getBase().getPayed();//计算订单应付款
        long editableMoney = mSubmitMoney;//金额输入框中应填入的金额
        //关闭摄像头
        mZXingView.stopScan();
        BasePayNumberInputPopupWindowFragment dialog = new BasePayNumberInputPopupWindowFragment();
        dialog.setPayTheme(new PayNumberInputConfig.LabeledCashPayInput(this, minPrice, shouldPayMoney, editableMoney, new ArrayList<>(),
                false, ""));
        //设置dialog的关闭事件
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //恢复摄像头
                mZXingView.startScan();
            }
        });
        // Submitted amounts come back through onPaySubmit, and live edits through
        // onPayPriceChange.
        dialog.setListener(BScanCActivity.this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogHelper.info(BC_LOG, "识别到二维码：{}", result);
        // 需要返回结果时，将扫码结果返回给上一个界面
        if (needResult) {
            Intent intent = new Intent();
            intent.putExtra("extra_bscanc_result", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        // The payment outcome comes back through the ScanPayView callbacks below; restartScanCode
        // is the hook for resuming scanning.
        getPresenter().queryPayResult(mOrder, result, mSubmitMoney, payTypeId);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show(getString(R.string.nw_checkout_b_scan_c_qrcode_error));
    }


    /**
     * Checks the popup amount against the launch receivable. With receivable 1000, input 0 becomes
     * 1000 and is accepted silently; 800 is accepted and a 200 shortfall prompt follows; 1200 is
     * rejected with a prompt and mSubmitMoney stays unchanged.
     */
    @Override
    public void onPaySubmit(long money, String paymentReason) {
        LogHelper.debug(TAG, "", money);
        long finalPayMoney;
        // Zero or negative input means the full receivable.
        if (money <= 0) {
            finalPayMoney = mReceivableMoney;
        } else {
            finalPayMoney = money;
        }
        //大于应收
        if (finalPayMoney > mReceivableMoney) {
            // 在主线程用handler延迟提示
            mHandler.postDelayed(this::onPayNotOver, 50);
        } else {
            if (finalPayMoney < mReceivableMoney) {
                long insufficientAmount = mReceivableMoney - finalPayMoney;
                // This prompt only warns; the lower amount is still taken just below.
                mHandler.postDelayed(() -> onPayNotEnough(insufficientAmount), 50);
            }

            LogHelper.info(BC_LOG, "", money);
            mSubmitMoney = finalPayMoney;
            mEtMoneyInput.setText(MoneyUtils.formatYuan(mSubmitMoney));
        }
    }

    /**
     * 金额超过应收
     */
    private void onPayNotOver() {
        // 关闭摄像头
        mZXingView.stopScan();
        // The dialog action restarts scanning, so the camera stays stopped until the prompt is
        // confirmed.
        showMessage(ResourceUtils.getString(R.string.nw_checkout_online_pay_not_over), "", this::resumeScanAfterNotOver);
    }

    private void resumeScanAfterNotOver() throws Exception {
        // 重启摄像头
        mZXingView.startScan();
    }

    /**
     * 金额不足
     */
    private void onPayNotEnough(long insufficientAmount) {
        // 关闭摄像头
        mZXingView.stopScan();
        // The shortfall is formatted by NumberUtils.formatRmbLong; as with the over-amount prompt,
        // scanning resumes only from the dialog button.
        showMessage(getString(R.string.nw_checkout_online_pay_not_enough, NumberUtils.formatRmbLong(insufficientAmount)), "", this::resumeScanAfterNotEnough);
    }

    private void resumeScanAfterNotEnough() throws Exception {
        // 重启摄像头
        mZXingView.startScan();
    }

    /**
     * Only logs; mSubmitMoney changes only when the popup submits.
     */
    @Override
    public void onPayPriceChange(long money, String paymentReason) {
        LogHelper.debug(TAG, "", money);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 counts: it broadcasts a PayEvent carrying
        // the amount submitted from this page and closes it, and any other result leaves the page
        // open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            LogHelper.info(TAG, "");
            RxBus.getInstance().post(new PayEvent(mSubmitMoney));
            finish();
        }
    }

    /**
     * One-button confirm dialog; the action runs on a debounced right-button tap, and any
     * exception it throws is logged, not rethrown.
     */
    @Override
    public void showMessage(String text, String button, io.reactivex.functions.Action action) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setButtonMode(2);
        dialog.setMainTips(text);
        dialog.setRightText(button);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                try {
                    action.run();
                } catch (Exception e) {
                    LogHelper.error(TAG, "[method = onNoDoubleClick]" + "e = " + e);
                }
            }
        });
        dialog.show();
    }

    /**
     * Like showMessage but with a title, and here a null action is allowed.
     */
    @Override
    public void showMessageDialog(String title, String content, String confirmButton, io.reactivex.functions.Action action) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(title);
        dialog.setMainTips(content);
        dialog.setRightText(confirmButton);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (action != null) {
                    try {
                        action.run();
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick]" + " e = " + e);
                    }
                }
            }
        });
        dialog.setButtonMode(2);
        dialog.show();
    }

    @Override
    public void restartScanCode() {
        LogHelper.info(BC_LOG, "");
        mZXingView.startScan();
    }

    /**
     * Supplies a single pay-type entry that pairs each config accepted by isPayTypeSupported with
     * BBScanCPayView and ScanPayManager.
     */
    @Override
    public List<PayFactory.PayTypeEntry> getPayFactory() {
        List<PayFactory.PayTypeEntry> positionList = new ArrayList<>();
        positionList.add(new PayFactory.PayTypeEntry(
                BScanCActivity::isPayTypeSupported,
                BBScanCPayView.class,
                ScanPayManager.class));
        return positionList;
    }

    /**
     * A config qualifies if MobilePayTypeHelper knows it or PayHelper.isMtPay accepts it.
     */
    private static boolean isPayTypeSupported(PayConfig payType) {
        return MobilePayTypeHelper.isKnownPayConfig(payType)
                || PayHelper.isMtPay(payType);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * The confirm text goes on the left button, which runs confirmListener, and the right button
     * runs cancelListener; either listener may be null, and taps are debounced.
     */
    @Override
    public void forceConfirm(String title, String content, String confirmButtonText, View.OnClickListener confirmListener, View.OnClickListener cancelListener, Callback2 onDismissListener) {
        RepeatPayDialog dialog = new RepeatPayDialog(this);
        dialog.setLeftButtonText(confirmButtonText);
        dialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
            }
        });
        dialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });
        dialog.setCallback(onDismissListener);
        dialog.setMainTitle(title);
        dialog.setConfirmTitle(content);
        dialog.show();
    }

    @Override
    public void dismissPayLoading() {
        dismissLoading();
        dismissPayingDialog();
    }

    /**
     * If a paying dialog is already up, only its callback is replaced, so at most one is shown;
     * otherwise a new one that cannot be cancelled is opened.
     */
    @Override
    public void showPayingDialog(PayingDialogContract.DismissCallback isDazhongPay) {
        if (null != mPayingDialog && mPayingDialog.isShowing()) {
            mPayingDialog.setCallback(isDazhongPay);
            LogHelper.info(TAG, "[method = showPayingDialog]" + " but it`s loading already");
            return;
        }
        mPayingDialog = new CheckoutPayingDialog(getFragmentActivity());
        mPayingDialog.setCancelable(false);
        mPayingDialog.setCallback(isDazhongPay);
        mPayingDialog.show();
    }

    @Override
    public void dismissPayingDialog() {
        if (null != mPayingDialog && mPayingDialog.isShowing()) {
            mPayingDialog.dismiss();
        }

        // Cleared even when the dialog was not showing, so the next showPayingDialog builds a
        // fresh one.
        mPayingDialog = null;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    /**
     * Does not call super; back goes through setResultCancel and then finish.
     */
    @Override
    public void onBackPressed() {
        setResultCancel();
        finish();
    }

    /**
     * Sets RESULT_CANCELED only for callers that asked for a result; for other callers the result
     * is left as it was.
     */
    private void setResultCancel() {
        if (needResult) {
            setResult(RESULT_CANCELED);
        }
    }

    // 以下方法供同包内的监听器类调用
    static void accessor$BScanCActivity$lambda0(BScanCActivity activity,
            BBScanActivityEvent repayEvent) {
        // onRepayEvent declares Exception, so whatever it throws is rethrown unchecked through
        // sneakyThrow rather than wrapped.
        try {
            activity.onRepayEvent(repayEvent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards to the private handler; targets that declare no checked exception are called
     * directly, with no sneakyThrow wrapper.
     */
    static void accessor$BScanCActivity$lambda1(BScanCActivity activity, View view) {
        activity.onCScanBClick(view);
    }

    static void accessor$BScanCActivity$lambda2(BScanCActivity activity, View view) {
        activity.onLeftIconClick(view);
    }

    static void accessor$BScanCActivity$lambda3(BScanCActivity activity, View view) {
        activity.onMoneyInputClick(view);
    }

    static void accessor$BScanCActivity$lambda4(BScanCActivity activity) {
        activity.onPayNotOver();
    }

    static void accessor$BScanCActivity$lambda5(BScanCActivity activity, long insufficientAmount) {
        activity.onPayNotEnough(insufficientAmount);
    }

    /**
     * Static like its target, so no activity is passed.
     */
    static boolean accessor$BScanCActivity$lambda6(PayConfig payType) {
        return isPayTypeSupported(payType);
    }

    /**
     * Same pattern as the repay accessor: resumeScanAfterNotEnough declares Exception, so failures
     * pass through sneakyThrow unchanged.
     */
    static void accessor$BScanCActivity$lambda7(BScanCActivity activity) {
        try {
            activity.resumeScanAfterNotEnough();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void accessor$BScanCActivity$lambda8(BScanCActivity activity) {
        try {
            activity.resumeScanAfterNotOver();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the lock result to onCScanBConfirmed, rethrowing its failures unchecked.
     */
    static void accessor$BScanCActivity$lambda9(BScanCActivity activity, Boolean needShowCScanB) {
        try {
            activity.onCScanBConfirmed(needShowCScanB);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type lets callers write throw sneakyThrow(...) and need no
     * return after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
