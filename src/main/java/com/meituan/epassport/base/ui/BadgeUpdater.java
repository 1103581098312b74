/*
 * Runnable that calls updateForAnchor on a badge with an anchor view. Both are fixed at
 * construction, so each run repeats the same update.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

import com.meituan.epassport.base.BadgeView;

/**
 * Updates badges.
 */
class BadgeUpdater implements Runnable {

    private final BadgeView badge;
    private final View anchor;

    public BadgeUpdater(final BadgeView badge, final View anchor) {
        this.badge = badge;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        badge.updateForAnchor(anchor);
    }
}
