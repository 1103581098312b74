/*
 * Shortcut that launches the learning center. open and close report the base event and then start
 * LEARNING_CENTER through HomeComponent. Flag is 1<<9, value 512, and item type is 10.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;
import android.os.Bundle;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.component.home.interfaces.HomeComponent;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

public class LearningManageShortcutOption extends BaseShortcutOption {

    private static final String TAG = "LearningManageShortcutOption";

    public LearningManageShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        super(menuOption, entryItems);
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_learning_center;
    }

    @Override
    public int getDropIconRes() {
        // When contracted, this returns the same icon as getIconRes; otherwise it returns the
        // drop-down variant.
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_learning_center;
        }
        return R.drawable.pos_ui_diy_learing_center_ic;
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


    /**
     * Starts the item directly with an empty bundle instead of going through openLauncherItem, so
     * no shortcut extras, jump page or business type are added. Any exception raised while
     * launching is caught and logged, including one caused by the HomeComponent lookup yielding
     * null.
     */
    private void onClick(final Context context) {
        try {
            Bundle bundle = new Bundle();
            HomeComponent homeComponent = ServiceLocator.getService(HomeComponent.class);
            homeComponent.startItem(LauncherItemType.LEARNING_CENTER, bundle);
        } catch (Exception e) {
            LogHelper.error(TAG, "toStudy -> error  " + e);
        }
    }

    @Override
    protected String getTitle() {
        return "学习中心";
    }

    @Override
    protected String getShortTitle() {
        return "学习";
    }

    @Override
    public int getFlag() {
        return 1 << 9;
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
