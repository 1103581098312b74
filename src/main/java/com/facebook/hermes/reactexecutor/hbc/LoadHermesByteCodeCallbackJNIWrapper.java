/*
 * Turns native load results into LoadStatus callbacks without keeping the callback object alive.
 */
package com.facebook.hermes.reactexecutor.hbc;

import com.facebook.proguard.annotations.DoNotStrip;

import java.lang.ref.WeakReference;

@DoNotStrip
public class LoadHermesByteCodeCallbackJNIWrapper {
    /**
     * Held weakly, so once the callback is collected, results are dropped silently.
     */
    private final WeakReference<LoadHermesByteCodeCallback> a;

    public LoadHermesByteCodeCallbackJNIWrapper(LoadHermesByteCodeCallback callback) {
        this.a = new WeakReference<>(callback);
    }

    @DoNotStrip
    void onLoad(String sourceUrl, String bundlePath, int statusCode) {
        if (this.a.get() == null) {
            return;
        }
        LoadHermesByteCodeCallback.LoadStatus[] values = LoadHermesByteCodeCallback.LoadStatus.values();
        // The code is used as an ordinal: 2 gives invalid, while -1 or 7 falls outside the five
        // constants and gives unsupported.
        LoadHermesByteCodeCallback.LoadStatus status = statusCode < 0 || statusCode >= values.length ? LoadHermesByteCodeCallback.LoadStatus.unsupported : values[statusCode];
        this.a.get().a(sourceUrl, bundlePath, status);
    }
}
