/*
 * Routed page that hosts the quick-pay settings screen. launch opens it by explicit Intent from
 * any context. The router path is the one the guide dialog requests. The base activity gets its
 * content from the presenter built in createPresenter, whose getFragment supplies a new
 * SettingQuickPayFragment. The title comes from a string resource.
 */
package com.sankuai.ng.business.setting.ui.page.payment.quick;

import android.content.Context;
import android.content.Intent;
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
 * @desc: 响应快捷支付设置
 */
@RouterPage(path = "/setting/quickpay/setting")
public class SettingQuickPayActivity extends SettingBaseMobileActivity implements SettingBaseContract.SettingBaseView {
    
    private static final String TAG = "SettingQuickPayActivity";
    
    public static void launch(Context context) {
        // A null context is only logged; nothing is started.
        if (context == null) {
            LogHelper.info(TAG, "launch SettingQuickPayActivity failed, context is null");
            return;
        }
        Intent intent = new Intent(context, SettingQuickPayActivity.class);
        // No options bundle, so the default transition is used.
        ActivityCompat.startActivity(context, intent, null);
    }
    
    @Override
    public String setTitleBarTitle() {
        return ResourceUtils.getString(R.string.setting_quick_pay_title);
    }
    
    @Override
    public SettingBaseContract.SettingBasePresenter createPresenter() {
        // Anonymous presenter whose only customisation is which fragment to host; each getFragment
        // call builds a new instance.
        return new SettingBaseMvpPresenter() {
            @Override
            public Fragment getFragment() {
                return new SettingQuickPayFragment();
            }
        };
    }
}
