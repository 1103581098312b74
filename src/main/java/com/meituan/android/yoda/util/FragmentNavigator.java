/*
 * Swaps fragments inside one container of a FragmentManager and moves back through its back stack.
 * Each replace adds a back-stack entry named after the fragment's class simple name, not its tag.
 * The pop methods keep the last remaining entry. Every method except the last two does nothing
 * when the manager is null.
 */
package com.meituan.android.yoda.util;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.meituan.android.yoda.R;

public class FragmentNavigator {

    private static final String CHILD_FRAGMENT_MANAGER_TAG = "ChildFragmentManager";

    private FragmentManager fragmentManager;
    private int containerId;

    public FragmentNavigator(final FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * commitAllowingStateLoss lets this run after state is saved; if the activity is then
     * recreated, the change can be lost.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public void replaceFragmentWithAnimation(Fragment fragment, String tag) {
        if (fragmentManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // no custom animations on Android 10 and above
                fragmentManager.beginTransaction()
                        .replace(containerId, fragment, tag)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                // The four resources are, in order, enter, exit, pop-enter and pop-exit, so going
                // back plays the second pair.
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fragment_right_enter_anim, R.anim.fragment_left_exit_anim,
                                R.anim.fragment_left_enter_anim, R.anim.fragment_right_exit_anim)
                        .replace(containerId, fragment, tag)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * A count of exactly 1 is refused so the first fragment stays. A count of 0 is not 1, so it
     * still pops and returns true.
     */
    public boolean popBackStack() {
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() == 1) {
                return false;
            }
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public boolean popBackStackToTag(String tag) {
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() == 1) {
                return false;
            }
            // Flags 0 pops the entries above the named entry and keeps that entry.
            return popBackStackToTagAt(tag, 0);
        }
        return false;
    }

    /**
     * Matches back-stack entry names, and replace names entries after the class simple name, so
     * the tag must be that name. Always returns true, even if no entry matches.
     */
    public boolean popBackStackToTagAt(String tag, int flags) {
        fragmentManager.popBackStack(tag, flags);
        return true;
    }

    public Fragment findFragmentByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }
}
