// Stand-in for the inertial-navigation engine's entry point (megrez SensorAPI, a native .so engine
// that is not available here). Only the called members. init always reports that the native
// library is not ready, so the caller (MegrezInitializer) leaves the module off; the other members
// answer as an engine that is not running: no model result, no sensors, no locations.
package com.meituan.android.common.locate.megrez.library;

import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;

import com.meituan.android.common.locate.megrez.library.gps.algo.TimedResult;
import com.meituan.android.common.locate.megrez.library.model.SensorInfo;
import com.meituan.android.common.locate.megrez.library.request.RequestResultListener;

public final class SensorAPI {
    public static final SensorAPI instance = new SensorAPI();
    private static final Locator LOCATOR = new Locator();

    private SensorAPI() {
    }

    public static void configure(boolean enabled, Object config) {
    }

    public static void init(Context context, Looper looper) throws UnsupportedHardwareException, SoNotReadyException {
        throw new SoNotReadyException("inertial engine native library is not available");
    }

    public static boolean isRunning() {
        return false;
    }

    public static Locator getLocator() {
        return LOCATOR;
    }

    /** The latest motion-model score; none without the engine. */
    public TimedResult getModelResult() {
        return null;
    }

    public static final class Locator {
        /** Refused: no engine runs. */
        public boolean requestLocation(MegrezRequest request, RequestResultListener listener) {
            return false;
        }

        public void removeRequest(RequestResultListener listener) {
        }
    }

    public static final class Core {
        private Core() {
        }

        public static SparseArray<SensorInfo> getSensorInfos() {
            return new SparseArray<>();
        }

        public static int getSoVersion() {
            return 0;
        }

        public static void setLogListener(LogInfoProvider.Listener listener) {
        }

        public static void register(Object listener) {
        }

        public static void unregister(Object listener) {
        }
    }

    public static class UnsupportedHardwareException extends Exception {
        public UnsupportedHardwareException(String message) {
            super(message);
        }
    }

    public static class SoNotReadyException extends Exception {
        public SoNotReadyException(String message) {
            super(message);
        }
    }
}
