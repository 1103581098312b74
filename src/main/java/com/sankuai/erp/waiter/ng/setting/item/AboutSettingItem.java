package com.sankuai.erp.waiter.ng.setting.item;

import android.content.Context;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.setting.SettingItem;
import com.sankuai.erp.waiter.ng.setting.SettingManager;

/** 关于: opens the about page (version, device, shop). */
public class AboutSettingItem extends SettingItem {

    public AboutSettingItem(SettingManager manager) {
        super(manager);
    }

    @Override
    protected String getTitle() {
        return ResourceUtils.getString(R.string.nw_main_menu_about);
    }

    @Override
    protected void onClick(Context context) {
        manager.openAbout(context);
    }
}
