/*
 * A dialog about member points with a "do not remind" check box. Confirming writes the box state
 * to the preferences from PoiSpUtil under the key member_point_remind and closes the dialog.
 * Tapping the not-remind row toggles the box. The system UI is hidden when a boolean resource
 * enables it.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.BaseDialog;

public class PointNotifyDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox reminderCheckBox;

    public static PointNotifyDialog newInstance(Context context) {
        return new PointNotifyDialog(context);
    }

    public PointNotifyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_member_point_dialog_notify_layout);
        // The flag comes from a boolean resource, so its value follows the usual resource
        // qualifiers.
        boolean isHideSystemUI = ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_confirm_dlg_hide_system_ui);
        if (isHideSystemUI) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }
        bindViews();
    }

    private void bindViews() {
        // bindViews runs after setContentView because findViewById searches the content view that
        // was just set.
        findViewById(R.id.mobile_member_not_reminder).setOnClickListener(this);
        findViewById(R.id.mobile_member_confirm).setOnClickListener(this);
        reminderCheckBox = findViewById(R.id.cb_donot_remider);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mobile_member_not_reminder) {
            // The row flips the check box, so taps on the row's label change it as well.
            reminderCheckBox.toggle();
        } else if (id == R.id.mobile_member_confirm) {
            // The value written is the box state at confirm time. Closing the dialog any other way
            // writes nothing.
            PoiSpUtil.getPoiSp().putBoolean("member_point_remind", reminderCheckBox.isChecked());
            dismiss();
        }
    }
}
