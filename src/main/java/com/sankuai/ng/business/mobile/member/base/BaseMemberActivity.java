package com.sankuai.ng.business.mobile.member.base;

import com.sankuai.ng.business.mobile.member.base.navigation.FragmentNavigator;
import com.sankuai.ng.common.base.BaseActivity;

/**
 * Host Activity of the member pages. BaseMemberFragment and the member views navigate through the
 * FragmentNavigator kept here, so every member page must sit in a BaseMemberActivity.
 */
public abstract class BaseMemberActivity extends BaseActivity {

    private FragmentNavigator fragmentsNavigator;

    /**
     * Created on first use, bound to this Activity's support FragmentManager.
     */
    public FragmentNavigator getFragmentsNavigator() {
        if (fragmentsNavigator == null) {
            fragmentsNavigator = new FragmentNavigator(this, getSupportFragmentManager());
        }
        return fragmentsNavigator;
    }
}
