package com.sankuai.erp.platform.util;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.common.utils.StatusBarUtils;

/**
 * 页面外观：状态栏颜色，以及把页面 Fragment 放进容器
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Sets the status bar color; the bar text turns dark on a light color.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        StatusBarUtils.setStatusBarColor(activity, color);
    }

    public static void setColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * Adds the fragment to the container unless it is already added.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, @IdRes int containerId) {
        if (manager == null || fragment == null || fragment.isAdded()) {
            return;
        }
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void addFragmentToActivity(FragmentManager manager, Fragment fragment, @IdRes int containerId) {
        addFragment(manager, fragment, containerId);
    }
}
