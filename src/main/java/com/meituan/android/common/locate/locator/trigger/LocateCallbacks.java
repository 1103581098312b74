package com.meituan.android.common.locate.locator.trigger;

/**
 * Callbacks from the locate triggers to the locator that owns them.
 */
public final class LocateCallbacks {

    private LocateCallbacks() {
    }

    /** Told when a trigger fires. */
    public interface TriggerListener {
        /** A change (network, cell, wifi) calls for a new location. */
        void onTriggered();

        /** The periodic timer calls for a new location. */
        void onAutoLocate();
    }
}
