/*
 * Callbacks for progress, errors, start and finish by type, plus cancellation and type-support
 * queries.
 */
package com.sankuai.win.util;

public interface StatusListener
{
    void onProgress(int percentage);

    void onError(String msg);

    boolean isCancelled();

    boolean isSupported(final int statusListenerType);

    void onStart(final int statusListenerType);

    void onFinish(final int statusListenerType);
}
