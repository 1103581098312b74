/*
 * Shows a numeric keypad dialog for entering a custom recharge amount and passes the entered text
 * to a CustomAmountCallback. onSubscribed sets the callback, show(Context) replaces any dialog
 * already showing under the same tag, and onViewCreated configures the keypad before handing over
 * to the base class. The last confirmed value and a flag stay on the instance and are passed back
 * to the keypad when the same object is shown again.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

public class MemberRechargeCustomEditDialog extends NumberInputDialog {

    private static final String TAG = "MemberRechargeCustomEditDialog";
    private static final int MAX_INT_DIGITS = 10;
    private static final int MAX_DECIMAL_DIGITS = 2;
    /**
     * 9.99999999E6 is 9,999,999.99, the largest value with MAX_DECIMAL_DIGITS of 2 that stays
     * below ten million.
     */
    private static final double MAX_AMOUNT = 9.99999999E6;

    /**
     * amount starts at 0 and showDefault at true, so the first display passes no earlier entry;
     * the result listener overwrites both.
     */
    private double amount = 0;
    private boolean showDefault = true;
    private CustomAmountCallback callback;

    /**
     * The new dialog has no callback, so onSubscribed must be called before the user confirms,
     * because onResult calls the callback without a null check.
     */
    public static MemberRechargeCustomEditDialog newInstance() {
        MemberRechargeCustomEditDialog dialog = new MemberRechargeCustomEditDialog();
        return dialog;
    }

    public MemberRechargeCustomEditDialog onSubscribed(CustomAmountCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getDialog() is available here because onViewCreated runs after the dialog is created.
        ImmersiveUtils.hideSystemUI(getDialog().getWindow());
        setMaxValue(MAX_AMOUNT);
        setMaxLength(MAX_INT_DIGITS);
        setDecimalDigits(MAX_DECIMAL_DIGITS);
        setDoubleZeroEnabled(false);
        setInteractive(true);
        String string = getResources().getString(R.string.mobile_member_recharge_custom_edit);
        SpannableString span = new SpannableString(string);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor)), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitle(span);
        setConfirmText(getResources().getString(R.string.mobile_member_recharge_custom_confirm));
        setLargePadding(true);
        setAutoClear(false);

        // After one confirmed entry, for example 150.5, reopening this same instance passes false
        // and 150.5 here instead of true and 0.
        setKeepInput(showDefault);
        setLastValue(amount);

        setResultListener(new NumberInputDialog.ResultListener() {
            @Override
            public void onResult(double val, String strVal, double wrapper) {
                // The callback gets the string form first, then the fields are updated for the
                // next display of this instance.
                callback.onAmountInput(strVal);
                MemberRechargeCustomEditDialog.this.amount = val;
                MemberRechargeCustomEditDialog.this.showDefault = false;
            }

        });
        // The base class runs only after every setting above has been applied.
        super.onViewCreated(view, savedInstanceState);
    }

    public void show(Context context) {

        // Nothing is shown for any other Context type. An existing DialogFragment under TAG is
        // dismissed, allowing state loss, so only one copy stays, and showNow commits the new one
        // at once.
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            Fragment fragment = manager.findFragmentByTag(TAG);
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
            }
            showNow(manager, TAG);
        }

    }

}
