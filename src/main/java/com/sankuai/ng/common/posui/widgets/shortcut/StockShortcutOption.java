/*
 * Shows the stock container from IStockAndroidModule as a fragment under the tag STOCK_CONTAINER.
 * Exposure rules only delegate to the base class. Both open and close call the base method and
 * then onClick. onClick returns early at three points: a slave POS whose stock setting is off
 * (with a toast), a missing stock module (logged), and no FragmentManager (silently).
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.sankuai.business.stock.common.IStockAndroidModule;
import com.sankuai.ng.business.setting.biz.slave.SlavePosSettingStore;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

/**
 * 沽清
 */
public class StockShortcutOption extends BaseShortcutOption {

    private static final String TAG = "StockShortcutOption";

    public StockShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo shortcutInfo, List<QuickEntryItem> items) {
        super(shortcutInfo, items);
    }

    @Override
    public boolean isExposedRule() {
        return super.isExposedRule();
    }

    @Override
    public boolean isDropdownRule() {
        return super.isDropdownRule();
    }

    @Override
    public void close(Context context) {
        super.close(context);
        onClick(context);
    }

    @Override
    public void open(Context context) {
        super.open(context);
        onClick(context);
    }

    private void onClick(Context context) {
        // Only a slave POS is checked: it is blocked when its stock permission is off, while a
        // master POS always passes this check.
        if (!UserCenter2.getInstance().isMasterPos() && !SlavePosSettingStore.getInstance().loadConfig().isCheckStockOn()) {
            ToastUtil.show("此副收银已被设置为不允许操作沽清");
            return;
        }
        IStockAndroidModule stockAndroidModule = ServiceLocator.getService(IStockAndroidModule.class);
        if (stockAndroidModule == null) {
            LogHelper.error(TAG, "stock module is null");
            return;
        }
        // The FragmentManager comes from the base class for this context. A null result ends the
        // click with no message.
        FragmentManager fragmentManager = super.getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        // The fixed tag names the container inside the FragmentManager.
        stockAndroidModule.getStockContainer().showNow(fragmentManager, "STOCK_CONTAINER");
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_stock;
    }

    @Override
    public int getDropIconRes() {
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_stock;
        }
        return R.drawable.pos_ui_diy_stock_ic;
    }

    @Override
    public String getTitle() {
        return "沽清";
    }

    @Override
    public String getShortTitle() {
        return "沽清";
    }

    @Override
    public int getFlag() {
        // Flag 16 is the page-flag bit that populateOptions tests for this option.
        return 16;
    }

    @Override
    public int getItemType() {
        // Item type 6 is the value this option returns to callers of getItemType.
        return 6;
    }
}
