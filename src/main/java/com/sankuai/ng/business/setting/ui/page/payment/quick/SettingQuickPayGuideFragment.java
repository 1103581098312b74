/*
 * Dialog that introduces quick pay and offers a "don't remind me" checkbox. The checkbox starts
 * from the flag kept by the MobileQuickPaymentTypeHelper singleton, and every change is written
 * back to it. The left button only closes the dialog. The right button routes to the quick-pay
 * settings page and then closes. Every close that goes through this class's dismiss calls
 * onConfirm on the dismiss listener, so both buttons report onConfirm.
 */
package com.sankuai.ng.business.setting.ui.page.payment.quick;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick.MobileQuickPaymentTypeHelper;
import com.sankuai.ng.business.setting.ui.mobile.common.SettingActionCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.waimai.router.common.DefaultUriRequest;

/**
 * @desc: 响应快捷支付引导弹窗
 */
public class SettingQuickPayGuideFragment extends BaseDialogFragment {
    
    private static final String TAG = "SettingQuickPayGuideFragment";
    
    private CheckboxView checkBox;
    /**
     * Notified with onConfirm on each call to dismiss here; may be null.
     */
    private SettingActionCallback dismissListener;
    /**
     * May be null; the check handler then ignores changes and the box starts unchecked.
     */
    private MobileQuickPaymentTypeHelper quickPayManager;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_quick_pay_guide_dialog, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plain close; the overridden dismiss still reports onConfirm.
        view.findViewById(R.id.bt_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // 是否确定不再提示
        quickPayManager = MobileQuickPaymentTypeHelper.getInstance();
        checkBox = view.findViewById(R.id.ck_not_note_checked);
        // Only the background image shows the state, so it is set here from the stored flag.
        if (quickPayManager != null) {
            updateCheckBox(quickPayManager.isNoteMessageChecked());
        } else {
            updateCheckBox(false);
        }
        
        // 点击文字时切换复选框
        view.findViewById(R.id.ck_not_note_checked_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox != null) {
                    // Tapping the label goes through the checkbox's own click path, so the same
                    // status listener updates the image and the stored flag.
                    checkBox.performClick();
                }
            }
        });
        
        checkBox.setOnCheckerStatusChangeListener(new CheckboxView.OnCheckerStatusChangeListener() {
            @Override
            public void onCheckerStatusChanged(boolean checked) {
                Context context = getContext();
                // If the view, context or helper is gone, the change is neither drawn nor saved.
                if (checkBox == null || context == null || quickPayManager == null) {
                    return;
                }
                updateCheckBox(checked);
                // Persisted immediately, before either button is pressed.
                quickPayManager.setNoteMessageChecked(checked);
            }
        });
        
        view.findViewById(R.id.bt_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null) {
                    // Same path as the settings activity's route, so this opens the quick-pay
                    // settings page.
                    new DefaultUriRequest(getContext(), "/setting/quickpay/setting").start();
                    dismiss();
                } else {
                    // With no context the dialog stays open and nothing is routed.
                    LogHelper.info(TAG, "onClick() --> context is null, goto quick pay failed");
                }
            }
        });
    }
    
    @Override
    public void dismiss() {
        // The dialog closes first, then the caller is told.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onConfirm();
        }
    }
    
    /**
     * Can be set after showDialog, because it is read only when dismiss runs.
     */
    public void setDismissListener(SettingActionCallback dismissListener) {
        this.dismissListener = dismissListener;
    }
    
    private void updateCheckBox(boolean isChecked) {
        // Changes only the drawable; the checked state lives in the helper, not in this view.
        checkBox.setBackgroundResource(isChecked ? R.drawable.widget_ic_checked : R.drawable.widget_ic_not_checked);
    }
    
}
