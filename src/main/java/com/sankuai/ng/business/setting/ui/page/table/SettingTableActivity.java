/*
 * Opens the table settings screen. launch starts this activity from any context, and the base
 * mobile activity shows the title from setTitleBarTitle. The presenter built by createPresenter
 * supplies a new SettingTableFragment as the page content.
 */
package com.sankuai.ng.business.setting.ui.page.table;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseContract;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseMobileActivity;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseMvpPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;

public class SettingTableActivity extends SettingBaseMobileActivity implements SettingBaseContract.SettingBaseView {
    public static void launch(@NonNull Context ctx) {
        // The null check stays despite the @NonNull annotation, so a null context is logged and
        // the launch skipped instead of throwing.
        if (ctx == null) {
            LogHelper.error("启动SettingActivity失败，context为空");
            return;
        }
        Intent intent = new Intent(ctx, SettingTableActivity.class);
        ActivityCompat.startActivity(ctx, intent, null);
    }

    @Override
    public String setTitleBarTitle() {
        return ResourceUtils.getString(R.string.setting_table_title);
    }


    @Override
    public SettingBaseContract.SettingBasePresenter createPresenter() {
        // The anonymous presenter overrides only getFragment, and each call creates a fresh
        // fragment instance.
        return new SettingBaseMvpPresenter() {
            @Override
            public Fragment getFragment() {
                return new SettingTableFragment();
            }
        };
    }
}
