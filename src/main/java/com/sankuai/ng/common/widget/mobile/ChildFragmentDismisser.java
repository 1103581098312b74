/*
 * Consumer that runs MobileDialogManager.dismissAll on a child FragmentManager with the force flag
 * captured at construction, giving dismissAll its recursion.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.v4.app.FragmentManager;

import com.annimon.stream.function.Consumer;

class ChildFragmentDismisser implements Consumer {

    private final boolean force;

    public ChildFragmentDismisser(boolean force) {
        this.force = force;
    }

    @Override
    public void accept(Object fragmentManager) {
        MobileDialogManager.dismissFragments(force, (FragmentManager) fragmentManager);
    }
}
