package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.sphelper.android.AndroidPreferenceFactory;

public class PreferenceInit extends AbstractModuleInit {
    private static final String PREFERENCE_NAME = "ng_waiter";

    @Override
    public void onInit() {
        super.onInit();
        // All preferences go to the "ng_waiter" store. AppInfo.debug is read here, so
        // BaseConfigInit must run first.
        PreferenceManager2.getInstance().init(new AndroidPreferenceFactory(AppInfo.debug, PREFERENCE_NAME));
    }

    @Override
    public String getInitName() {
        return "PreferenceInit";
    }
}
