/*
 * Title-bar scan action. It binds a scan drawable into the icon of the common center layout. On
 * click it opens a ScanDialogFragment for the scan business types most recently delivered through
 * onScanBusinessChanged. Its title-bar slot comes from the owning CommonTitleMenu's config. Until
 * that callback has delivered a non-null list, clicks do nothing.
 */
package com.sankuai.ng.common.posui.widgets.titlemenu;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.utils.CommonUIUtils;
import com.sankuai.ng.common.posui.utils.ScanBusinessEnum;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.TitleMenu;
import com.sankuai.ng.common.posui.widgets.dialog.ScanDialogFragment;
import com.sankuai.ng.commonutils.titlebar.TitleBarSlots;

import java.util.List;

public class ScanOptionMenu extends TitleMenu.BaseMenuAction implements CommonTitleMenu.ScanBusinessCallback {

    private static final String TAG = "ScanOption";

    private final CommonTitleMenu titleMenu;
    /**
     * Null until onScanBusinessChanged runs; an empty list still opens the dialog, since only null
     * is checked.
     */
    private List<ScanBusinessEnum> businessTypes;

    public ScanOptionMenu(CommonTitleMenu item) {
        super();
        this.titleMenu = item;
    }

    @Override
    public boolean shouldHideIcon(ViewGroup parentView) {
        // Only the icon gets the click listener, and R.id.posui_item_ic_common must exist in the
        // layout from getLayoutRes.
        ImageView iconView = (ImageView) parentView.findViewById(R.id.posui_item_ic_common);
        iconView.setImageDrawable(titleMenu.getResources().getDrawable(R.drawable.pos_ui_ic_scan));
        iconView.setOnClickListener(this);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (businessTypes != null) {
            // The dialog receives whatever list was stored when the tap happened.
            CommonUIUtils.showDialog("ScanDialogFragment", ScanDialogFragment.newInstance(businessTypes));
        }
    }

    @Override
    public int getViewType() {
        return 256;
    }

    @Nullable
    @Override
    public TitleBarSlots.TitleBarSlot getTitleBarItem() {
        // A null title-bar config yields no slot instead of failing.
        return titleMenu.getTitleBarConfig() != null ? titleMenu.getTitleBarConfig().getScanOptionConfig() : null;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pos_ui_topbar_ic_common_center;
    }

    @Override
    public boolean onLongPress(View v) {
        return false;
    }

    @Override
    public void onScanBusinessChanged(List<ScanBusinessEnum> businessTypes) {
        this.businessTypes = businessTypes;
    }
}
