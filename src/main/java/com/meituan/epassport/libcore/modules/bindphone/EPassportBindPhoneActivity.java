/*
 * Hosts the phone-binding screen. The KEY_REBIND boolean extra, false when absent, selects the
 * rebind fragment over the first-time bind fragment, which then fills the container.
 */
package com.meituan.epassport.libcore.modules.bindphone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.manage.bindphone.EPassportReBindPhoneFragment;
import com.sankuai.erp.ng.waiter.R;

/**
 * 绑定手机
 * Activity
 */
public class EPassportBindPhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        BaseFragment fragment;
        boolean isReBind = getIntent().getBooleanExtra(CountryCodes.KEY_REBIND, false);
        if (isReBind) {
            fragment = EPassportReBindPhoneFragment.newInstance();
        } else {
            fragment = EPassportBindPhoneFragment.newInstance();
        }

        // The no-title feature is requested before setContentView, as window features must be. The
        // fragment is committed synchronously, so it is attached by the time onCreate returns.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.epassport_activity_bind_mobile);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNowAllowingStateLoss();
    }
}
