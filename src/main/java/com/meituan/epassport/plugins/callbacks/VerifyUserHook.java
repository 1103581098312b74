package com.meituan.epassport.plugins.callbacks;

/**
 * Marker of the host's user-verification hook, kept by PluginCallbacks while registered.
 */
public class VerifyUserHook {
}
