package com.sankuai.erp.waiter.ng.setting.item;

import android.content.Context;

import com.sankuai.erp.waiter.ng.setting.SettingItem;
import com.sankuai.erp.waiter.ng.setting.SettingManager;

/** 系统设置: opens the device's system settings. */
public class SystemSettingItem extends SettingItem {

    public SystemSettingItem(SettingManager manager) {
        super(manager);
    }

    @Override
    protected String getTitle() {
        return "系统设置";
    }

    @Override
    protected void onClick(Context context) {
        manager.openSystemSettings(context);
    }
}
