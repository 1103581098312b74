/*
 * Chooses the CPU reader by Android level: JiffyCpuReader below O, and SelfStatCpuReader from O
 * on.
 */
package com.meituan.metrics.sampler.cpu;

import android.os.Build;

public class CpuReaderFactory {

    public static CpuReader create() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new JiffyCpuReader();
        }
        return new SelfStatCpuReader();
    }

}
