package com.meituan.epassport.manage.bindphone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.meituan.epassport.manage.R;

/**
 * Bind-phone screen opened by ManageNavigator.showBindPhone. An account that already has a phone
 * ("current_account_already_binded") changes it; any other binds its first phone.
 */
public class EPassportBindPhoneActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.epassport_activity_common_layout);
        if (savedInstanceState == null) {
            boolean alreadyBound = getIntent().getBooleanExtra("current_account_already_binded", false);
            Fragment fragment = alreadyBound ? EPassportReBindPhoneFragment.newInstance()
                    : EPassportBindPhoneFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
