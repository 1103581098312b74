/*
 * Reports whether the Hermes engine can be used by calling SoLoader.b with "hermes" and then an
 * executor name, answering false on failure. One instance is created lazily through a holder
 * class.
 */
package com.meituan.android.mrn.config.engine;

import com.facebook.common.logging.FLog;
import com.meituan.android.mrn.config.BaseSwitch;
import com.meituan.android.soloader.SoLoader;

public class HermesEngineProvider extends BaseSwitch {

    private HermesEngineProvider() {
    }

    public static synchronized HermesEngineProvider getInstance() {
        return HermesEngineProvider.HermesEngineHolder.instance;
    }

    @Override
    public boolean isEngineEnabled() {
        try {
            SoLoader.b("hermes");
            // UnsatisfiedLinkError from the debug name falls back to the release name. An error
            // from "hermes" or from the release name reaches the outer catch, is logged, and gives
            // false.
            try {
                SoLoader.b("hermes-executor-debug");
            } catch (UnsatisfiedLinkError e) {
                SoLoader.b("hermes-executor-release");
            }

            return true;
        } catch (UnsatisfiedLinkError e) {
            FLog.e("[EngineProviderImpl@loadHermesNativeLibrary]", "load hermes native library failed, cause by: \n" + e);
            return false;
        }
    }

    private static final class HermesEngineHolder {

        private static final HermesEngineProvider instance = new HermesEngineProvider();
    }
}
