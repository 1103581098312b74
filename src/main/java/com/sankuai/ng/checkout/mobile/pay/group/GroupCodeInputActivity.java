/*
 * Collects a group-purchase coupon code from an on-screen digit pad and hands it to the presenter
 * for lookup. The open method passes the pay type and before-pay flag as intent extras, and stores
 * the caller's callback in a static field. createPresenter and initView then read those extras
 * back. The presenter answers through the view methods, which open the consume screen, open the
 * coupon page or show dialogs. Any PayEvent on the RxBus closes this screen, including the one
 * that jumpToCheckoutPage posts itself.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.bean.CouponInitParams;
import com.sankuai.ng.checkout.mobile.pay.coupon.CouponUrlRouter;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.GroupPayContract;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupPayPresenter;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.mobile.view.NumberInputView;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.rxbus.RxBus;

public class GroupCodeInputActivity
        extends CheckoutMobileBaseActivity<GroupPayContract.GroupPayPresenterApi>
        implements GroupPayContract.GroupPayView {
    private static final String LOG_TAG = "GROUP_PAY";
    protected final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();

    private NumberInputView mNumberInputView;
    private TextView mTvCommit;
    private TextView mTvTitle;

    /**
     * Is assigned in createPresenter rather than initView, and stays false when there is no
     * intent.
     */
    private boolean isBeforePay = false;

    /**
     * Set in initView. It falls back to MT_GROUP's id when the extra is missing, and stays 0 when
     * there is no intent.
     */
    protected int payTypeId;

    /**
     * Static so that the callback outlives the gap between open and activity creation. Each call
     * to open replaces it, and it is forwarded unchanged to GroupConsumeActivity.
     */
    private static ApiResultCallback mCallback;

    public static void open(Context context, int payTypeId, boolean isBeforePay,
            ApiResultCallback callback) {
        Intent intent = new Intent();
        intent.setClass(context, GroupCodeInputActivity.class);
        intent.putExtra("isBeforePay", isBeforePay);
        intent.putExtra("extra_pay_type", payTypeId);

        mCallback = callback;

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_input_code;
    }

    @Override
    @NonNull
    public GroupPayContract.GroupPayPresenterApi createPresenter() {
        // The presenter takes the before-pay flag through setPayMode, and its coupon-verified flag
        // comes from PayHelper's simple-mode setting.
        if (getIntent() != null) {
            isBeforePay = getIntent().getBooleanExtra("isBeforePay", false);
        }
        GroupPayPresenter presenter = new GroupPayPresenter();
        presenter.setCouponVerified(PayHelper.isMtCouponSimpleModeEnabled());
        presenter.setPayMode(isBeforePay);
        return presenter;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            payTypeId = getIntent().getIntExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        }
        // 设置 titlebar 白色
        setTitlebarTheme(false);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcWhite));
        setTitle("");
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mNumberInputView = findViewById(R.id.number_input);
        // The title depends on isBeforePay, which is assigned only in createPresenter, so that
        // method must run before initView.
        mTvTitle.setText(GroupPayUtils.getInputHint(payTypeId, isBeforePay));
        View mNumPadContainer = findViewById(R.id.nw_number_panel);
        setNumberOnClickListener(mNumPadContainer);
        registerEvent();
    }

    @Override
    public boolean showTitlebar() {
        return true;
    }

    private void setNumberOnClickListener(View numPadContainer) {
        ViewGroup keyboard = numPadContainer.findViewById(R.id.keyboard);
        // Every child of the keyboard group is treated as a digit key, and its tag string is the
        // text that gets inserted.
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            keyboard.getChildAt(i).setOnClickListener(this::onNumberKeyClick);
        }
        // 设置删除点击
        ImageButton delKey = numPadContainer.findViewById(R.id.keyboard_double_delete);
        delKey.setOnClickListener(this::onDeleteClick);
        // 设置长按删除
        delKey.setOnLongClickListener(this::onDeleteLongClick);
        // The dot and double-zero keys are blanked and disabled, so only single digits can be
        // typed.
        TextView emptyKey = numPadContainer.findViewById(R.id.dot_placeholder);
        emptyKey.setText(null);
        emptyKey.setEnabled(false);
        TextView zeroKey = numPadContainer.findViewById(R.id.keyboard_double_zero);
        zeroKey.setText(null);
        zeroKey.setEnabled(false);

        // 设置确认点击事件
        mTvCommit = numPadContainer.findViewById(R.id.commit);
        // Starts disabled because the input begins empty; updateCommitBtn re-evaluates it after
        // each edit.
        mTvCommit.setEnabled(false);
        mTvCommit.setOnClickListener(this::onCommitClick);

    }

    private void onNumberKeyClick(View v) {
        // Caps the code at 16 characters. With 15 typed, a press adds one more; with 16 typed, the
        // press is ignored and the button state is left unchanged.
        if (mNumberInputView.getInput().length() < 16) {
            mNumberInputView.insertDigits(v.getTag().toString());
            updateCommitBtn();
        }
    }

    private void onDeleteClick(View v) {
        mNumberInputView.deleteLast();
        updateCommitBtn();
    }

    /**
     * Returning true consumes the long press, so the plain delete click does not also fire.
     */
    private boolean onDeleteLongClick(View v) {
        mNumberInputView.clear();
        updateCommitBtn();
        return true;
    }

    private void onCommitClick(View v) {
        // Sends the typed code with 0 as the second argument, together with the mode flags. The
        // presenter replies through the view methods below.
        getPresenter().loadGroupPurchaseCouponInfo(mNumberInputView.getInput(), 0, isBeforePay, getPresenter().isCouponVerified());
        LogHelper.info(LOG_TAG, "团购-手动输入券码：code=" + mNumberInputView.getInput());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the container drops the RxBus subscription, so a PayEvent posted later cannot
        // call finish on a destroyed activity.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void registerEvent() {
        mDisposable.add(RxBus.getInstance().observe(PayEvent.class)
                .subscribe(this::onPayEvent));
    }

    /**
     * The event's contents are ignored; receiving any PayEvent closes the screen.
     */
    private void onPayEvent(PayEvent rxEvent) throws Exception {
        finish();
    }

    private void updateCommitBtn() {
        // Only emptiness is checked here, because length is already capped in onNumberKeyClick.
        mTvCommit.setEnabled(!TextUtils.isEmpty(mNumberInputView.getInput()));
    }

    @Override
    public void jumpToGroupPurchaseConsume() {
        // Forwards the static callback and the same flags, so the consume screen continues with
        // the same pay type and mode.
        GroupConsumeActivity.open(this, payTypeId, isBeforePay, getPresenter().isCouponVerified(), mCallback);
    }

    @Override
    public void showMessageDialog(String title, String content) {
        ConfirmDialog nwDialog = new ConfirmDialog(this);
        nwDialog.setTitleText(title);
        nwDialog.setConfirmTitle(content);
        nwDialog.setRightTextRes(R.string.nw_ck_i_know);
        nwDialog.setButtonMode(2);
        nwDialog.show();
    }

    @Override
    public void handleGetCouponError(String title, String content) {
        ConfirmDialog nwDialog = new ConfirmDialog(this);
        nwDialog.setTitleText(title);
        nwDialog.setConfirmTitle(content);
        nwDialog.setRightTextRes(R.string.nw_ck_i_know);
        nwDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToCheckoutPage();
            }
        });
        nwDialog.setButtonMode(2);
        nwDialog.show();
    }

    @Override
    public void handleBeforePayVoucherCoupon() {
        ConfirmDialog nwDialog = new ConfirmDialog(this);
        nwDialog.setTitleText(ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_title));
        nwDialog.setConfirmTitle(ResourceUtils.getString(R.string.nw_checkout_group_beforepay_voucher_coupon_content));
        nwDialog.setLeftTextRes(R.string.nw_ck_i_know);
        // The left button returns to checkout in the same way as the error dialog.
        nwDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                jumpToCheckoutPage();
            }
        });
        nwDialog.setRightText(ResourceUtils.getString(R.string.nw_checkout_group_check_coupon_again));
        nwDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
        nwDialog.setButtonMode(1);
        nwDialog.show();
    }

    @Override
    public void startSpotAndShowRect() {
    }

    @Override
    public void jumpToCouponVerificationForMRN(String couponInfoJson) {
        // This screen never sets the presenter's MRN mode; the page opens like the coupon screens'.
        CouponInitParams initParams = new CouponInitParams();
        // The route parameters combine this screen's pay type and mode with the coupon JSON from
        // the presenter. The intent's original extras are also passed on, along with -1.
        initParams.setPayType(payTypeId);
        initParams.setBeforePay(isBeforePay);
        initParams.setCouponVO(couponInfoJson);
        CouponUrlRouter.openMrnCouponPage(this, -1, getIntent().getExtras(), initParams);
    }

    @Override
    public void jumpToCheckoutPage() {
        // This activity's own subscription receives the posted event and finishes, and any other
        // PayEvent observers receive the same exception.
        PayBizException e = new PayBizException("数据异常", false, true);
        PayEvent event = new PayEvent(e);
        RxBus.getInstance().post(event);
        LogHelper.info(LOG_TAG, "团购-手动输入跳转到结账页");
    }

    @Override
    protected boolean needLoadOrder() {
        return false;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    public boolean hideSystemKeyboard() {
        return true;
    }
}
