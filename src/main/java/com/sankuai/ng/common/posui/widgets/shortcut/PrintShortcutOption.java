/*
 * Opens the dish-code print navigation through PrintNavigationService. Both open and close call
 * the base method and then the same onClick. If no service is registered, onClick does nothing and
 * logs nothing. Exposure rules come unchanged from the base class.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.ng.print.common.interfaces.PrintNavigationService;

import java.util.List;

/**
 * 打印
 */

public class PrintShortcutOption extends BaseShortcutOption {

    public PrintShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo shortcutInfo, List<QuickEntryItem> items) {
        super(shortcutInfo, items);
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_print;
    }

    @Override
    public int getDropIconRes() {
        // The contracted state uses the shortcut icon, and the expanded state uses the diy print
        // icon.
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_print;
        }
        return R.drawable.pos_ui_diy_print_ic;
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
        PrintNavigationService printNavigationService = ServiceLocator.getService(PrintNavigationService.class);
        // A missing service makes the click a silent no-op, with no toast or log.
        if (printNavigationService != null) {
            printNavigationService.openNavigation();
        }
    }

    @Override
    public String getTitle() {
        return "菜品码打印";
    }

    @Override
    public String getShortTitle() {
        return "菜码";
    }

    @Override
    public int getFlag() {
        // 64 equals DemoShortcutTitleBar.FLAG_PRINT, which is the bit that makes populateOptions
        // create this option.
        return 64;
    }

    @Override
    public int getItemType() {
        return 7;
    }

}
