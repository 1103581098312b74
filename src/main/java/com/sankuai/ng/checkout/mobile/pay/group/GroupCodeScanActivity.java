package com.sankuai.ng.checkout.mobile.pay.group;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.deal.sdk.DealOperations;

public class GroupCodeScanActivity extends CheckoutMobileBaseActivity<com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.a.a_2>
        implements QRCodeView.Delegate,
        com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.a.b {

    private static final String LOG_TAG = "GROUP_PAY";
    protected final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();
    private ZXingView mZXingView;
    private TextView mTvTitle;
    private ViewGroup mTitleBar;
    private TextView mRightMenu;
    private TextView mTvTips;
    private ViewGroup mBuyCouponSuggest;
    protected int payTypeId;
    private boolean mHasCameraPermission = false;
    /**
     * 是的外部是否调用预结前扫码
     */
    private boolean isBeforePay = false;
    private static com.sankuai.ng.checkout.service.common.interfaces.b mCallback;
    public static final int REQ_GROUP_PURCHASE_CODE = 200;

    public static void open(Activity activity, int payTypeId, Boolean isBeforePay) {
        open(activity, payTypeId, isBeforePay, null);

    }

    public static void open(Activity activity, int payTypeId, Boolean isBeforePay,
            com.sankuai.ng.checkout.service.common.interfaces.b orderCallback) {
        // A null callback keeps whatever an earlier open() stored in the static field, so a later
        // screen can receive the previous caller's callback.
        if (orderCallback != null) {
            mCallback = orderCallback;
        }
        // Both calls take the current deal and the pay type before the screen starts. The second
        // one runs only when the enableKmpGroupon switch is on.
        bb.a().a(DealOperations.d().d(), payTypeId);
        if (com.sankuai.ng.business.common.horn.a.a().a_4.enableKmpGroupon) {
            bb.a().b(DealOperations.d().d(), payTypeId);
        }
        Intent intent = new Intent(activity, GroupCodeScanActivity.class);
        // CLEAR_TOP reuses an existing instance of this screen instead of stacking a second
        // scanner on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isBeforePay", isBeforePay);
        intent.putExtra("extra_pay_type", payTypeId);
        activity.startActivityForResult(intent, REQ_GROUP_PURCHASE_CODE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_scan_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    private void registerEvent() {

        // Any pay event finishes this screen, including the one this screen posts itself from
        // jumpToCheckoutPage. The subscription lives in mDisposable and is released in onDestroy.
        mDisposable.a(
                com.sankuai.ng.rxbus.b.a().a(com.sankuai.ng.checkout.mobile.pay.event.a.class)
                        .subscribe(this::onPayEvent)
        );
    }


    private void onPayEvent(com.sankuai.ng.checkout.mobile.pay.event.a payEvent) throws Exception{
        finish();
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // If the extra is missing, the pay type falls back to MT_GROUP.
            payTypeId = getIntent().getIntExtra("extra_pay_type",
                    PayTypeEnum.MT_GROUP.getTypeId());
        }
        findViewById(R.id.iv_group_toolbar_back).setOnClickListener(this::onBackClick);
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mTvTitle.setText(az.a(payTypeId,isBeforePay));
        mTitleBar = findViewById(R.id.iv_toolbar);
        int topMarginExtra = com.sankuai.ng.common.utils.ad.a((Context) this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleBar.getLayoutParams();
        // Adds the extra top margin onto the margin from the layout, so this must run only once
        // per view inflation.
        layoutParams.topMargin += topMarginExtra;
        mTitleBar.setLayoutParams(layoutParams);
        checkCameraPermission();
        mRightMenu = findViewById(R.id.iv_toolbar_menu);
        mRightMenu.setOnClickListener(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
             jumpToGroupCodeInputPage();
            }
        });

        // The suggestion entry shows only when the pay type fails all three checks, the value from
        // y() exceeds 5090000, and the enableKmpGroupon switch is on.
        boolean check = !com.sankuai.ng.deal.data.sdk.transfer.c.ab(payTypeId)
                && !com.sankuai.ng.deal.data.sdk.transfer.c.ad(payTypeId)
                && !com.sankuai.ng.deal.data.sdk.transfer.c.ag(payTypeId)
                && com.sankuai.ng.common.info.d.a().y() > 5090000
                && com.sankuai.ng.business.common.horn.a.a().a_4.enableKmpGroupon;
        // This is the same as check && !isBeforePay, so the entry is always hidden for scans made
        // before payment.
        if (check && !isBeforePay) {
            check = true;
        } else {
            check = false;
        }
        mBuyCouponSuggest = this.findViewById(R.id.buy_coupon_suggest);
        mBuyCouponSuggest.setOnClickListener(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
                writeMC("b_eco_fb0ox2mc_mc");
                jumpToGroupSuggestPage();

            }
        });
        mBuyCouponSuggest.setVisibility(check ? View.VISIBLE : View.GONE);
        mTvTips = findViewById(R.id.view_tips);
        mZXingView = findViewById(R.id.view_scan);
        mZXingView.setDelegate(this);
        // Models on the horn blacklist get scanning with zoom disabled.
        mZXingView.setZoomModelBlackList(com.sankuai.ng.business.common.horn.a.a().a_4.notSupportZoomScanModels);
        mZXingView.post(() -> adjustScanTips(topMarginExtra));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Runs from a post() in initView so the title bar and scan box are already measured. It
     * centres the scan box in the space below the title bar and puts the tips 30dp under it. For
     * example, with a 1920px screen, a 144px title bar, a 600px box and a 72px top extra:
     * extraMargin = (1920-144-600-72)/2 = 552, topOffset = 144+552+72 = 768, and the tips top
     * margin = 768 + dp_30 + 600.
     */
    private void adjustScanTips(int topMarginExtra) {
        int titleBarHeight = mTitleBar.getMeasuredHeight();
        int extraMargin = (getResources().getDisplayMetrics().heightPixels - titleBarHeight - mZXingView.getScanBoxView().getRectHeight() - topMarginExtra) / 2;
        int topOffset = titleBarHeight + extraMargin + topMarginExtra;
        mZXingView.getScanBoxView().setTopOffset(topOffset);
        int tipMargin = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvTips.getLayoutParams();
        layoutParams.topMargin = topOffset + tipMargin + mZXingView.getScanBoxView().getRectHeight();
        mTvTips.setLayoutParams(layoutParams);
    }

    private void checkCameraPermission() {
        int checkResult = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
        mHasCameraPermission = checkResult == PermissionChecker.PERMISSION_GRANTED;
        // Without camera permission the scanner is never started in onResume, startSpotAndShowRect
        // or resumeScanning. The user is left with the manual input page.
        if (!mHasCameraPermission) {
            com.sankuai.ng.commonutils.ac.a(getString(R.string.nw_checkout_group_input_scan_denied));
            com.sankuai.ng.common.log.l.c(LOG_TAG, "团购-没有相机权限");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZXingView.destroy();
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHasCameraPermission) {
            mZXingView.startScan();
        }
    }


    /**
     * Reads isBeforePay from the intent and is the only place it is set. initView reads it for the
     * title and the suggestion entry, so it reflects the intent only if the presenter is created
     * before initView runs.
     */
    @NonNull
    @Override
    public com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.a.a_2 createPresenter() {
        if (getIntent() != null) {
            isBeforePay = getIntent().getBooleanExtra("isBeforePay", false);
        }
        com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.a presenter =
                new com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.a();
        presenter.c(com.sankuai.ng.deal.data.sdk.transfer.c.j());
        presenter.b(isBeforePay);
        return presenter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHasCameraPermission) {
            mZXingView.stopCamera();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The code is passed as the scanned entry with type 1, together with the presenter's own
        // h() value.
        getPresenter().a(result, 1, isBeforePay, getPresenter().h());
        com.sankuai.ng.common.log.l.c(LOG_TAG, "团购-扫码输入券码：" + result);
        // Blocks the manual input menu for one second so a tap right after a scan doesn't open a
        // second entry path while the code is being handled.
        mRightMenu.setEnabled(false);
        mRightMenu.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableRightMenu();
            }
        }, 1000);
    }

    private void enableRightMenu() {
        mRightMenu.setEnabled(true);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        com.sankuai.ng.commonutils.ac.a(getString(R.string.nw_checkout_group_input_scan_fail));
        com.sankuai.ng.common.log.l.c(LOG_TAG, "团购-扫码错误-onScanQRCodeOpenCameraError");
    }

    @Override
    public void jumpToGroupPurchaseConsume() {
        // Passes along the static callback stored by open(), so the consume page reports to the
        // original caller.
        GroupConsumeActivity.open(this, payTypeId, isBeforePay, getPresenter().h(), mCallback);
    }

    @Override
    public void showMessageDialog(String title, String content) {
        com.sankuai.ng.common.widget.mobile.dialog.n messageDialog = new com.sankuai.ng.common.widget.mobile.dialog.n(this);
        messageDialog.b(title);
        messageDialog.a(content);
        messageDialog.e(R.string.nw_ck_i_know);
        messageDialog.b(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
                // Dismissing the message restarts scanning so another code can be tried.
                resumeScanning();
            }
        });
        messageDialog.a(2);
        messageDialog.show();
    }


    @Override
    public void handleBeforePayError(String title, String content) {
        com.sankuai.ng.common.widget.mobile.dialog.n messageDialog = new com.sankuai.ng.common.widget.mobile.dialog.n(this);
        messageDialog.b(title);
        messageDialog.a(content);
        messageDialog.e(R.string.nw_ck_i_know);
        messageDialog.b(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
                // Before-pay errors don't resume scanning; they send the user back to checkout.
                jumpToCheckoutPage();
            }
        });
        messageDialog.a(2);
        messageDialog.show();
    }

    @Override
    public void handleBeforePayVoucherCoupon() {
        com.sankuai.ng.common.widget.mobile.dialog.n messageDialog = new com.sankuai.ng.common.widget.mobile.dialog.n(this);
        messageDialog.b(com.sankuai.ng.common.utils.y.a(R.string.nw_checkout_group_beforepay_voucher_coupon_title));
        messageDialog.a(com.sankuai.ng.common.utils.y.a(R.string.nw_checkout_group_beforepay_voucher_coupon_content));
        messageDialog.d(R.string.nw_ck_i_know);
        messageDialog.a(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
                jumpToCheckoutPage();
            }
        });

        messageDialog.e(com.sankuai.ng.common.utils.y.a(R.string.nw_checkout_group_check_coupon_again));
        messageDialog.b(new com.sankuai.ng.common.widget.mobile.j() {
            @Override
            public void a(View v) {
                resumeScanning();

            }
        });
        messageDialog.a(1);
        messageDialog.show();
    }

    @Override
    public void startSpotAndShowRect() {
        if (mHasCameraPermission) {
            // Restarts scanning after a two-second delay, and only when camera permission was
            // granted.
            mZXingView.postDelayed(() -> {
                mZXingView.startScan();
            },2000);

        }
    }

    private void resumeScanning() {
        if (mHasCameraPermission) {
            mZXingView.startScan();
        }
    }

    /**
     * Posts a pay event carrying a PayBizException. This screen's own subscription then finishes
     * it, and other subscribers to the event can take the user back to checkout.
     */
    @Override
    public void jumpToCheckoutPage() {
        PayBizException exception = new PayBizException("数据异常", false, true);
        com.sankuai.ng.checkout.mobile.pay.event.a event = new com.sankuai.ng.checkout.mobile.pay.event.a(exception);
        com.sankuai.ng.rxbus.b.a().a(event);
        com.sankuai.ng.common.log.l.c(LOG_TAG, "团购-扫描跳转到结账页");
    }

    @Override
    protected boolean needLoadOrder() {
        return false;
    }


    @Override
    public boolean hideSystemUI() {
        return false;
    }

    /**
     * 跳转到购券推荐页
     */
    public void jumpToGroupSuggestPage() {
        GroupSuggestActivity.open(this,payTypeId);
    }

    /**
     * 跳转到团购券输入界面
     */
    public void jumpToGroupCodeInputPage() {
        GroupCodeInputActivity.open(this, payTypeId, isBeforePay, mCallback);
    }

}
