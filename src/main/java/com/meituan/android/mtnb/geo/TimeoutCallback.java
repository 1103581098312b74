/*
 * Callback interface notified with an elapsed amount as a long.
 */
package com.meituan.android.mtnb.geo;

public interface TimeoutCallback {
    public void onElapsed(long elapsed);
}
