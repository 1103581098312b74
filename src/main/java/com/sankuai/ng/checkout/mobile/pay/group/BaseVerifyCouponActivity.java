/*
 * Base screen for coupon verification, using GroupPayPresenter. When the presenter is created, it
 * reads the before-pay and discount-coupon flags from the intent. It subscribes to PayEvent on
 * RxBus so that any payment outcome closes the screen. It implements the navigation and
 * confirm-dialog methods of the presenter's view contract. payTypeId stays 0 here and is set by
 * subclasses such as CouponCodeInputActivity, and startSpotAndShowRect is left empty for them to
 * override.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.bean.CouponInitParams;
import com.sankuai.ng.checkout.mobile.pay.coupon.CouponUrlRouter;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.GroupPayContract;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupPayPresenter;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseVerifyCouponActivity extends CheckoutMobileBaseActivity<GroupPayContract.GroupPayPresenterApi> implements GroupPayContract.GroupPayView {
    /**
     * Intent extra keys: the open methods of subclasses write them and createPresenter reads them.
     */
    protected static final String BEFORE_PAY = "isBeforePay";
    protected static final String DISCOUNT_COUPON = "isDiscountCoupon"; // 优惠券核验

    /**
     * Both flags default to false and are overwritten from intent extras in createPresenter.
     */
    protected boolean isBeforePay = false;

    protected boolean isDiscountCoupon = false;
    /**
     * 结账支付的方式
     */
    protected int payTypeId;

    protected static final String TAG = "COUPON_PAY";

    /**
     * Static, so it is shared by every instance and each subclass open call replaces it; it is
     * passed on to GroupConsumeActivity.
     */
    protected static ApiResultCallback mCallback;

    /**
     * Holds the PayEvent subscription; clearing it in onDestroy stops a destroyed screen from
     * receiving events.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means any PayEvent posted while this activity exists will finish it.
        registerEvent();
    }

    @Override
    public void onDestroy() {
        mDisposable.clear();
        super.onDestroy();
    }

    protected void registerEvent() {
        mDisposable.add(RxBus.getInstance().observe(PayEvent.class)
                .subscribe(this::onPayEventReceived));
    }

    /**
     * Every PayEvent finishes the screen, whether it carries success or an error, including the
     * one that jumpToCheckoutPage posts itself.
     */
    void onPayEventReceived(PayEvent event) throws Exception {
        finish();
    }

    @Override
    public void jumpToCheckoutPage() {
        // Goes back by posting an error PayEvent, with refresh false and handled true, instead of
        // starting an activity; this screen's own subscription then finishes it.
        PayBizException exception = new PayBizException("数据异常", false, true);

        PayEvent payEvent = new PayEvent(exception);
        RxBus.getInstance().post(payEvent);
    }

    @Override
    public void jumpToGroupPurchaseConsume() {
        // Passes the shared static callback on, along with the presenter's verified flag.
        GroupConsumeActivity.open(this, payTypeId, isBeforePay, getPresenter().isCouponVerified(), mCallback);
    }

    @Override
    public void jumpToCouponVerificationForMRN(String couponInfoJson) {
        CouponInitParams initParams = new CouponInitParams();
        initParams.setPayType(payTypeId);
        initParams.setDiscountPay(isDiscountCoupon);
        initParams.setBeforePay(isBeforePay);
        initParams.setCouponVO(couponInfoJson);
        // A negative request code makes startActivityForResult behave like startActivity, so no
        // result comes back here. This screen's own intent extras become the page's extras.
        CouponUrlRouter.openMrnCouponPage(
                this,
                -1,
                this.getIntent().getExtras(),
                initParams
        );
    }

    @Override
    public void showMessageDialog(String title, String message) {
        showConfirmDialog(title,
                message,
                ResourceUtils.getString(R.string.nw_ck_i_know),
                null,
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Confirming runs startSpotAndShowRect again, which does nothing unless a
                        // subclass overrides it.
                        startSpotAndShowRect();
                    }
                }, null,
                2);
    }

    @Override
    public void handleGetCouponError(String title, String message) {
        showConfirmDialog(title,
                message,
                ResourceUtils.getString(R.string.nw_ck_i_know),
                null,
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        jumpToCheckoutPage();
                    }
                }, null,
                2);
    }


    @Override
    public void handleBeforePayVoucherCoupon() {
        // Right button scans again through startSpotAndShowRect; left button leaves through
        // jumpToCheckoutPage.
        showConfirmDialog(
                ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_title),
                ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_content),
                ResourceUtils.getString(R.string.nw_checkout_group_check_coupon_again),
                ResourceUtils.getString(R.string.nw_ck_i_know),
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        startSpotAndShowRect();
                    }
                },
                new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        jumpToCheckoutPage();
                    }
                },
                1);
    }

    private void showConfirmDialog(@NonNull String title,
                                   @NonNull String message,
                                   @NonNull String rightText,
                                   String leftText,
                                   @NonNull DebouncedClickListener rightListener,
                                   DebouncedClickListener leftListener,
                                   int buttonMode) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setRightText(rightText);
        // Without leftText, no left text or left listener is applied, even when leftListener is
        // given.
        if (leftText != null) {
            confirmDialog.setLeftText(leftText);
        }
        confirmDialog.setRightListener(rightListener);
        if (leftText != null && leftListener != null) {
            confirmDialog.setLeftListener(leftListener);
        }
        confirmDialog.setButtonMode(buttonMode);
        confirmDialog.show();
    }

    @Override
    public GroupPayContract.GroupPayPresenterApi createPresenter() {
        // When there is no intent, both flags stay false.
        if (getIntent() != null) {
            isBeforePay = getIntent().getBooleanExtra(BEFORE_PAY, false);
            isDiscountCoupon = getIntent().getBooleanExtra(DISCOUNT_COUPON, false);
        }
        GroupPayPresenter presenter = new GroupPayPresenter();
        // The presenter's verified flag comes from PayHelper's coupon simple-mode setting, not
        // from the intent.
        presenter.setCouponVerified(PayHelper.isMtCouponSimpleModeEnabled());
        presenter.setPayMode(isBeforePay);
        presenter.setMrnMode(isDiscountCoupon);
        return presenter;
    }


    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    protected boolean needLoadOrder() {
        return false;
    }

    @Override
    public void startSpotAndShowRect() {

    }
}
