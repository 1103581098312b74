/*
 * Predicate that delegates to MobileDialogManager.shouldDismiss; dismissAll passes it to
 * filterNot, so fragments testing true are left open.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.v4.app.DialogFragment;

import com.annimon.stream.function.Predicate;

class KeepDialogFilter implements Predicate {
    private final boolean force;

    public KeepDialogFilter(boolean force) {
        this.force = force;
    }

    @Override
    public boolean test(Object dialogFragment) {
        return MobileDialogManager.shouldDismiss(force, (DialogFragment) dialogFragment);
    }
}
