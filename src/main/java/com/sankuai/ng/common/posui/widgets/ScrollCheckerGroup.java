/*
 * Combines several scroll checkers into one Dismissable: isShowing is true while any member can
 * still scroll down, and false with no members. The group registers itself as each member's
 * listener and forwards every member notification to its own listener, passing the group instead
 * of the member.
 */
package com.sankuai.ng.common.posui.widgets;

import android.view.View;

import java.util.ArrayList;

public class ScrollCheckerGroup implements Dismissable, Dismissable.OnDismissListener {
    private final ArrayList<Dismissable> watchers = new ArrayList<>();
    private Dismissable.OnDismissListener scrollCallback;

    public ScrollCheckerGroup(View... containers) {
        // Containers ScrollCheckerFactory cannot handle, anything but a RecyclerView, are skipped.
        if (containers != null) {
            for (int i = 0; i < containers.length; ++i) {
                Dismissable watcher = ScrollCheckerFactory.create(containers[i]);
                if (watcher != null) {
                    addWatcher(watcher);
                }
            }
        }
    }

    public void addWatcher(Dismissable watcher) {
        // contains uses equals, so adding the same watcher twice changes nothing.
        if (!watchers.contains(watcher)) {
            watcher.setDismissListener(ScrollCheckerGroup.this);
            watchers.add(watcher);
        }
    }

    public void removeWatcher(Dismissable watcher) {
        if (watcher != null && watchers.contains(watcher)) {
            // Detaches the group as listener so the removed watcher stops forwarding
            // notifications.
            watcher.setDismissListener(null);
            watchers.remove(watcher);
        }
    }

    public void clearWatchers() {
        for (Dismissable watcher : watchers) {
            watcher.setDismissListener(null);
        }
        watchers.clear();
    }

    @Override
    public boolean isShowing() {
        for (Dismissable watcher : watchers) {
            if (watcher.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDismissListener(OnDismissListener listener) {
        scrollCallback = listener;
    }

    @Override
    public void onDismiss(Dismissable scroller) {
        if (scrollCallback != null) {
            scrollCallback.onDismiss(this);
        }
    }
}
