/*
 * Order-mode settings page. It sets the title and builds a base presenter whose only job is to
 * supply the fragment holding the actual mode selector. The page layout and hosting logic come
 * from SettingBaseMobileActivity.
 */
package com.sankuai.ng.business.setting.ui.page.ordermode;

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
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * 点餐模式设置页
 */
@RouterPage(path = "/setting/ordermode/setting")
public class SettingOrderModeActivity extends SettingBaseMobileActivity implements SettingBaseContract.SettingBaseView {

    public static void launch(@NonNull Context context) {
        // Although the parameter is annotated @NonNull, a null context is still checked; it logs
        // an error and returns without starting anything.
        if (context == null) {
            LogHelper.error("启动SettingActivity失败，context为空");
            return;
        }
        Intent intent = new Intent(context, SettingOrderModeActivity.class);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public String setTitleBarTitle() {
        return ResourceUtils.getString(R.string.setting_order_mode_title);
    }

    @Override
    public SettingBaseContract.SettingBasePresenter createPresenter() {
        // An anonymous presenter subclass; each getFragment call returns a new fragment instance
        // rather than a cached one.
        return new SettingBaseMvpPresenter() {
            @Override
            public Fragment getFragment() {
                return new SettingOrderModeFragment();
            }
        };
    }

}
