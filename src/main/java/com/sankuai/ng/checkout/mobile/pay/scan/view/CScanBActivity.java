/*
 * Shows a payment QR code for the customer to scan and waits for the payment result. initView
 * reads the table id, amount and pay type from the launching intent, binds the views and asks the
 * presenter for a QR bitmap. The presenter reports back through onLoadPayQrCode, onLoadPayError
 * and onPayResult, which switch between the QR view and a retry view. While the screen is resumed
 * it raises window brightness step by step to full, and restores the captured value on pause. A
 * successful payment returns RESULT_OK to the caller.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract.ScanPayQrContract;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter.ScanBPresenter;
import com.sankuai.ng.checkout.mobile.util.LoyaltyPayUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.erp.base.service.utils.ViewUtils2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;

import org.reactivestreams.Subscription;

public class CScanBActivity extends CheckoutMobileBaseActivity<ScanPayQrContract.QrPayPresenter> implements ScanPayQrContract.QrPayView {
    private static final String TAG = "CScanBActivity";
    /**
     * Request code used by open; the calling activity matches it in onActivityResult to recognise
     * this screen's result.
     */
    public static final int REQ_C_SCAN_B_CODE = 100;
    private static final String EXTRA_KEY_AMOUNT = "amount";
    private static final String EXTRA_KEY_TABLE_ID = "table_id";
    private static final String EXTRA_PAY_TYPE = "extra_pay_type";
    /**
     * Holds -1 when the launching intent carries no amount, which initIntentParams then rejects.
     */
    private Long mAmount;
    private String mTableId;
    private int mPayTypeId;

    private TextView tvPrice;
    private ImageView ivQrCode;
    private TextView tvErrorTips;
    private ViewGroup viewQrCode;
    private ViewGroup viewRetry;
    private TextView tvRefresh;
    private ViewGroup viewNetworkTips;
    private Handler handler;
    private Subscription mSubscribe;
    /**
     * 屏幕原始亮度
     */
    private float mOriginalLight;
    private TextView tvGuide;

    /**
     * Packs table id, amount and pay type under the same keys initIntentParams reads back, then
     * starts this screen for a result under REQ_C_SCAN_B_CODE.
     */
    public static void open(Activity activity, String userId, String tableId, int payTypeId, Long amount) {
        Intent intent = new Intent(activity, CScanBActivity.class);
        intent.putExtra(EXTRA_KEY_TABLE_ID, tableId);
        intent.putExtra(EXTRA_KEY_AMOUNT, amount);
        intent.putExtra(EXTRA_PAY_TYPE, payTypeId);
        activity.startActivityForResult(intent, REQ_C_SCAN_B_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_scan_c_scan_b_activity;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.nw_checkout_scan_title));
        setTitleBarAppearance(R.style.CkTitleBarTitle);
        setTitleBarLeftIcon(R.drawable.nw_icon_back_white);
        setTitleBarBg(getResources().getColor(R.color.NcContentColor));

        // Must run before the views are filled, because mPayTypeId and mAmount are used just
        // below.
        initIntentParams();

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));

        tvPrice = findViewById(R.id.nw_checkout_c_scan_b_price);
        ivQrCode = findViewById(R.id.nw_checkout_c_scan_b_qrcode);
        tvRefresh = findViewById(R.id.nw_checkout_c_scan_b_refresh);
        tvErrorTips = findViewById(R.id.nw_checkout_c_scan_b_error);
        viewQrCode = findViewById(R.id.nw_checkout_c_scan_b_img_view);
        viewRetry = findViewById(R.id.nw_checkout_c_scan_b_retry_view);
        viewNetworkTips = findViewById(R.id.nw_checkout_c_scan_b_network_tips);
        tvGuide = findViewById(R.id.tv_guide);

        // For pay types matching this check, the guide text is replaced with a prompt that names
        // WeChat as the scanning app.
        if (LoyaltyPayUtils.isCCBAliPayCScanDisabled(mPayTypeId)) {
            tvGuide.setText("请顾客使用微信扫描\n上面二维码完成支付");
        }

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPayQrCode();
            }
        });

        // mAmount is never null here, since initIntentParams unboxes from getLongExtra with a
        // default of -1.
        tvPrice.setText(MoneyUtils.formatYuan(mAmount));

        // Main-thread handler that drives the brightness ramp; setActivityMaxBright posts to it,
        // so it has to exist by the time onResume runs.
        handler = new Handler(Looper.getMainLooper());
        loadPayQrCode();
    }

    @Override
    protected boolean needLoadOrder() {
        return false;
    }

    @Override
    public boolean showTitlebar() {
        return true;
    }

    private void initIntentParams() {
        Intent intent = getIntent();
        if (intent == null) {
            LogHelper.warn(TAG, "参数错误,intent==null");
            finish();
            return;
        }

        mTableId = intent.getStringExtra(EXTRA_KEY_TABLE_ID);
        // A missing extra yields -1, which the check below treats as invalid.
        mAmount = intent.getLongExtra(EXTRA_KEY_AMOUNT, -1);
        // Falls back to the plain scan pay type when the caller passed none.
        mPayTypeId = intent.getIntExtra(EXTRA_PAY_TYPE, PayTypeEnum.SCAN.getTypeId());

        // A table id is required only while the presenter reports the order as unpaid.
        if (!getPresenter().isOrderPaid() && StringUtils.isEmpty(mTableId)) {
            LogHelper.warn(TAG, "参数错误");
            finish();
        }

        // finish() only schedules closing, so initialization in initView continues after this
        // method returns.
        if (mAmount <= 0) {
            LogHelper.warn(TAG, "参数错误,mAmount <= 0");
            finish();
        }
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    private void loadPayQrCode() {
        // Requests a QR bitmap sized to dp_230 in pixels; the presenter answers asynchronously
        // through the view callbacks below.
        getPresenter().startQrPay(mTableId, mAmount, ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_230));
    }

    @Override
    public void onLoadPayQrCode(Bitmap bitmap) {
        // A null bitmap is handled as a failure with no message, so the retry view shows empty
        // error text.
        if (bitmap == null) {
            setStatus(false, null);
        } else {
            setStatus(true, null);
            ivQrCode.setImageBitmap(bitmap);
        }
    }


    @Override
    public void onLoadPayError(String msg) {
        setStatus(false, msg);
    }

    @Override
    public void onNetworkAvailableChange(boolean available) {
        viewNetworkTips.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    @Override
    public ScanPayQrContract.QrPayPresenter createPresenter() {
        return new ScanBPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mSubscribe != null) {
            mSubscribe.cancel();
        }

        // Tells the presenter the screen is going away, after any pending subscription is
        // cancelled.
        getPresenter().refreshQrCode();
    }

    @Override
    public void onPayResult(boolean success) {
        // A failed result is ignored; the screen stays open and the user can still tap refresh.
        if (success) {
            showToast(R.string.nw_checkout_pay_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Exactly one of the QR view and the retry view is visible; the error text is updated only on
     * failure.
     */
    private void setStatus(boolean isSuccess, String msg) {
        if (isSuccess) {
            viewQrCode.setVisibility(View.VISIBLE);
            viewRetry.setVisibility(View.GONE);
        } else {
            viewQrCode.setVisibility(View.GONE);
            viewRetry.setVisibility(View.VISIBLE);
            tvErrorTips.setText(msg);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Restores the brightness captured in onResume, so the maximum brightness applies only
        // while this screen is in front.
        setActivityBright(this, mOriginalLight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captured before the ramp starts, so onPause can put back the value from before this
        // visit.
        mOriginalLight = ViewUtils2.getScreenBrightness();
        setActivityMaxBright(this);
    }

    @Override
    public void onMsgOperation(EventMsg msg) {
        if (msg == null) {
            return;
        }
        // Only operation 4 is handed to the base class; every other event message is dropped here.
        switch (msg.getOps()) {
            case 4:
                super.onMsgOperation(msg);
                break;
            default:
                break;
        }
    }

    /**
     * 设置亮度
     */
    private static void setActivityBright(Activity activity, float brightness) {
        Window window = activity.getWindow();
        if (window == null)
            return;

        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window-level brightness override, which affects this activity's window only,
        // not the system setting.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);

    }

    @Override
    public void forceConfirm(String title, String contentText, String confirmTxt, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        //默认展示一个警告弹窗
        RepeatPayDialog warningDialog = new RepeatPayDialog(CScanBActivity.this);
        // The left button carries the caller's confirm text and reloads the QR code; the right
        // button only closes the dialog.
        warningDialog.setLeftButtonText(confirmTxt);
        warningDialog.setRightButtonText("稍后再试");
        warningDialog.setMainTitle(title);
        warningDialog.setConfirmTitle(contentText);
        warningDialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                warningDialog.dismiss();
                loadPayQrCode();
            }
        });
        warningDialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                warningDialog.dismiss();
            }
        });
        warningDialog.show();
    }

    /**
     * 设置屏幕最大亮度
     */
    private void setActivityMaxBright(Activity activity) {
        // Skips the ramp when the activity is already closing, for example after initIntentParams
        // called finish().
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        float brightness = ViewUtils2.getScreenBrightness();
        handler.post(new Runnable() {
            float currentBrightness = brightness;

            @Override
            public void run() {
                // Checked again on every step, because queued runnables can still fire after the
                // activity starts finishing.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Starting from 0.5, about 25 steps of 0.02 at 20 ms each reach 1.0 in roughly
                // half a second; from 0 it takes about 50 steps.
                currentBrightness += 0.02f; // 每次增加亮度的值
                currentBrightness = Math.min(1.0f, currentBrightness); // 最大亮度为1.0
                // 应用新的亮度
                setActivityBright(activity, currentBrightness);
                // 如果亮度未达到最大值，继续延迟增加亮度
                if (currentBrightness < 1.0f) {
                    handler.postDelayed(this, 20); // 每20毫秒增加一次
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED unless a
        // payment already succeeded.
        finish();
    }

}
