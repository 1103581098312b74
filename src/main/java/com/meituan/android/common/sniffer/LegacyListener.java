package com.meituan.android.common.sniffer;

/**
 * Listener of the old init entry ({@link Sniffer#initLegacy}), which no longer does anything.
 */
@Deprecated
public interface LegacyListener {
}
