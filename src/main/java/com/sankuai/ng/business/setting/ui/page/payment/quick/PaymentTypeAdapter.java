/*
 * Binds payment types to list rows, each with a name and a Switch, so the user can flip an entry's
 * quickPay flag while no more than three entries are flagged. Before a flip is accepted,
 * shouldToggle counts the flagged entries in the adapter's data: turning on a fourth is refused
 * with a one-button dialog, while turning one off always goes through. An accepted flip writes the
 * flag into the PaymentType object held in the list, redraws every row and hands the entry to the
 * listener, which saves it.
 */
package com.sankuai.ng.business.setting.ui.page.payment.quick;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.mobile.widgets.Switch;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.Collections;

/**
 * 支付方式设置 adapter
 */
public class PaymentTypeAdapter extends MultiTypeAdapter<PaymentType> {

    /**
     * Optional; while it is null, a toggle still changes the in-memory entry and redraws, but
     * nothing is reported.
     */
    private OnPaymentTypeChangeListener listener;

    public PaymentTypeAdapter(Context context) {
        // Starts empty until the owner calls setData; with no data canAddQuickPay counts 0, and 0
        // < 3 allows adding.
        super(context, R.layout.setting_mobile_item_quick_payment_type, Collections.emptyList());
    }

    public void setListener(OnPaymentTypeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(MultiTypeViewHolder holder, final PaymentType paymentType, final int position) {
        // Rows are recycled, so the old name and switch state are cleared first; a null entry
        // leaves a blank, unchecked row.
        resetItemView(holder);
        if (paymentType != null) {
            holder.setText(R.id.tv_payment_name, paymentType.name);
            Switch swContainer = (Switch) holder.getView(R.id.sw_switch);
            swContainer.setChecked(paymentType.quickPay);
            swContainer.setOnSwitchChangeListener(new Switch.OnSwitchChangeListener() {
                @Override
                public void onSwitchChanged(boolean isOn) {
                   // Mutates the shared entry, so the next canAddQuickPay count already includes
                   // this change.
                   paymentType.quickPay = isOn;
                   notifyDataSetChanged();
                    if (listener != null) {
                        listener.onPaymentTypeChanged(paymentType);
                    }
                }

                @Override
                public boolean shouldToggle(View v) {
                    // Example: three entries are on, so the count is 3 and 3 < 3 is false; tapping
                    // an off row shows the dialog and refuses, while tapping an on row is allowed
                    // because its quickPay is true.
                    final boolean canAddQuickPay = canAddQuickPay();
                    if (!canAddQuickPay && !paymentType.quickPay) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                        confirmDialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
                        confirmDialog.setRightText("我知道了");
                        confirmDialog.setMainTips(String.format(
                                "最多支持%s种支付方式作为快速收银支付，请先取消1种后继续选择",
                                3));
                        confirmDialog.setRightListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                    // True lets the Switch change state and then fire onSwitchChanged; false
                    // leaves the switch as it was.
                    return canAddQuickPay || paymentType.quickPay;
                }
            });
        }
    }

    /**
     * 是否可以继续添加快捷支付
     */
    private boolean canAddQuickPay() {
        // Null entries are skipped; only entries whose quickPay is true are counted against the
        // limit of three.
        int showingCount = 0;
        for (PaymentType paymentType : data) {
            if (paymentType != null && paymentType.quickPay) {
                showingCount += 1;
            }
        }
        return showingCount < 3;
    }


    /**
     * 复位 ItemView 以避免复用问题
     */
    private void resetItemView(MultiTypeViewHolder holder) {
        if (holder == null) { return; }
        holder.setText(R.id.tv_payment_name, "");
        Switch swContainer = (Switch) holder.getView(R.id.sw_switch);
        swContainer.setChecked(false);

    }

    /**
     * Package-private, so only listeners in this package can receive the toggled entry.
     */
    interface OnPaymentTypeChangeListener {
        void onPaymentTypeChanged(PaymentType paymentType);
    }
}
