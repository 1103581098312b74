/*
 * Process-wide singleton, created lazily through a holder class, that keeps a list of
 * UserInteractListener and fans each notifyUserInteract out to all of them. Adding and removing
 * synchronize on the instance. Notification copies the list under the same lock and calls the
 * listeners outside it, so a listener may add or remove itself during a call. An exception from
 * one listener is logged and does not stop the rest.
 */
package com.sankuai.ng.common.listener;

import com.sankuai.ng.common.log.LogHelper;

import java.util.LinkedList;
import java.util.List;

public final class UserInteractManager {


    private static final String TAG = "UserInteractManager";

    private UserInteractManager() {
        listeners = new LinkedList<UserInteractListener>();
    }

    public static UserInteractManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and each remove drops one
     * occurrence.
     */
    public synchronized void addListener(UserInteractListener l) {
        listeners.add(l);
    }

    public synchronized boolean removeListener(UserInteractListener l) {
        return listeners.remove(l);
    }

    public void notifyUserInteract() {
        // This unlocked size check is only a fast path, so a listener added concurrently may miss
        // this one notification.
        if (listeners != null && listeners.size() != 0) {
            try {
                List<UserInteractListener> temp;
                synchronized (this) {
                    temp = (List<UserInteractListener>) listeners.clone();
                }
                for (UserInteractListener userInteractListener : temp) {
                    notifyListener(userInteractListener);
                }
            } catch (Exception e) {
                LogHelper.warn(TAG, "iterate performUserInteract exception.", e);
            }
        }
    }

    private void notifyListener(UserInteractListener l) {
        try {
            l.onUserInteract();
        } catch (Exception e) {
            LogHelper.warn(TAG, "performUserInteract exception. l = " + l, e);
        }
    }

    private static final class InstanceHolder {
        private static final UserInteractManager INSTANCE = new UserInteractManager();
    }

    /**
     * The null initializer runs before the constructor body, which then assigns the list, so the
     * field is non-null after construction.
     */
    private LinkedList<UserInteractListener> listeners = null;
}
