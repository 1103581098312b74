package com.meituan.epassport.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

/**
 * One tab of BaseTabActivity: its title, icon and the fragment shown under it.
 */
public class TabInfo {
    @StringRes
    private final int titleRes;
    @DrawableRes
    private final int iconRes;
    private final Class<? extends Fragment> fragmentClass;

    public TabInfo(@StringRes int titleRes, @DrawableRes int iconRes, Class<? extends Fragment> fragmentClass) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.fragmentClass = fragmentClass;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
