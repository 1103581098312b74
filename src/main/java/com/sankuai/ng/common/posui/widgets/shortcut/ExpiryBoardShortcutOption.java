/*
 * Shortcut that opens the expiry module's open-materials dialog. open and close each report the
 * base event and then run onClick, which reads the default business config and its validity-manage
 * section. With the switch on, it asks IExpiryManageModule for the dialog. With the switch off, it
 * shows a message dialog on the top activity. Flag is 1<<8, value 256, and item type is 9.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.app.Dialog;
import android.content.Context;

import com.sankuai.expiry.manage.common.IExpiryManageModule;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.ng.config.sdk.business.ValidityManageConfig;

import java.util.List;

public class ExpiryBoardShortcutOption extends BaseShortcutOption {

    public ExpiryBoardShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        super(menuOption, entryItems);
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_expiry_print;
    }

    @Override
    public int getDropIconRes() {
        // When contracted, this returns the same icon as getIconRes; otherwise it returns the
        // drop-down variant.
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_expiry_print;
        }
        return R.drawable.pos_ui_diy_expiry_print_ic;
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

    private void onClick(final Context context) {
        // A null business config or a null validity-manage section ends the tap silently, with no
        // dialog and no message.
        BusinessConfig2 businessConfig = findConfig();
        if (businessConfig != null) {
            ValidityManageConfig validityManageConfig = businessConfig.getValidityManage();
            if (validityManageConfig != null) {
                if (validityManageConfig.validityManageSwitch()) {
                    ServiceLocator.getService(IExpiryManageModule.class).showOpenMaterialsDialog();
                } else {
                    // Shown on the top activity, not the passed context; its single button only
                    // dismisses the dialog.
                    new MessageDialog.Builder(ActivityUtils.getTopActivity())
                            .setMessage("请先在管家PC后台-业务开关中开启效期管理")
                            .setLeftText("我知道了")
                            .setLeftListener(new MessageDialog.ButtonListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                }
            }
        }
    }

    /**
     * Same lookup as the base getConfig: returns null when the config service or its query service
     * is absent.
     */
    private BusinessConfig2 findConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService queryService = configService.getBusinessConfig();
            if (queryService != null) {
                return queryService.getDefaultConfig();
            }
        }
        return null;
    }


    @Override
    protected String getTitle() {
        return "效期看板";
    }

    @Override
    protected String getShortTitle() {
        // This short title is the same as the expiry-manage shortcut's, so both fall back to the
        // same exposed name when none is configured.
        return "效期";
    }

    @Override
    public int getFlag() {
        return 1 << 8;
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
