/*
 * Shows an add-account screen by reusing the account-login fragment inside this activity.
 * `onCreate` sets up the toolbar, builds a view state from theme settings and then calls
 * `showFragment`. `showFragment` either reuses the fragment already in the container or creates
 * and adds one, and in both cases it attaches a callback tied to this activity.
 */
package com.meituan.epassport.modules.addAccount;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.modules.login.model.AccountLoginViewState;
import com.meituan.epassport.modules.login.view.AccountLoginFragment;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

public class AddAccountActivity extends BaseActivity {
    private static final String ADD_ACCOUNT = ResourceUtils.getString(R.string.epassport_sub_edit_account_save);
    private AccountLoginFragment mAccountLoginFragment;
    private AccountLoginViewState mViewState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_acount_add, true);
        //初始化toolbar的返回键
        showBackButton();
        setBackButtonImage(ThemeConfig.getBackButtonImage());
        setToolbarTitle(getString(R.string.epassport_add_account));
         // The tenant-input flag comes from the theme config and the waimai hint flag is fixed
         // off, and `showFragment` reads this state, so it must be built first.
         mViewState = new AccountLoginViewState.Builder()
                 .keepTenantInput(ThemeConfig.isKeepTenantInput())
                 .keepWaimaiHint(false)
                .build();
        showFragment();
    }
    private void showFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager may already hold a fragment in this
        // container, so that one is reused instead of stacking a second copy.
        mAccountLoginFragment = (AccountLoginFragment) fragmentManager.findFragmentById(R.id.add_fragment);
        if (mAccountLoginFragment == null) {
            mAccountLoginFragment = AccountLoginFragment.newInstance(ADD_ACCOUNT, null, 2);
        }
        // Both branches apply the view state and a callback bound to this activity instance, so a
        // reused fragment reports to the current activity and not a stale one.
        if (mAccountLoginFragment.isAdded()) {
            mAccountLoginFragment.applyViewState(mViewState).setLoginBtnClickListener(new AddAccountCallback(mAccountLoginFragment, this));
        } else {
            mAccountLoginFragment.applyViewState(mViewState).setLoginBtnClickListener(new AddAccountCallback(mAccountLoginFragment, this));
            // `commitAllowingStateLoss` does not throw if state was already saved, but the add may
            // then be lost on restore.
            fragmentManager.beginTransaction()
                    .add(R.id.add_fragment, mAccountLoginFragment)
                    .commitAllowingStateLoss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
