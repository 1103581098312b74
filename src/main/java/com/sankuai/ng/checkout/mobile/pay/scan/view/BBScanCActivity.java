/*
 * Runs a camera scanner that reads a customer's payment code and then either returns the code to
 * the caller or passes it, with the order snapshot, the amount to submit and the pay type id, to
 * the presenter to start a payment. initView reads the launch extras, sets up the toolbar, the
 * amount field and the optional counter-payment button, and closes the page when there is no order
 * snapshot or the receivable is zero. The amount to submit starts as the receivable and can be
 * changed through a number input popup. Scanning is paused while popups or message dialogs are
 * shown and restarted when they close. The presenter drives the paying dialog, confirmations, scan
 * restarts and closing through the view methods at the end of the class.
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
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.ScanPayOfflineNumberInputDialog;
import com.sankuai.ng.checkout.mobile.config.PayNumberInputConfig;
import com.sankuai.ng.checkout.mobile.dialog.CheckoutPayingDialog;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台电子支付扫码页面
 * 需要关联订单，可输入支付金额
 *
 */
@RouterPage(path = "/checkout/bscanc")
public class BBScanCActivity extends BaseMobileMvpActivity<ScanPayContract.ScanPayPresenter>
        implements QRCodeView.Delegate, ScanPayOfflineNumberInputDialog.OfflinePaySubmitListener,
        BasePayNumberInputPopupWindowFragment.PayInputListener, ScanPayContract.ScanPayView {

    public static final String TAG = "PAY_BScanC";
    private static final String BC_LOG = "";
    /**
     * Checked in onActivityResult: a RESULT_OK coming back with this request code posts a PayEvent
     * for mSubmitMoney and finishes this page.
     */
    private static final int REQUEST_CODE_BC = 100;

    //region 参数
    private long mReceivableMoney; // 待付
    /**
     * When true, the toolbar's right text is shown and leads to the customer-scans-merchant flow
     * in onRightTextClick; when false, that text is hidden.
     */
    private boolean needShowCSCanB = true;
    /**
     * When true, a scanned code is handed back through setResult instead of being paid here, and
     * leaving the page sets RESULT_CANCELED.
     */
    private boolean needResult = false;
    private int payTypeId;
    private boolean needShowOfflinePay = false; // 显示前台收款
    private boolean isQuickPay = false;
    private boolean isMoneyUnEditable = false;
    /**
     * Amount actually charged. It starts equal to mReceivableMoney, is replaced by onPaySubmit
     * only when the entered amount does not exceed the receivable, and is used for the payment
     * request, the C-scan-B launch and the PayEvent.
     */
    private long mSubmitMoney;
    private Order mOrder;

    /**
     * Holds the event-bus subscription made in closeThisPageOnRepay, so it is disposed together
     * with the page in onDestroy.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    //endregion

    //region UI 相关
    ZXingView mZXingView;

    private LinearLayout mInputRelativeLayout;
    private TextView mEtMoneyInput;
    private TextView mEtMoneyText;
    private TextView mFrontDeskPayText;

    private RelativeLayout mTitleBar;
    private AppCompatImageView mLeftIcon;
    private AppCompatTextView mTitle;
    private AppCompatTextView mRightTv;
    private AppCompatImageView mRightIcon;

    /**
     * Created in initView on the current thread's looper. It only delays the amount-mismatch
     * dialogs after a popup submit.
     */
    private Handler mHandler;
    /**
     * At most one paying dialog is tracked at a time; the field is set back to null whenever it is
     * dismissed through dismissPayingDialog.
     */
    private CheckoutPayingDialog mPayingDialog;
    //endregion

    //region 事件
    public static void open(Activity activity, long receivableMoney, PayConfig config, boolean isMoneyUnEditable, boolean needShowOfflinePay) {
        // Extras are written as typed values (long, boolean, int), so initView reads them through
        // its typed branch. Note that extra_is_quick_pay is filled from isMoneyUnEditable, so
        // quick pay follows the uneditable flag.
        Intent intent = new Intent(activity, BBScanCActivity.class);
        intent.putExtra("extra_pay_type", config.getNo());
        intent.putExtra("extra_receivable_money", receivableMoney);
        intent.putExtra("extra_money_uneditable", isMoneyUnEditable);
        intent.putExtra("extra_is_quick_pay", isMoneyUnEditable);
        intent.putExtra("extra_show_front_desk_pay", needShowOfflinePay);
        activity.startActivity(intent);
    }
    //endregion


    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_scan_activity_plus;
    }

    /**
     * The posted event carries this instance. Every live scan page that is subscribed finishes
     * unless the event came from itself, so opening a new scan page closes the ones beneath it.
     * The subscription is added to mDisposable so it ends in onDestroy.
     */
    private void closeThisPageOnRepay() {
        //发消息，scanActivity中收到消息，会finish掉自己，实现再启动一个页面之前，销毁之前的scanActivity
        RxBus.getInstance().post(new BBScanActivityEvent(this));

        Disposable dis = RxBus.getInstance().observe(BBScanActivityEvent.class)
                .subscribe(new ScanLambda0Consumer(this));
        mDisposable.add(dis);
    }

    /**
     * The identity check keeps an instance from closing itself when it receives its own event.
     */
    void onScanActivityEvent(BBScanActivityEvent event) {
        if (event.getActivity() != this) {
            finish();
            LogHelper.info(BC_LOG, "新页面已经启动，关闭被覆盖的扫码页面");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZXingView.destroy();
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        LogHelper.info(BC_LOG, "扫码页面销毁");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mZXingView.startScan();

        LogHelper.info(BC_LOG, "");
    }


    @Override
    protected void onPause() {
        super.onPause();
        mZXingView.stopCamera();
    }


    @NonNull
    @Override
    public ScanPayContract.ScanPayPresenter createPresenter() {
        return new ScanPayPresenter();
    }

    @Override
    public void showLoading() {
        super.showLoading(BC_LOG);
    }


    @Override
    public void initView() {
        LogHelper.info(TAG, "[在线支付-开启扫码页面]成功");
        closeThisPageOnRepay();
        mHandler = new Handler(Looper.myLooper());

        if (getIntent() != null) {
            // When the flag extra keyed by BC_LOG is set, every value arrives as a string and is
            // parsed with a fallback. For example, a missing or unparsable receivable becomes 0,
            // which later sends the page into the error branch and closes it.
            if (getIntent().getBooleanExtra(BC_LOG, false)) {
                String receivableStr = getIntent().getStringExtra("extra_receivable_money");
                String moneyUnEditable = getIntent().getStringExtra("extra_money_uneditable");
                String cScanB = getIntent().getStringExtra("extra_show_cscanb");
                String needResultStr = getIntent().getStringExtra("extra_need_result");
                String payIdStr = getIntent().getStringExtra("extra_pay_type");

                mReceivableMoney = NumberUtils.parseLongOrDefault(receivableStr, 0L);
                isMoneyUnEditable = NumberUtils.orDefaultBoolean(Boolean.valueOf(moneyUnEditable), false);
                needShowCSCanB = NumberUtils.orDefaultBoolean(Boolean.valueOf(cScanB), true);
                needResult = NumberUtils.orDefaultBoolean(Boolean.valueOf(needResultStr), false);
                // A missing or invalid pay type falls back to the plain scan pay type id.
                payTypeId = NumberUtils.parseIntOrDefault(payIdStr, PayTypeEnum.SCAN.getTypeId());
                needShowOfflinePay = getIntent().getBooleanExtra("extra_show_front_desk_pay", false);
                isQuickPay = getIntent().getBooleanExtra("extra_is_quick_pay", false);
            } else {
                // The typed path matches the extras written by open(); a missing receivable also
                // defaults to 0 here.
                mReceivableMoney = getIntent().getLongExtra("extra_receivable_money", 0);
                isMoneyUnEditable = getIntent().getBooleanExtra("extra_money_uneditable", false);
                needShowCSCanB = getIntent().getBooleanExtra("extra_show_cscanb", true);
                needResult = getIntent().getBooleanExtra("extra_need_result", false);
                payTypeId = getIntent().getIntExtra("extra_pay_type", PayTypeEnum.SCAN.getTypeId());
                needShowOfflinePay = getIntent().getBooleanExtra("extra_show_front_desk_pay", false);
                isQuickPay = getIntent().getBooleanExtra("extra_is_quick_pay", false);
            }
        }

        // In quick checkout the edit-amount hint is hidden, and the amount field gets no click
        // listener further down.
        if (isMoneyUnEditable) {  //快速结账
            mEtMoneyText = (TextView) findViewById(R.id.et_scan_edit_money);
            mEtMoneyText.setVisibility(View.INVISIBLE);
        }


        mEtMoneyInput = (TextView) findViewById(R.id.et_scan_money_input);
        mInputRelativeLayout = (LinearLayout) findViewById(R.id.rl_input_layout);
        mZXingView = (ZXingView) findViewById(R.id.view_scan);   //zxing 识别，使用即可
        mZXingView.setDelegate(this);
        // Zooming is disabled on the device models listed in the remote business config.
        mZXingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);

        mTitleBar = (RelativeLayout) findViewById(R.id.rl_toolbar);
        mLeftIcon = (AppCompatImageView) findViewById(R.id.iv_toolbar_back);
        mTitle = (AppCompatTextView) findViewById(R.id.tv_toolbar_title);
        mRightIcon = (AppCompatImageView) findViewById(R.id.iv_toolbar_right);
        mRightTv = (AppCompatTextView) findViewById(R.id.iv_toolbar_right_text);

        //标题布局颜色设置
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.NcContentColor));
        mLeftIcon.setImageResource(R.drawable.nw_ic_title_bar_back_light);
        mTitle.setText(R.string.nw_checkout_scan_title);
        mTitle.setTextColor(getResources().getColor(R.color.NcWhite));

        if (!needShowCSCanB) {
            mRightTv.setVisibility(View.GONE);
        } else {   // C扫B入口
            mRightTv.setText(R.string.nw_checkout_c_scan_b);
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setTextColor(getResources().getColor(R.color.NcWhite));
            mRightTv.setOnClickListener(this::onRightTextClick);
        }

        //返回键（图标）
        mLeftIcon.setOnClickListener(this::onBackClick);

        // The amount to submit begins as the full receivable and only changes through onPaySubmit.
        mSubmitMoney = mReceivableMoney;  //待支付金额
        // The order snapshot is read once. modifyMoney, onRightTextClick and every payment request
        // use this same reference afterwards.
        mOrder = DealOperations.getOrderOperation().getOrderSnapshot();

        // Both a nonzero receivable and an order snapshot are required; otherwise the page shows a
        // toast, cancels its result and finishes.
        if (mReceivableMoney != 0 && mOrder != null) {
            mEtMoneyInput.setText(MoneyUtils.formatYuan(mSubmitMoney));  //显示这么多钱
            // The amount is editable only when it was not marked uneditable; tapping the field
            // opens the amount popup.
            if (mOrder == null || !isMoneyUnEditable) {
                //金额可编辑的话，拉起金额编辑页面，功能：输入要支付的金额
                mInputRelativeLayout.setOnClickListener(this::onMoneyEditClick);
            }

            // The counter-payment entry asks the presenter for a permission check first, and the
            // offline dialog opens only after permission is granted.
            if (needShowOfflinePay) {
                mFrontDeskPayText = (TextView) findViewById(R.id.tv_front_desk_pay);
                mFrontDeskPayText.setVisibility(View.VISIBLE);
                mFrontDeskPayText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().requestPermission(new MobilePermissionCheckInteractor.PermissionCheckCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showScanPayOfflineDialog();
                            }
                        });
                    }
                });
            }
        } else {
            ToastUtils.show("订单状态异常，请退出页面重试！");
            setResultCancel();
            finish();
        }
    }

    void onBackClick(final View v) {
        // Any exception thrown while leaving the page is logged instead of crashing the click
        // handler.
        try {
            onBackPressed();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    void onMoneyEditClick(final View v) {
        modifyMoney();
    }


    void onRightTextClick(View view) {
        // The order base is needed for the table id and name, so without it the tap does nothing.
        if (mOrder == null || mOrder.getBase() == null) {
            return;
        }
        showLoading();
        // Loading stays visible until the pay QR code lock check returns; onPayQrCodeLock
        // dismisses it and acts on the outcome.
        RepeatPayHelper.getPayQrCodeLock(this, new ScanLambda9Consumer(this));
    }

    void onPayQrCodeLock(Boolean res) {
        dismissLoading();
        // Only a granted lock opens the customer-scans-merchant page; a refusal just removes the
        // loading indicator.
        if (res) {
            String vTableId = String.valueOf(mOrder.getBase().getTableId());  //快餐订单以台名为准
            // Snack orders pass the table name; other orders pass the table id as text, so table
            // id 12 is sent as "12".
            String vTableName = mOrder.isSnack() ? mOrder.getBase().getTableName() : vTableId;
            CScanBActivity.open(this, mOrder.getOrderId(), vTableName, payTypeId, mSubmitMoney);
        }
    }

    /*
        弹出金额输入框，修改本次支付金额
     */
    private void modifyMoney() {
        // The remaining charge is receivable minus the amount already paid. For example, a
        // receivable of 10000 with 3000 paid gives 7000, which is passed as both limit arguments,
        // with the current mSubmitMoney as the default amount.
        long alreadyPayMoney = mOrder.getBase().getPayed();  //已经支付过的多钱
        long charge = mOrder.getBase().getReceivable() - alreadyPayMoney;
        long defaultPayMoney = mSubmitMoney;
        // Recognition is paused so a code cannot be paid while an amount is being typed; the
        // dismiss listener restarts it however the popup closes.
        mZXingView.stopScan();  //输入金额期间暂停识别
        BasePayNumberInputPopupWindowFragment f = new BasePayNumberInputPopupWindowFragment();  //打开view=》用户输入金额=》用户点击确定按钮
        f.setPayTheme(new PayNumberInputConfig.LabeledCashPayInput(this,
                charge,
                charge,
                defaultPayMoney,            // 默认支付多少钱
                new ArrayList<>(),
                false, "")
        );
        f.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mZXingView.startScan();
            }
        });
        // The popup reports its result to onPaySubmit and onPayPriceChange on this page.
        f.setListener(this);
        f.show(getSupportFragmentManager());
    }


    /*
        本页面发生back动作时，执行setResult cancel，返回到原页面。
     */


    @Override
    public void onBackPressed() {
        // Every way of leaving through back sets the cancel result first, when the caller asked
        // for a result.
        setResultCancel();
        finish();
    }

    /**
     * 子页面返回动作的时候，为原页面setResult cancel ，如果父页面没有待接续工作的，请忽略。
     */
    private void setResultCancel() {
        // Without needResult, no result is set at all.
        if (needResult) {
            setResult(RESULT_CANCELED);
        }
    }


    /*
        前台收款弹窗
     */

    private void showScanPayOfflineDialog() {
        // The dialog gets the quick-pay flag and the configured offline scan pay method, and its
        // submit returns to onBScanCOfflinePaySubmit.
        ScanPayOfflineNumberInputDialog scanPayInputDialog = new ScanPayOfflineNumberInputDialog(getFragmentActivity(),
                isQuickPay, getOfflineScanPayMethod());
        scanPayInputDialog.setSubmitListener(this);  //回调给了页面
        scanPayInputDialog.show();  //弹出前台收款输入框
    }

    private int getOfflineScanPayMethod() {
        int paytype = ConfigHelper.getOfflineScanPayMethod2();
        return paytype;
    }


    /*
        QRCodeView.Delegate中的回调函数
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        LogHelper.info(BC_LOG, "识别到二维码：{}", result);
        // In result mode the raw code is returned under extra_bscanc_result and no payment is
        // started here.
        if (needResult) {
            Intent intent = new Intent();
            intent.putExtra("extra_bscanc_result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise the presenter starts the payment with the order snapshot, the current
            // amount to submit and the pay type id.
            getPresenter().queryPayResult(mOrder, result, mSubmitMoney, payTypeId);  //发起支付
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show(getString(R.string.nw_checkout_b_scan_c_qrcode_error));
    }

    /*
     金额输入框的回调函数
     */
    @Override
    public void onPaySubmit(long value, String remark) {
        LogHelper.debug(TAG, "", value);
        //1.保护性代码，未输入金额时按待支付金额处理
        long payMoney = value;
        // An amount of zero or less falls back to the receivable, so submitting an empty input
        // pays in full.
        if (payMoney <= 0) {
            payMoney = mReceivableMoney;
        }
        //与待支付金额不一致时，弹出提示框
        if (payMoney > mReceivableMoney) {
            // The dialog is posted rather than shown directly, so it runs after this callback
            // returns and after the popup's dismiss listener has restarted scanning.
            mHandler.postDelayed(this::showNotOverDialog, 50L);
            return;
        } else if (payMoney < mReceivableMoney) {
            final long diff = mReceivableMoney - payMoney;
            mHandler.postDelayed(() -> showNotEnoughDialog(diff), 50L);
        }

        LogHelper.info(BC_LOG, "", value);  //输出结果
        mSubmitMoney = payMoney;  //更新提交的钱
        mEtMoneyInput.setText(MoneyUtils.formatYuan(mSubmitMoney));  //显示这么多钱
    }

    void showNotOverDialog() {
        // Scanning stops while the message is open and resumes only when its button is pressed.
        mZXingView.stopScan();
        showMessage(ResourceUtils.getString(R.string.nw_checkout_online_pay_not_over), "", () -> mZXingView.startScan());
    }

    void showNotEnoughDialog(final long diff) {
        // The difference is formatted as money in the message, and scanning resumes from the
        // dialog's button.
        mZXingView.stopScan();
        showMessage(getString(R.string.nw_checkout_online_pay_not_enough, NumberUtils.formatRmbLong(diff)), "", () -> mZXingView.startScan());
    }

    @Override
    public void onPayPriceChange(long value, String remark) {
        // Live amount changes are logged only; only the submitted value counts.
        LogHelper.debug(TAG, "", value);
        //没有用到具体，忽略
    }


    /*
        前台收款金额提交回调
     */
    @Override
    public void onBScanCOfflinePaySubmit(long value, int id) {
        LogHelper.debug(TAG, "[扫码离线支付]-支付金额为：value={}分，支付方式为：payTypeId={}", value, id);
        //移动支付核心逻辑
        getPresenter().queryPayResult(mOrder, value, id, isQuickPay);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so a cancelled child page leaves this page
        // open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_BC:
                LogHelper.info(TAG, "");
                RxBus.getInstance().post(new PayEvent(mSubmitMoney));
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showMessage(final String message, final String negativeText, Action action) {
        ConfirmDialog messageDialog = new ConfirmDialog(this);
        // The dialog has one left button only. Its action is run on a debounced click, and any
        // exception it throws is logged rather than thrown.
        messageDialog.setButtonMode(ConfirmDialog.MODE_LEFT_ONLY);
        messageDialog.setMainTips(message);
        messageDialog.setLeftText(negativeText);
        messageDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                try {
                    action.run();
                } catch (Exception e) {
                    LogHelper.error(TAG, "[method = onNoDoubleClick]e = " + e);
                }
            }
        });
        messageDialog.show();
    }

    @Override
    public void showMessageDialog(String title, String message, String negativeText, Action action) {
        ConfirmDialog messageDialog = new ConfirmDialog(this);
        messageDialog.setTitleText(title);
        messageDialog.setMainTips(message);
        messageDialog.setLeftText(negativeText);
        messageDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Unlike showMessage, a null action is allowed here and the button then does
                // nothing.
                if (action == null) {
                    return;
                }
                try {
                    action.run();
                } catch (Exception e) {
                    LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                }
            }
        });
        messageDialog.setButtonMode(ConfirmDialog.MODE_LEFT_ONLY);
        messageDialog.show();
    }

    @Override
    public void restartScanCode() {
        // Called by the presenter to resume recognition, for example after a payment attempt has
        // been handled.
        LogHelper.info(BC_LOG, "");
        mZXingView.startScan();
    }


    @Override
    public List<PayFactory.PayTypeEntry> getPayFactory() {
        // A single entry links the supported-config check to the view and manager classes used for
        // scan payment.
        List<PayFactory.PayTypeEntry> payTypeEntries = new ArrayList<>();
        payTypeEntries.add(new PayFactory.PayTypeEntry(BBScanCActivity::isSupportedPayConfig, BBScanCPayView.class, ScanPayManager.class));
        return payTypeEntries;
    }

    static boolean isSupportedPayConfig(PayConfig payConfig) {
        // A config counts as supported if it is a known mobile pay type or a platform pay type.
        return MobilePayTypeHelper.isKnownPayConfig(payConfig) || PayHelper.isMtPay(payConfig);  //判断是否支持这个支付方式
    }

    @Override
    public void close() {
        finish();
    }


    /**
     * 显示特殊的确认框
     *
     * @param title                 标题
     * @param subTitle              描述
     * @param negativeButtonStr     否定按钮内容
     * @param negativeOnClickListener 否定点击事件
     * @param positiveOnClickListener 肯定点击事件
     * @param callback              弹窗回调
     */
    @Override
    public void forceConfirm(final String title,
                             final String subTitle,
                             final String negativeButtonStr,
                             final View.OnClickListener negativeOnClickListener,
                             final View.OnClickListener positiveOnClickListener,
                             Callback2 callback) {
        //这个确认框是 有详细描述的确认框
        final RepeatPayDialog messageDialog = new RepeatPayDialog(this);
        // A null listener leaves that button without any action beyond the debounced click. The
        // callback, titles and button text are set before the dialog is shown.
        messageDialog.setLeftButtonText(negativeButtonStr);
        messageDialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View v) {
                if (negativeOnClickListener != null) {
                    negativeOnClickListener.onClick(v);
                }
            }
        });
        messageDialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View v) {
                if (positiveOnClickListener != null) {
                    positiveOnClickListener.onClick(v);
                }
            }
        });

        messageDialog.setCallback(callback);
        messageDialog.setMainTitle(title);
        messageDialog.setConfirmTitle(subTitle);
        messageDialog.show();   //仅仅是show
    }

    @Override
    public void dismissPayLoading() {
        // Removes both the generic loading indicator and the paying dialog.
        dismissLoading();
        dismissPayingDialog();
    }

    @Override
    public void showPayingDialog(PayingDialogContract.DismissCallback callback) {
        // If a paying dialog is already showing, only its callback is replaced, so repeated calls
        // never stack dialogs.
        if (mPayingDialog != null && mPayingDialog.isShowing()) {
            mPayingDialog.setCallback(callback);
            LogHelper.info(TAG, "[method = showPayingDialog] but it`s loading already");
            return;
        }
        mPayingDialog = new CheckoutPayingDialog(getFragmentActivity());
        // It cannot be dismissed by the user, only through dismissPayingDialog.
        mPayingDialog.setCancelable(false);
        mPayingDialog.setCallback(callback);
        mPayingDialog.show();
    }

    @Override
    public void dismissPayingDialog() {
        if (mPayingDialog != null && mPayingDialog.isShowing()) {
            mPayingDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next
        // showPayingDialog always creates a fresh one.
        mPayingDialog = null;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Dialogs created for this view use this activity as their host.
        return this;
    }

    @Override
    public boolean hideSystemUI() {
        // Returning false keeps the system UI visible on this page.
        return false;
    }
}
