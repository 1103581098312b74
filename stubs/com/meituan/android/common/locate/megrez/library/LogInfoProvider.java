// Stand-in for the inertial-navigation engine's log callback type (megrez LogInfoProvider, part of
// the native engine that is not available here). Only the called member: the listener.
package com.meituan.android.common.locate.megrez.library;

public final class LogInfoProvider {
    private LogInfoProvider() {
    }

    public interface Listener {
        void onLog(String message);
    }
}
