/*
 * Runs the camera screen that scans a group-buy or discount coupon code and passes each decoded
 * string to the presenter for lookup and verification. The static open method prepares both coupon
 * services for the current order snapshot, then starts this screen for a result. initView reads
 * the pay type, sets up the toolbar, the manual-entry menu and the coupon purchase entry, and
 * checks camera permission once. A posted runnable then centres the scan box and places the tip
 * below it, once the views have been measured. The camera starts and stops with onResume and
 * onPause, but only if permission was granted in initView.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;

/**
 * 团购-团购券扫码页
 *
 * @decription 移动端专属
 */
public class CouponCodeScanActivity extends BaseVerifyCouponActivity implements QRCodeView.Delegate {

    /**
     * Request code for startActivityForResult; the calling activity matches its result against
     * this value.
     */
    public static final int REQ_GROUP_PURCHASE_CODE = 200;
    private TextView mRightMenu;

    /**
     * 扫码识别区域
     **/
    private ZXingView mZXingView;
    /**
     * Set only by checkCameraPermission during initView. It is not checked again on resume, so
     * permission granted later is not seen until the activity is rebuilt.
     */
    private boolean mHasCameraPermission = false;

    /**
     * 扫码框上边展示框
     **/
    private ViewGroup mTitleBar;

    /**
     * title
     **/
    private TextView mTvTitle;

    /**
     * 团购券推荐购买入口
     **/
    private ViewGroup mBuyCouponSuggest;

    /**
     * 扫码框提示
     **/
    private TextView mTvTips;

    public static void open(Activity activity, int payTypeId, Boolean isBeforePay) {
        open(activity, payTypeId, isBeforePay, null);
    }

    /**
     * The shared mCallback is replaced only when a non-null callback is passed. A call through the
     * three-argument overload therefore leaves any earlier callback in place.
     */
    public static void open(Activity activity, int payTypeId, Boolean isBeforePay, ApiResultCallback callback) {
        if (callback != null) {
            CouponCodeScanActivity.mCallback = callback;
        }
        // Both services are built from the same order snapshot and pay type before the activity
        // starts, so they are ready before any code is scanned.
        GroupCouponManager.getInstance().createGroupCouponService(DealOperations.getOrderOperation().getOrderSnapshot(), payTypeId);
        GroupCouponManager.getInstance().createKmpGroupCouponService(DealOperations.getOrderOperation().getOrderSnapshot(), payTypeId);
        Intent intent = new Intent(activity, CouponCodeScanActivity.class);
        // CLEAR_TOP means an existing instance of this screen in the task is reused, and
        // activities above it are closed, rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isBeforePay", isBeforePay);
        intent.putExtra("isDiscountCoupon", PayHelper.isDiscountCouponType(payTypeId));
        intent.putExtra("extra_pay_type", payTypeId);
        activity.startActivityForResult(intent, REQ_GROUP_PURCHASE_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_scan_code;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // Falls back to the MT_GROUP pay type id when the extra is missing.
            payTypeId = getIntent().getIntExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        }
        findViewById(R.id.iv_group_toolbar_back).setOnClickListener(new CouponScanClickListener(this));
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mTvTitle.setText(GroupPayUtils.getVerifyTitle(payTypeId, isBeforePay));
        mTitleBar = findViewById(R.id.iv_toolbar);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTitleBar.getLayoutParams();
        // The status bar height is added to the margin already set by the layout, so the title bar
        // sits below the status bar. This runs once per initView.
        layoutParams.topMargin += statusBarHeight;
        mTitleBar.setLayoutParams(layoutParams);
        checkCameraPermission();
        mRightMenu = findViewById(R.id.iv_toolbar_menu);
        mRightMenu.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                jumpToGroupCodeInputPage();
            }
        });

        // The purchase entry needs a MT group pay type and a master POS version code strictly
        // greater than the shown threshold.
        boolean enableInPayPage = PayHelper.isMtGroupType(payTypeId)
                && UserCenter2.getInstance8().getMasterPosVersionCode() > 5090000;
        boolean enableInSettle = enableInPayPage && !isBeforePay;
        // Shown only when all three conditions hold: the entry is enabled on the pay page, the
        // screen is not opened before payment, and the pay type is not a discount coupon type.
        boolean shouldVisibility = enableInSettle && !PayHelper.isDiscountCouponType(payTypeId);
        mBuyCouponSuggest = findViewById(R.id.buy_coupon_suggest);
        mBuyCouponSuggest.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                writeMC("b_eco_fb0ox2mc_mc");
                jumpToGroupSuggestPage();
            }
        });
        mBuyCouponSuggest.setVisibility(shouldVisibility ? View.VISIBLE : View.GONE);

        mTvTips = findViewById(R.id.view_tips);
        if (isDiscountCoupon) {
            //团购券优惠/代金券优惠
            mTvTips.setText(com.sankuai.ng.common.utils.ResourceUtils.getString(R.string.nw_checkout_discount_input_scan_tips));
        }
        //扫码
        mZXingView = findViewById(R.id.view_scan);
        mZXingView.setDelegate(this);
        mZXingView.setZoomModelBlackList(HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
        // The layout runs only after posting, so by then mTitleBar.getMeasuredHeight returns a
        // real value instead of 0.
        mZXingView.post(new CouponScanIndexRunnable(this, statusBarHeight));
    }

    void onScanIndex(int statusBarHeight) {
        int titleHeight = mTitleBar.getMeasuredHeight();
        // Centres the scan box in the space left after the title bar and status bar, then shifts
        // it down by both. For example, screen 1920, title 150, box 600 and status bar 60 give
        // (1920-150-600-60)/2 = 555, and 555 + 150 + 60 = 765.
        int scanTopOffset = (getResources().getDisplayMetrics().heightPixels - titleHeight - mZXingView.getScanBoxView().getRectHeight() - statusBarHeight) / 2 + titleHeight + statusBarHeight;
        mZXingView.getScanBoxView().setTopOffset(scanTopOffset);
        //扫码框提示的位置
        int mvpTopOffset = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvTips.getLayoutParams();
        // Puts the tip 30dp below the bottom edge of the box. With the numbers above, and 30dp
        // equal to 90px, the margin is 765 + 90 + 600 = 1455.
        params.topMargin = scanTopOffset + mvpTopOffset + mZXingView.getScanBoxView().getRectHeight();
        mTvTips.setLayoutParams(params);
    }


    //region zxing 扫码

    //扫码成功事件
    @Override
    public void onScanQRCodeSuccess(String result) {
        // The literal 1 is passed with the scanned text, together with the current before-pay flag
        // and verified state.
        getPresenter().loadGroupPurchaseCouponInfo(result, 1, isBeforePay, getPresenter().isCouponVerified());
        com.sankuai.ng.common.log.LogHelper.info("COUPON_PAY", "核销优惠券-扫码输入券码：" + result);
        // Disables the manual-entry menu for 1000 ms after a scan, so it can't be opened while the
        // lookup starts. onScan turns it back on.
        mRightMenu.setEnabled(false);
        mRightMenu.postDelayed(new CouponScanRunnable(this), 1000);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show(getString(R.string.nw_checkout_group_input_scan_fail));
        com.sankuai.ng.common.log.LogHelper.info("COUPON_PAY", "团购-扫码错误-onScanQRCodeOpenCameraError");
    }

    void onScan() {
        mRightMenu.setEnabled(true);
    }

    private void checkCameraPermission() {
        int state = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
        mHasCameraPermission = state == PackageManager.PERMISSION_GRANTED;
        if (!mHasCameraPermission) {
            ToastUtils.show(getString(R.string.nw_checkout_group_input_scan_denied));
            com.sankuai.ng.common.log.LogHelper.info("COUPON_PAY", "核销优惠券-没有相机权限");
        }
    }

    @Override
    public void startSpotAndShowRect() {
        // Without camera permission the scanner is never started, so no scan callbacks arrive.
        if (mHasCameraPermission) {
            mZXingView.startScan();
        }
    }
    //endregion

    private void jumpToGroupSuggestPage() {
        GroupSuggestActivity.open(this, payTypeId);
    }

    private void jumpToGroupCodeInputPage() {
        CouponCodeInputActivity.open(this, payTypeId, isBeforePay, mCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guarded the same way as onResume, so the camera is stopped only when it could have been
        // started.
        if (mHasCameraPermission) {
            mZXingView.stopCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHasCameraPermission) {
            mZXingView.startScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZXingView.destroy();
        // Disposes the inherited subscription only if it is still live, so pending work does not
        // report to a destroyed activity.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
