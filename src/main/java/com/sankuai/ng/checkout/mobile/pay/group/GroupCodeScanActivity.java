/*
 * Runs a camera scan screen for group-buy coupon codes and hands each scanned code to a
 * GroupPayPresenter, which answers through the GroupPayView callbacks implemented here. Callers
 * enter through open, which prepares coupon services on GroupCouponManager from the current order
 * snapshot and then launches the screen with the pay type and the before-pay flag as intent
 * extras. Depending on which callback the presenter invokes, the screen moves on to the consume,
 * input or MRN coupon page, restarts scanning after a dialog, or posts a PayEvent to go back to
 * checkout. Any PayEvent seen on RxBus while the subscription is live finishes the screen. The
 * camera starts in onResume and stops in onPause, and only when permission was granted.
 */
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
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.bean.CouponInitParams;
import com.sankuai.ng.checkout.mobile.pay.coupon.CouponUrlRouter;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.GroupPayContract;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupPayPresenter;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.deal.sdk.DealOperations;

public class GroupCodeScanActivity extends CheckoutMobileBaseActivity<GroupPayContract.GroupPayPresenterApi>
        implements QRCodeView.Delegate,
        GroupPayContract.GroupPayView {

    private static final String LOG_TAG = "GROUP_PAY";
    /**
     * Holds the RxBus subscription made in registerEvent; onDestroy disposes it.
     */
    protected final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();
    private ZXingView mZXingView;
    private TextView mTvTitle;
    private ViewGroup mTitleBar;
    private TextView mRightMenu;
    private TextView mTvTips;
    private ViewGroup mBuyCouponSuggest;
    protected int payTypeId;
    /**
     * Set once by checkCameraPermission during initView and not re-checked on resume; every camera
     * start and stop below is gated on it.
     */
    private boolean mHasCameraPermission = false;
    /**
     * 是的外部是否调用预结前扫码
     */
    private boolean isBeforePay = false;
    /**
     * Static, so it outlives a single instance and is shared by every launch; it is handed on to
     * the consume and input pages.
     */
    private static ApiResultCallback mCallback;
    /**
     * The caller's onActivityResult receives this request code when the screen returns.
     */
    public static final int REQ_GROUP_PURCHASE_CODE = 200;

    public static void open(Activity activity, int payTypeId, Boolean isBeforePay) {
        open(activity, payTypeId, isBeforePay, null);

    }

    public static void open(Activity activity, int payTypeId, Boolean isBeforePay,
            ApiResultCallback orderCallback) {
        // A null callback never clears mCallback, so the last non-null callback stays in use,
        // including for the three-argument open.
        if (orderCallback != null) {
            mCallback = orderCallback;
        }
        // The coupon service is built from the order snapshot as it stands at launch; the KMP
        // variant is created in addition only when enableKmpGroupon is on.
        GroupCouponManager.getInstance().createGroupCouponService(DealOperations.getOrderOperation().getOrderSnapshot(), payTypeId);
        if (HornConfigCenter.getInstance().businessConfig.enableKmpGroupon) {
            GroupCouponManager.getInstance().createKmpGroupCouponService(DealOperations.getOrderOperation().getOrderSnapshot(), payTypeId);
        }
        Intent intent = new Intent(activity, GroupCodeScanActivity.class);
        // With CLEAR_TOP, an instance already in the task is brought forward and the activities
        // above it are cleared, instead of a second copy being stacked.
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
        // Subscribing here ties the PayEvent listener to the activity's lifetime; onDestroy
        // disposes it.
        registerEvent();
    }

    private void registerEvent() {

        mDisposable.add(
                RxBus.getInstance().observe(PayEvent.class)
                        .subscribe(this::onPayEvent)
        );
    }


    /**
     * The event's content is ignored: any PayEvent closes the screen, including the one this
     * activity posts from jumpToCheckoutPage.
     */
    private void onPayEvent(PayEvent payEvent) throws Exception{
        finish();
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // Falls back to the MT_GROUP type id when the extra is absent.
            payTypeId = getIntent().getIntExtra("extra_pay_type",
                    PayTypeEnum.MT_GROUP.getTypeId());
        }
        findViewById(R.id.iv_group_toolbar_back).setOnClickListener(this::onBackClick);
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        // isBeforePay is read from the intent only in createPresenter, so both the title and the
        // suggestion visibility below depend on that method having run first; until then the field
        // is false.
        mTvTitle.setText(GroupPayUtils.getVerifyTitle(payTypeId, isBeforePay));
        mTitleBar = findViewById(R.id.iv_toolbar);
        int topMarginExtra = StatusBarUtils.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleBar.getLayoutParams();
        // Adds the status bar height to the title bar's top margin so the bar sits below the
        // status bar; the same value is passed to adjustScanTips.
        layoutParams.topMargin += topMarginExtra;
        mTitleBar.setLayoutParams(layoutParams);
        // The permission result decides whether onResume starts the camera.
        checkCameraPermission();
        mRightMenu = findViewById(R.id.iv_toolbar_menu);
        mRightMenu.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
             jumpToGroupCodeInputPage();
            }
        });

        // The suggestion entry shows only when the pay type fails all three checks, the master POS version
        // code exceeds 5090000, and the enableKmpGroupon switch is on.
        boolean check = !PayHelper.isKoubeiType(payTypeId)
                && !PayHelper.isDyGroupType(payTypeId)
                && !PayHelper.isKuaishouType(payTypeId)
                && UserCenter2.getInstance8().getMasterPosVersionCode() > 5090000
                && HornConfigCenter.getInstance().businessConfig.enableKmpGroupon;
        // Before-pay scanning always hides the entry. With all five conditions true and
        // isBeforePay true, check ends up false and the view is set to GONE.
        if (check && !isBeforePay) {
            check = true;
        } else {
            check = false;
        }
        mBuyCouponSuggest = this.findViewById(R.id.buy_coupon_suggest);
        mBuyCouponSuggest.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                writeMC("b_eco_fb0ox2mc_mc");
                jumpToGroupSuggestPage();

            }
        });
        mBuyCouponSuggest.setVisibility(check ? View.VISIBLE : View.GONE);
        mTvTips = findViewById(R.id.view_tips);
        mZXingView = findViewById(R.id.view_scan);
        mZXingView.setDelegate(this);
        // Phone models listed in this config value are passed to the scanner as not supporting
        // zoom.
        mZXingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
        // Posted so it runs after layout, when the title bar's measured height is known.
        mZXingView.post(() -> adjustScanTips(topMarginExtra));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Centres the scan box in the screen height that remains below the status bar and title bar,
     * then places the tip text 30dp under the box. Example: screen 1920, title bar 144, box 600,
     * status bar 72 gives extraMargin (1920−144−600−72)/2 = 552, topOffset 144+552+72 = 768, and a
     * tip margin of 768 + 30dp + 600.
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
        // Without permission, the code only shows a toast and writes a log entry; it makes no
        // permission request, and scanning stays off.
        if (!mHasCameraPermission) {
            ToastUtils.show(getString(R.string.nw_checkout_group_input_scan_denied));
            LogHelper.info(LOG_TAG, "团购-没有相机权限");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scanner view's resources.
        mZXingView.destroy();
        // Disposing stops later PayEvents from calling finish on a destroyed activity.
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


    @NonNull
    @Override
    public GroupPayContract.GroupPayPresenterApi createPresenter() {
        // This is the only place isBeforePay is assigned; the same value also sets the presenter's
        // pay mode.
        if (getIntent() != null) {
            isBeforePay = getIntent().getBooleanExtra("isBeforePay", false);
        }
        GroupPayPresenter presenter = new GroupPayPresenter();
        // The presenter's coupon-verified flag starts from PayHelper's simple-mode setting, and
        // later calls read it back via isCouponVerified.
        presenter.setCouponVerified(PayHelper.isMtCouponSimpleModeEnabled());
        presenter.setPayMode(isBeforePay);
        return presenter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume, so the camera is released whenever the screen is not in the
        // foreground.
        if (mHasCameraPermission) {
            mZXingView.stopCamera();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The code is passed as the scanned entry with type 1, together with the presenter's own
        // isCouponVerified() value.
        getPresenter().loadGroupPurchaseCouponInfo(result, 1, isBeforePay, getPresenter().isCouponVerified());
        LogHelper.info(LOG_TAG, "团购-扫码输入券码：" + result);
        // For 1000 ms after a scan, the button that opens the manual input page stays disabled;
        // the posted runnable re-enables it.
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
        ToastUtils.show(getString(R.string.nw_checkout_group_input_scan_fail));
        LogHelper.info(LOG_TAG, "团购-扫码错误-onScanQRCodeOpenCameraError");
    }

    @Override
    public void jumpToGroupPurchaseConsume() {
        // Forwards the presenter's current coupon-verified flag and the shared static callback to
        // the consume page.
        GroupConsumeActivity.open(this, payTypeId, isBeforePay, getPresenter().isCouponVerified(), mCallback);
    }

    @Override
    public void showMessageDialog(String title, String content) {
        // Informational dialog with a single right button; dismissing it restarts scanning so
        // another code can be read.
        ConfirmDialog messageDialog = new ConfirmDialog(this);
        messageDialog.setTitleText(title);
        messageDialog.setConfirmTitle(content);
        messageDialog.setRightTextRes(R.string.nw_ck_i_know);
        messageDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                resumeScanning();
            }
        });
        messageDialog.setButtonMode(2);
        messageDialog.show();
    }


    @Override
    public void handleGetCouponError(String title, String content) {
        // Same layout as showMessageDialog, but acknowledging leaves through jumpToCheckoutPage
        // instead of rescanning.
        ConfirmDialog messageDialog = new ConfirmDialog(this);
        messageDialog.setTitleText(title);
        messageDialog.setConfirmTitle(content);
        messageDialog.setRightTextRes(R.string.nw_ck_i_know);
        messageDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToCheckoutPage();
            }
        });
        messageDialog.setButtonMode(2);
        messageDialog.show();
    }

    @Override
    public void handleBeforePayVoucherCoupon() {
        // Offers two choices: the left button returns to checkout, and the right one restarts
        // scanning to try another coupon.
        ConfirmDialog messageDialog = new ConfirmDialog(this);
        messageDialog.setTitleText(ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_title));
        messageDialog.setConfirmTitle(ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_content));
        messageDialog.setLeftTextRes(R.string.nw_ck_i_know);
        messageDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToCheckoutPage();
            }
        });

        messageDialog.setRightText(ResourceUtils.getString(R.string.nw_checkout_group_check_coupon_again));
        messageDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                resumeScanning();

            }
        });
        messageDialog.setButtonMode(1);
        messageDialog.show();
    }

    @Override
    public void startSpotAndShowRect() {
        // Scanning restarts only after a 2000 ms delay, and only when camera permission was
        // granted.
        if (mHasCameraPermission) {
            mZXingView.postDelayed(() -> {
                mZXingView.startScan();
            },2000);

        }
    }

    @Override
    public void jumpToCouponVerificationForMRN(String couponInfoJson) {
        // This screen never sets the presenter's MRN mode; the page opens like the coupon screens'.
        CouponInitParams initParams = new CouponInitParams();
        initParams.setPayType(payTypeId);
        initParams.setBeforePay(isBeforePay);
        initParams.setCouponVO(couponInfoJson);
        CouponUrlRouter.openMrnCouponPage(this, -1, getIntent().getExtras(), initParams);
    }

    /**
     * Shared by the dialog buttons; without permission it does nothing, so the screen stays idle.
     */
    private void resumeScanning() {
        if (mHasCameraPermission) {
            mZXingView.startScan();
        }
    }

    @Override
    public void jumpToCheckoutPage() {
        // The PayEvent carries a PayBizException for checkout to handle. Because this activity
        // also subscribes to PayEvent in onCreate, the post reaches onPayEvent as well and closes
        // this screen.
        PayBizException exception = new PayBizException("数据异常", false, true);
        PayEvent event = new PayEvent(exception);
        RxBus.getInstance().post(event);
        LogHelper.info(LOG_TAG, "团购-扫描跳转到结账页");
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
        // Passes only the pay type; the before-pay flag and callback are not forwarded.
        GroupSuggestActivity.open(this,payTypeId);
    }

    /**
     * 跳转到团购券输入界面
     */
    public void jumpToGroupCodeInputPage() {
        // Carries the same pay type, before-pay flag and static callback as the scan path, so a
        // code typed by hand takes the same flow.
        GroupCodeInputActivity.open(this, payTypeId, isBeforePay, mCallback);
    }

}
