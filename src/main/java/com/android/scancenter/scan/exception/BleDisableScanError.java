package com.android.scancenter.scan.exception;

import android.support.annotation.Nullable;

/**
 * The system scan could not start: Bluetooth off, or LE scanning unavailable (leSupported is null
 * when it could not be asked).
 */
public class BleDisableScanError extends Exception {
    private final boolean enabled;
    @Nullable
    private final Boolean leSupported;

    public BleDisableScanError(boolean enabled, @Nullable Boolean leSupported) {
        super("bluetooth scan unavailable: enabled=" + enabled + ", leSupported=" + leSupported);
        this.enabled = enabled;
        this.leSupported = leSupported;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public Boolean getLeSupported() {
        return leSupported;
    }
}
