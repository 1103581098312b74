/*
 * Finds or attaches one platform fragment per holder subclass on an activity, keyed by that
 * subclass's class name. getOrCreateFragment looks the tag up first, so later holders of the same
 * type reuse the fragment; if none is found, createFragment supplies one, which is added without a
 * container and committed immediately.
 */
package com.sankuai.titans.result.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentHolder<T extends Fragment> {

    protected Activity activity;
    /**
     * The tag is the runtime subclass name, so different holder types never share a fragment,
     * while two instances of one type do.
     */
    private final String tag = this.getClass().getName();

    public FragmentHolder(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    protected T getOrCreateFragment() {
        T fragment = (T) activity.getFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment();
            FragmentManager manager = activity.getFragmentManager();
            // A state-loss commit allows adding after the activity saved its state;
            // executePendingTransactions then runs the add at once, so the fragment is in place
            // before it is returned and a later lookup finds it.
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    protected abstract T createFragment();
}
