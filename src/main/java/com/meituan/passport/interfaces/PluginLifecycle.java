/*
 * Minimal lifecycle for a plugin: initialise with a context, then report whether it is enabled.
 */
package com.meituan.passport.interfaces;

import android.content.Context;

public interface PluginLifecycle {

    void init(Context context);

    boolean isEnabled();
}
