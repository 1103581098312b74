/*
 * Dialog fragment that shows an AppCheckMsg's title and subtitle with an upgrade button and a
 * not-upgrade button. Callers must call setCheckMsg, and optionally setUpgradeListener, before the
 * view is created, because initView reads checkMsg once; a null message dismisses at once and
 * wires neither button. The upgrade button calls the listener only when a download URL is present,
 * and every button path ends in dismiss.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.linkageupgrade.bean.AppCheckMsg;
import com.sankuai.ng.business.linkage.upgrade.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

public class WaiterVersionWarningDialog extends BaseDialogFragment {

    TextView titleView;
    TextView subTitleView;
    View confirmButton;
    View notUpgradeButton;

    /**
     * Held only in this field and read both in initView and on each confirm click.
     */
    private AppCheckMsg checkMsg;

    /**
     * Optional; when it is null, the upgrade button only dismisses.
     */
    private UpgradeListener upgradeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nw_activity_app_check, container, false);
        initView(view);
        return view;
    }

    public void setCheckMsg(AppCheckMsg checkMsg) {
        this.checkMsg = checkMsg;
    }
    public void setUpgradeListener(UpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    private void initView(View view) {
        titleView = view.findViewById(R.id.app_check_title);
        subTitleView = view.findViewById(R.id.app_check_sub_title);
        confirmButton = view.findViewById(R.id.app_check_confirm_upgrade);
        notUpgradeButton = view.findViewById(R.id.app_check_not_upgrade);
        // Returning here leaves both buttons without listeners, since the dialog is already being
        // dismissed.
        if (checkMsg == null) {
            dismiss();
            return;
        } else {
            titleView.setText(checkMsg.getTitle());
            subTitleView.setText(checkMsg.getSubTitle());
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked again at click time; an empty URL dismisses without starting
                // an upgrade.
                if (checkMsg == null || TextUtils.isEmpty(checkMsg.getDownloadUrl())) {
                    dismiss();
                } else {
                    if (null != upgradeListener) {
                        upgradeListener.onUpgrade();
                    }
                    // dismiss runs after the listener, so the listener starts its work while the
                    // fragment is still attached.
                    dismiss();
                }
            }
        });
        notUpgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called from the confirm button's click on the main thread, only when a download URL exists,
     * and just before dismiss.
     */
    public interface UpgradeListener {
        void onUpgrade();
    }
}
