package com.meituan.epassport.manage.modifypassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.meituan.epassport.manage.R;

/**
 * Change-password screen opened by ManageNavigator.startModifyPassword*; its only content is
 * EPassportModifyPasswordFragment, placed in R.id.container.
 */
public class EPassportModifyPasswordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.epassport_activity_common_layout);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, EPassportModifyPasswordFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
