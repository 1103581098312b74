/*
 * Opens the order-receiving launcher screen for platform takeout orders. In DINNER business mode
 * the option is hidden from both the bar and the dropdown; otherwise the base rules decide. Both
 * open and close run the base step and then onClick. onClick blocks a slave POS that lacks takeout
 * permission, looks up OnlineOrderService, asks the user to bind a store when platform takeout is
 * not shown, and only then opens RECEIVE_ORDER with type 2 and sub_type 7.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sankuai.ng.business.onlineorder.OnlineOrderService;
import com.sankuai.ng.business.setting.biz.slave.SlavePosSettingStore;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

/**
 * 平台外卖出餐
 */

public class PlatformTakeoutShortcutOption extends BaseShortcutOption {

    private static final String TAG = "PlatformTakeoutShortcutOption";

    public PlatformTakeoutShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo shortcutInfo, List<QuickEntryItem> items) {
        super(shortcutInfo, items);
    }

    @Override
    public boolean isExposedRule() {
        // In DINNER mode this option is excluded, so DemoShortcutTitleBar.addOption puts it in
        // neither the exposed nor the dropdown map.
        if (super.getConfig().getBusinessModes() == BusinessModeType.DINNER) {
            return false;
        }
        return super.isExposedRule();
    }

    @Override
    public boolean isDropdownRule() {
        if (super.getConfig().getBusinessModes() == BusinessModeType.DINNER) {
            return false;
        }
        return super.isDropdownRule();
    }

    @Override
    public void close(Context context) {
        super.close(context);
        // close also navigates, so picking the option from the popup (onItemClick calls close)
        // opens the screen just as open does.
        onClick(context);
    }

    private void onClick(Context context) {
        // Only a slave POS is gated: a master POS skips this check, and a slave POS is stopped
        // only when its takeout order-taking setting is off.
        if (!UserCenter2.getInstance().isMasterPos() && !SlavePosSettingStore.getInstance().loadConfig().isCheckOrderTakingWaimaiOn()) {
            ToastUtil.show("此副收银已被设置为不允许操作平台外卖接单");
            return;
        }

        OnlineOrderService onlineOrderService = ServiceLocator.getService(OnlineOrderService.class);
        if (onlineOrderService == null) {
            LogHelper.error(TAG, "onlineOrderService module is null");
            return;
        }
        // When platform takeout is not available, a dialog with a single dismiss button replaces
        // navigation, and no launcher item is opened.
        if (!onlineOrderService.isShowPlatformWm()) {
            new MessageDialog.Builder(ActivityUtils.getTopActivity()).setMessage("请先在管家PC后台-外卖管理中绑定外卖门店")
                .setLeftText("我知道了")
                .setLeftListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show();
            return;
        }

        Bundle bundle = new Bundle();
        // The bundle keys select the tab: type 2 here versus type 4 in the self-service option,
        // with the same sub_type 7 for both.
        bundle.putInt("type", 2);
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
        return R.drawable.pos_ui_shortcut_ic_platform_takeout;
    }

    @Override
    public int getDropIconRes() {
        // The contracted state uses the small shortcut icon, and the expanded state uses the diy
        // icon.
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_platform_takeout;
        }
        return R.drawable.pos_ui_diy_platform_takeout_ic;
    }

    @Override
    public String getTitle() {
        return "平台外卖出餐";
    }

    @Override
    public String getShortTitle() {
        return "平台";
    }

    @Override
    public int getFlag() {
        // Flag 4 is this option's key in the title bar maps and the bit that populateOptions tests
        // in the page flags.
        return 4;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
