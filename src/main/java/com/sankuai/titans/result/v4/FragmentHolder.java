/*
 * Lazily attaches one headless fragment per holder subclass to an activity and returns it for
 * reuse: getOrCreateFragment looks it up by tag and, only when it is absent, adds the
 * createFragment result and flushes the transaction so the fragment is attached before it is
 * handed back.
 */
package com.sankuai.titans.result.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public abstract class FragmentHolder<T extends Fragment> {

    /**
     * getClass() is the runtime subclass, so each concrete holder gets its own tag and therefore
     * its own fragment.
     */
    private final String fragmentTag = getClass().getName();

    protected FragmentActivity activity;

    public FragmentHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    protected abstract T createFragment();

    // 以类名作为tag，已添加过的fragment直接复用
    protected T getOrCreateFragment() {

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
                fragmentTag);

        if (fragment == null) {
            fragment = createFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        @SuppressWarnings("unchecked")
        T t = (T) fragment;
        return t;
    }

}
