/*
 * Dialog for editing a recharge gift's amount, points and reason. Callers chain the setters, or
 * use newInstance, before the dialog is shown. onViewCreated then binds the views, installs input
 * caps, hides the disabled sections and prefills from the gift. The confirm button checks the edit
 * permission of each visible section, requires a reason, parses both fields and passes them to
 * AmountConfirmListener before dismissing. A denied permission instead shows a ConfirmDialog and
 * closes this dialog.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.base.AmountInputFilter;
import com.sankuai.ng.business.mobile.member.base.MemberClosableDialog;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

public class MemberRechargeModifyAmountDialog extends MemberClosableDialog implements View.OnClickListener {
    private View amountDivider;
    private LinearLayout amountContainer;
    private View pointDivider;
    private LinearLayout pointContainer;
    private EditText amountEdit;
    private EditText pointEdit;
    private EditText reasonEdit;

    /**
     * Source of the prefilled values. It is read only in onViewCreated, so it must be set before
     * the view is created.
     */
    private MemberChargeRuleVO.Gift gift;
    /**
     * Both flags default to false, so a section stays hidden unless it is enabled.
     */
    private boolean amountEnabled;
    private boolean pointEnabled;
    private AmountConfirmListener listener;

    public MemberRechargeModifyAmountDialog setGift(MemberChargeRuleVO.Gift gift) {
        this.gift = gift;
        return this;
    }

    public MemberRechargeModifyAmountDialog setAmountEnabled(boolean enabledAmount) {
        this.amountEnabled = enabledAmount;
        return this;
    }

    /**
     * Sets pointEnabled, which controls the points section.
     */
    public MemberRechargeModifyAmountDialog toggleMetrics(boolean metricsEnabled) {
        this.pointEnabled = metricsEnabled;
        return this;
    }

    public MemberRechargeModifyAmountDialog setListener(AmountConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public static MemberRechargeModifyAmountDialog newInstance(boolean amountEnabled, boolean metricsEnabled) {
        return new MemberRechargeModifyAmountDialog()
                .setAmountEnabled(amountEnabled)
                .toggleMetrics(metricsEnabled);
    }

    @Override
    public void onClick(View v) {
        // Permissions are checked only for visible sections, amount first; the first denial stops
        // confirmation.
        if (amountContainer.getVisibility() == View.VISIBLE) {
            Permission2 amountPermission = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_MONEY).checkWithSaasControl2();
            if (MemberCheckUtils.isPermissionDenied(amountPermission)) {
                showPermissionDialog(amountPermission, Permissions.Member.EDIT_PRESENT_MONEY);
                return;
            }
        }

        if (pointContainer.getVisibility() == View.VISIBLE) {
            Permission2 pointPermission = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_POINT).checkWithSaasControl2();
            if (MemberCheckUtils.isPermissionDenied(pointPermission)) {
                showPermissionDialog(pointPermission, Permissions.Member.EDIT_PRESENT_POINT);
                return;
            }
        }
        // Reached only when every visible section has passed its permission check.
        applyWindowLayout();
    }

    private void applyWindowLayout() {
        // With no listener, the click does nothing: there is no reason check and no dismissal.
        if (listener != null) {
            String reason = reasonEdit.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show(getString(R.string.mobile_member_recharge_modify_reason_tip));
                return;
            }
            // Hidden fields are still read, so a hidden section that was prefilled from the gift
            // still reports the gift's value.
            long amount = MoneyUtils.parseToCentsStrippingSymbol(amountEdit.getText().toString());
            long point = NumberUtils.parseLongSafe(pointEdit.getText().toString());
            listener.onConfirm(amount, point, reason);
            // The listener is called before dismissal, and any exception from dismissing is
            // swallowed, so a failed dismiss does not undo the confirmation.
            try {
                dismissAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Upper caps handed to AmountInputFilter; the amount cap goes with the true flag and the
     * points cap with false.
     */
    private static final long MAX_AMOUNT = 999999999;
    private static final long MAX_POINT = 9999999999900L;

    /**
     * Shows a ConfirmDialog whose title is the formatted resource naming the permission when the
     * code is -1, and the permission's own message otherwise. It then closes this dialog, so the
     * entered edits are dropped.
     */
    private void showPermissionDialog(Permission2 permission2, Permissions.Member permissions) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        //无数据权限
        String permissionName = PermissionManager.getInstance().joinPermissionNames(permissions);
        confirmDialog.setConfirmTitle(permission2.getCode() == -1 ?  getResources().getString(R.string.mobile_member_recharge_control_info,permissionName) : permission2.getMessage());
        confirmDialog.show();
        dismissAllowingStateLoss();
    }

    /**
     * Returns this dialog's layout resource id.
     */
    @Override
    protected int show2() {
        return R.layout.mobile_member_page_modify_amount;
    }

    /**
     * Returns the modify-title string.
     */
    @Override
    protected String getUuid() {
        return this.getString(R.string.mobile_member_recharge_modify_title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.mobile_member_modify_confirm).setOnClickListener(this);
        amountDivider = view.findViewById(R.id.mobile_member_modify_amount_divider);
        amountContainer = view.findViewById(R.id.mobile_member_modify_amount_container);
        pointDivider = view.findViewById(R.id.mobile_member_modify_point_divider);
        pointContainer = view.findViewById(R.id.mobile_member_modify_point_container);
        amountEdit = view.findViewById(R.id.mobile_member_modify_amount_edit);
        pointEdit = view.findViewById(R.id.mobile_member_modify_point_edit);
        reasonEdit = view.findViewById(R.id.mobile_member_modify_reason_edit);

        // Both edit fields get filters even when their section is hidden afterwards.
        AmountInputFilter.addAmountFilter(amountEdit, MAX_AMOUNT, true);
        AmountInputFilter.addAmountFilter(pointEdit, MAX_POINT, false);

        if (!this.amountEnabled) {
            amountContainer.setVisibility(View.GONE);
            amountDivider.setVisibility(View.GONE);
        }
        if (!this.pointEnabled) {
            pointDivider.setVisibility(View.GONE);
            pointContainer.setVisibility(View.GONE);
        }

        if (gift != null) {
            // Zero points or zero amount leave the field blank; the reason is copied as it is.
            if (gift.getPoints() != 0) {
                pointEdit.setText(String.valueOf(gift.getPoints()));
            }
            reasonEdit.setText(gift.getReason());
            if (gift.getAmount() != 0) {
                // formatYuan turns the stored amount into display text, and applyWindowLayout
                // parses it back with parseToCentsStrippingSymbol.
                amountEdit.setText(MoneyUtils.formatYuan(gift.getAmount()));
            }
        }
        // Called on each view creation to style the reason label.
        onDismissClicked(view);
    }
    // 将原因标签的最后一个字符标红
    private void onDismissClicked(@NonNull View view){
        TextView locationView = view.findViewById(R.id.mobile_member_modify_reason_txt);
        SpannableString spannableString = new SpannableString(locationView.getText());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2626")), locationView.getText().length() - 1, locationView.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        locationView.setText(spannableString);
    }

    /**
     * amount and points are the parsed field values, and reason is never empty, because empty
     * input is rejected first.
     */
    public interface AmountConfirmListener {
        void onConfirm(long amount, long points, String reason);
    }
}
