/*
 * Creates, finds and swaps support-library fragments in an activity. Lookups rely on tags: the
 * class-based helpers use the fragment class's canonical name, which replaceFragment also uses
 * when adding, so a fragment placed by replaceFragment is found again by
 * findOrCreateFragmentInManager. Fragments that are only created are not attached; a caller
 * attaches them with showFragment or replaceFragment. Every transaction commits with
 * commitNowAllowingStateLoss, so it runs synchronously and does not throw after the activity state
 * is saved.
 */
package com.sankuai.ng.account.waiter.util;

import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sankuai.ng.account.waiter.login.BaseLoginFragment;
import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 提供Fragment创建和管理工具
 */
public final class FragmentHelper {
    private static final String TAG = "OP";

    private FragmentHelper() {
    }

    /**
     * Instantiates through the public no-argument constructor; any failure is logged and null
     * returned.
     */
    @Nullable
    public static <T extends Fragment> T createFragment(Class<T> fragmentClz) {
        Fragment fragment = null;
        try {
            fragment = fragmentClz.newInstance();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        return (T) fragment;
    }

    @Nullable
    public static <T extends Fragment> T findOrCreateFragmentInManager(FragmentManager fragmentManager, Class<T> fragmentClz) {
        if (fragmentManager == null) {
            return null;
        }

        // The tag searched for is the canonical class name; a new instance is created only when
        // nothing carries that tag, and it is not added to the manager.
        Fragment fragment = fragmentManager.findFragmentByTag(getTagName(fragmentClz));
        if (fragment == null && fragmentClz != null) {
            try {
                fragment = fragmentClz.newInstance();
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
            }
        }
        return (T) fragment;
    }

    @Nullable
    public static <T extends Fragment> T findOrCreateFragment(FragmentActivity activity, Class<T> fragmentClz) {
        return findOrCreateFragmentByTag(activity, fragmentClz, fragmentClz.getCanonicalName());
    }

    /**
     * Takes an explicit tag, so several instances of one class can be kept apart; the result may
     * be an existing fragment or a new, unattached one.
     */
    @Nullable
    public static <T extends Fragment> T findOrCreateFragmentByTag(FragmentActivity activity, Class<T> fragmentClz, String tag) {
        if (activity == null) {
            return null;
        }

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null && fragmentClz != null) {
            try {
                fragment = fragmentClz.newInstance();
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
            }
        }
        return (T) fragment;
    }

    public static boolean showFragment(FragmentActivity activity,
                                       @IdRes int layoutId, String tag, Fragment fragment,
                                       Fragment hide) {
        if (activity == null || fragment == null) {
            return false;
        }

        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();

        if (hide != null) {
            transaction.hide(hide);
        }

        // Identity comparison: the fragment is only shown when this exact instance is registered
        // under the tag; otherwise it is added to layoutId under that tag.
        if (fm.findFragmentByTag(tag) == fragment) {
            transaction.show(fragment);
        } else {
            transaction.add(layoutId, fragment, tag);
        }
        transaction.commitNowAllowingStateLoss();
        return true;
    }

    public static void clearLoginStack(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return;
        }
        LogHelper.monitor(TAG, "clearStack");
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // Resets the manager's saved-state flag by reflection before the transaction begins; a
        // failure is printed and the removal still goes ahead.
        invokeNoteStateNotSaved(fragmentManager);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Every BaseLoginFragment is removed in one transaction; other fragments stay.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BaseLoginFragment) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commitNowAllowingStateLoss();
    }


    public static boolean popBackToTag(FragmentActivity activity, String tag, List<String> tagList) {
        if (activity == null) {
            return false;
        }
        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        LogHelper.monitor(TAG, "popBackToTag:" + tag);
        for (String t : tagList) {
            Fragment f = fm.findFragmentByTag(t);
            if (f != null) {
                fragmentTransaction.remove(f);
            }
        }

        // If the target tag is missing, false is returned before commit, so the removals queued
        // above are not applied.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            return false;
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
        return true;
    }

    public static boolean switchFragment(FragmentActivity activity, Fragment from, Fragment to) {
        if (activity == null || from == null || to == null) {
            return false;
        }
        // The target must already be added; this only removes the source and unhides the target in
        // one commit.
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(from);

        fragmentTransaction.show(to);
        fragmentTransaction.commitNowAllowingStateLoss();
        return true;
    }

    private static void invokeNoteStateNotSaved(FragmentManager fragmentManager) {
        try {
            Method method = fragmentManager.getClass().getMethod("noteStateNotSaved");
            method.setAccessible(true);
            method.invoke(fragmentManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean replaceFragment(FragmentManager fragmentManager, @IdRes int layoutId, Fragment fragment) {
        if (fragmentManager == null || fragment == null) {
            return false;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tags with the fragment's canonical class name so class-based lookups can find it later.
        fragmentTransaction.replace(layoutId, fragment, getTagName(fragment));
        fragmentTransaction.commitNowAllowingStateLoss();
        return true;
    }

    public static String getTagName(Object fragment) {
        // Accepts either a Class or an instance; for a Class its own canonical name is used rather
        // than the name of java.lang.Class.
        if (fragment instanceof Class) {
            return ((Class) fragment).getCanonicalName();
        }
        return fragment.getClass().getCanonicalName();
    }

}
