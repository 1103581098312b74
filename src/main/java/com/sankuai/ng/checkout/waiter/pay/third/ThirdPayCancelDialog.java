/*
 * Dialog that asks how much of a third-party payment to cancel and reports the answer through a
 * TimedPayState callback. newInstance puts the pay name and paid amount into the arguments;
 * onViewCreated looks up the views, attaches the shared click listener and then copies those
 * arguments into the views. The paid amount, in cents, is both the default text of the input and
 * the upper bound checked on confirm. The close button reports state -1 with amount -1, the
 * confirm button reports state 1 with the entered amount in cents, and both then dismiss with
 * state loss allowed.
 */
package com.sankuai.ng.checkout.waiter.pay.third;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.checkout.bean.ThirdPayParams;
import com.sankuai.ng.checkout.mobile.BaseLoadingDialogFragment;
import com.sankuai.ng.checkout.mobile.pay.third.TimedPayState;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.functions.Consumer;

public class ThirdPayCancelDialog extends BaseLoadingDialogFragment {
    private static final String TAG = "ThirdPayCancelDialog";
    private static final String ARG_PAY_NAME = "arg_pay_name";
    private static final String ARG_PAYED = "arg_payed";
    private AppCompatImageView closeButton;
    private AppCompatTextView payNameView;
    private AppCompatEditText amountInput;
    private AppCompatTextView confirmButton;
    /**
     * Upper bound for the cancel amount in cents; stays 0 when no arguments were set.
     */
    private long payedAmount;
    private Consumer<TimedPayState> callback;

    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Closing reports the -1/-1 state, when a callback is set, before dismissing; an
            // exception from the callback is only logged.
            if (view.getId() == R.id.mobile_third_close) {
                if (callback != null) {
                    try {
                        callback.accept(new TimedPayState(-1, -1L));
                    } catch (Exception e) {
                        LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                    }
                }
                dismissAllowingStateLoss();
            } else if (view.getId() == R.id.waiter_third_cancel_confirm) {
                // The input is parsed as yuan and turned into cents; text that fails to parse
                // counts as 0 and passes the check. With payedAmount 1000, an input worth 1250
                // cents shows the over-refund toast and the return keeps the dialog open.
                String text = getInputText();
                double amount = parseAmount(text);
                long amountCent = MoneyUtils.toCents(amount);
                if (amountCent > payedAmount) {
                    ToastUtils.show(R.string.nw_checkout_refund_over_tips);
                    return;
                }
                try {
                    // Any exception thrown while reporting is caught and logged, and the dialog is
                    // dismissed either way.
                    callback.accept(new TimedPayState(1, amountCent));
                } catch (Exception e) {
                    LogHelper.error(TAG, "[method = onNoDoubleClick] e = " + e);
                }
                dismissAllowingStateLoss();
            }
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Params are kept in the arguments and applied in onViewCreated, because the setters write to
     * views that do not exist yet.
     */
    public static ThirdPayCancelDialog newInstance(ThirdPayParams params,
            Consumer<TimedPayState> callback) {
        ThirdPayCancelDialog dialog = new ThirdPayCancelDialog();
        // The callback lives only in this field, not in the arguments. With null params no
        // arguments are set, so fillFromParams leaves the views as inflated and payedAmount at 0.
        dialog.callback = callback;
        if (params != null) {
            Bundle args = new Bundle();
            args.putString(ARG_PAY_NAME, params.getPayName());
            args.putLong(ARG_PAYED, params.getPayed());
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container is only used for layout params.
        return inflater.inflate(R.layout.ck_waiter_third_part_cancel_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups come first because fillFromParams, the last step, calls setters that write into
        // these views.
        closeButton = view.findViewById(R.id.mobile_third_close);
        payNameView = view.findViewById(R.id.third_cancel_pay_name);
        amountInput = view.findViewById(R.id.amount_input);
        confirmButton = view.findViewById(R.id.waiter_third_cancel_confirm);

        closeButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        amountInput.addTextChangedListener(textWatcher);
        fillFromParams();
    }

    public void setPayName(String payName) {
        // Needs the view from onViewCreated; called earlier, payNameView is still null.
        payNameView.setText(payName);
    }

    public void setPayedAmount(long amount) {
        // Sets the confirm bound and prefills the input with the same amount formatted as yuan, so
        // confirming without editing cancels the full paid amount.
        payedAmount = amount;
        amountInput.setText(MoneyUtils.formatYuan(amount));
    }

    public Consumer<TimedPayState> getCallback() {
        return callback;
    }

    public void setCallback(Consumer<TimedPayState> callback) {
        this.callback = callback;
    }

    private void fillFromParams() {
        Bundle args = getArguments();
        // No arguments means newInstance got null params, so nothing is filled.
        if (args == null) {
            return;
        }
        String payName = args.getString(ARG_PAY_NAME);
        // An empty name keeps whatever text the layout gives the name view.
        if (!StringUtils.isEmpty(payName)) {
            setPayName(payName);
        }
        // A missing amount reads as 0, the Bundle default for getLong.
        setPayedAmount(args.getLong(ARG_PAYED));
    }

    private String getInputText() {
        return this.amountInput.getText().toString();
    }

    private double parseAmount(String text) {
        // Any text that throws NumberFormatException, such as an empty input, becomes 0 after
        // logging.
        double amount;
        try {
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            LogHelper.logError(TAG, e);
            amount = 0;
        }
        return amount;
    }
}
