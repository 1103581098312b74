package com.meituan.robust;

/**
 * Flag bits of the {@code methodValue} argument of {@link PatchProxy#isSupport}.
 */
public final class RobustBitConfig {
    /** the value the hooks pass when no other bit is set */
    public static final long DEFAULT_VALUE = 1L << 62;

    private RobustBitConfig() {
    }
}
