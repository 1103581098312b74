/*
 * Lets the user type a coupon code on a custom numeric keypad and submits it to the presenter.
 * open stores the callback in the shared static field and passes the pay type and flags as extras.
 * initView reads the pay type back and wires the keypad. Input is capped at 16 digits, and the dot
 * and double-zero keys are blanked and disabled. The commit button is enabled only while the input
 * is not empty.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.mobile.view.NumberInputView;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * 手动输入优惠券
 */
public class CouponCodeInputActivity extends BaseVerifyCouponActivity {


    private TextView mTvTitle;
    private NumberInputView mNumberInputView;
    private TextView mTvCommit;


    /**
     * The discount flag is derived from payType by PayHelper. The callback is stored before the
     * activity starts, so a later open replaces it.
     */
    public static void open(Context context, int payType, boolean isBeforePay, ApiResultCallback callback) {
        Intent intent = new Intent();
        intent.setClass(context, CouponCodeInputActivity.class);
        intent.putExtra(BEFORE_PAY, isBeforePay);
        intent.putExtra(DISCOUNT_COUPON, PayHelper.isDiscountCouponType(payType));
        intent.putExtra("extra_pay_type", payType);
        mCallback = callback;
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_input_code;
    }

    @Override
    public void initView() {
        if (this.getIntent() != null) {
            // If the extra is missing, the MT_GROUP type id is used.
            payTypeId = this.getIntent().getIntExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        }
        setTitlebarTheme(false);
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.NcWhite));
        setTitle("");

        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mNumberInputView = findViewById(R.id.number_input);

        mTvTitle.setText(GroupPayUtils.getInputHint(payTypeId, isBeforePay));

        setNumberOnClickListener(findViewById(R.id.nw_number_panel));

    }


    @Override
    public boolean showTitlebar() {
        return true;
    }


    private void setNumberOnClickListener(View view) {
        ViewGroup keyboard = view.findViewById(R.id.keyboard);
        // Listeners set further down replace this one for any of those keys that are also children
        // of the keyboard group.
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            keyboard.getChildAt(i).setOnClickListener(this::onDigitKeyClick);
        }
        ImageButton delete = view.findViewById(R.id.keyboard_double_delete);
        delete.setOnClickListener(this::onDeleteClick);
        delete.setOnLongClickListener(this::onDeleteLongClick);

        TextView dotView = view.findViewById(R.id.dot_placeholder);
        dotView.setText(null);
        dotView.setEnabled(false);
        TextView doubleZeroView = view.findViewById(R.id.keyboard_double_zero);
        doubleZeroView.setText(null);
        doubleZeroView.setEnabled(false);
        mTvCommit = view.findViewById(R.id.commit);
        mTvCommit.setEnabled(false);
        mTvCommit.setOnClickListener(this::onCommitClick);

    }

    void onDigitKeyClick(View view) {
        // Each key's tag supplies the digit text. With 16 digits already entered, another press is
        // ignored and the commit state is left as it was.
        if (mNumberInputView.getInput().length() < 16) {
            mNumberInputView.insertDigits(view.getTag().toString());
            updateCommitBtn();
        }
    }

    void onDeleteClick(View view) {
        mNumberInputView.deleteLast();
        updateCommitBtn();
    }

    /**
     * A long press clears all input; returning true consumes the event, so no click follows it.
     */
    boolean onDeleteLongClick(View view) {
        mNumberInputView.clear();
        updateCommitBtn();
        return true;
    }

    void onCommitClick(View view) {
        // The presenter's own verified flag is read back and passed in, together with the
        // before-pay flag.
        getPresenter().loadGroupPurchaseCouponInfo(mNumberInputView.getInput(), 0, isBeforePay, getPresenter().isCouponVerified());
        LogHelper.info(TAG, "核销优惠券-手动输入券码：code=" + mNumberInputView.getInput());
    }

    private void updateCommitBtn() {
        // Called after every edit, so an empty input always disables commit.
        mTvCommit.setEnabled(!TextUtils.isEmpty(mNumberInputView.getInput()));
    }
}
