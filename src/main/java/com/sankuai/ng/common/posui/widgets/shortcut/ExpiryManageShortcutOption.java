/*
 * Shortcut that opens the expiry module's expiry-manage dialog. open and close each report the
 * base event and then run onClick, which reads the default business config and its validity-manage
 * section. With the switch on, it asks IExpiryManageModule for the manage dialog. With the switch
 * off, it shows a message dialog on the top activity. Flag is 1<<7, value 128, and item type is 8.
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

public class ExpiryManageShortcutOption extends BaseShortcutOption {

    public ExpiryManageShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        super(menuOption, entryItems);
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_expiry_manage;
    }

    @Override
    public int getDropIconRes() {
        // When contracted, this returns the same icon as getIconRes; otherwise it returns the
        // drop-down variant.
        if (contracted) {
            return R.drawable.pos_ui_shortcut_ic_expiry_manage;
        }
        return R.drawable.pos_ui_diy_expiry_manage_ic;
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
        // If the business config or its validity-manage section is null, nothing happens: there is
        // no dialog and no message.
        BusinessConfig2 businessConfig = findConfig();
        if (businessConfig != null) {
            ValidityManageConfig validityManageConfig = businessConfig.getValidityManage();
            if (validityManageConfig != null) {
                if (validityManageConfig.validityManageSwitch()) {
                    ServiceLocator.getService(IExpiryManageModule.class).showExpiryManageDialog();
                } else {
                    // Same not-enabled message as the expiry board shortcut, shown on the top
                    // activity; its one button only dismisses the dialog.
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
     * Returns null when the config service or its query service is absent, matching the base
     * getConfig.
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
        return "效期管理";
    }

    @Override
    protected String getShortTitle() {
        // This short title is the same as the expiry board shortcut's, so with no configured
        // exposed name both show the same label.
        return "效期";
    }

    @Override
    public int getFlag() {
        return 1 << 7;
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
