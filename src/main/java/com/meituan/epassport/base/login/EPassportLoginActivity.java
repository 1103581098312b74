package com.meituan.epassport.base.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.sankuai.erp.ng.waiter.R;

/**
 * Login screen of EPassport.startLoginActivity: hosts EPassportLoginFragment, set up from the
 * theme (EPassportLoginFragment.initProgressDialog), in R.id.container.
 */
public class EPassportLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.epassport_activity_common_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, EPassportLoginFragment.initProgressDialog())
                    .commitAllowingStateLoss();
        }
    }
}
