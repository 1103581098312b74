/*
 * Opens the order-receiving launcher screen on the self-run takeout tab. Like the platform option,
 * it is hidden in DINNER mode from both bar and dropdown. Both open and close call the base method
 * and then onClick. onClick blocks a slave POS whose takeout order-taking setting is off, and
 * otherwise opens RECEIVE_ORDER with type 4 and sub_type 7. It looks up no service and checks no
 * store binding.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;
import android.os.Bundle;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.business.setting.biz.slave.SlavePosSettingStore;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

/**
 * 自营外卖出餐
 */

public class SelfServiceTakeoutShortcutOption extends BaseShortcutOption {

    private static final String TAG = "SelfServiceTakeoutShortcutOption";

    public SelfServiceTakeoutShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo shortcutInfo, List<QuickEntryItem> items) {
        super(shortcutInfo, items);
    }

    @Override
    public boolean isExposedRule() {
        if (super.getConfig().getBusinessModes() == BusinessModeType.DINNER) {
            return false;
        }
        return super.isExposedRule();
    }

    @Override
    public int getItemType() {
        // The item type comes from the SELF constant of QuickEntryItem rather than from a literal
        // as in the other options.
        return QuickEntryItem.ItemType.SELF.type;
    }

    @Override
    public boolean isDropdownRule() {
        // The same DINNER exclusion applies to the dropdown, so in that mode the option appears
        // nowhere.
        if (super.getConfig().getBusinessModes() == BusinessModeType.DINNER) {
            return false;
        }
        return super.isDropdownRule();
    }


    @Override
    public void close(Context context) {
        super.close(context);
        onClick(context);
    }

    private void onClick(Context context) {
        // The gate reads the same slave setting as the platform takeout option, so one switch
        // allows or blocks both takeout entries.
        if (!UserCenter2.getInstance().isMasterPos() && !SlavePosSettingStore.getInstance().loadConfig().isCheckOrderTakingWaimaiOn()) {
            ToastUtil.show("此副收银已被设置为不允许操作平台外卖接单");
            return;
        }

        Bundle bundle = new Bundle();
        // Type 4 selects the self-run tab, while platform takeout sends 2 with the same sub_type.
        bundle.putInt("type", 4);
        bundle.putInt("sub_type", 7);
        super.openLauncherItem(LauncherItemType.RECEIVE_ORDER, bundle);
    }

    @Override
    public void open(Context context) {
        super.open(context);
        onClick(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_self_takeout;
    }

    @Override
    public int getDropIconRes() {
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_self_takeout;
        }
        return R.drawable.pos_ui_diy_self_takeout_ic;
    }

    @Override
    public String getTitle() {
        return "自营外卖出餐";
    }

    @Override
    public String getShortTitle() {
        return "自营";
    }

    @Override
    public int getFlag() {
        // Flag 8 is the page-flag bit and the map key used by DemoShortcutTitleBar for this
        // option.
        return 8;
    }
}
