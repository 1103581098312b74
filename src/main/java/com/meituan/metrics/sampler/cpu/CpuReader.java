/*
 * Contract for taking one CPU usage reading; CpuSampler treats a negative result as unsupported
 * and stops sampling.
 */
package com.meituan.metrics.sampler.cpu;

public interface CpuReader {

    double read() throws Throwable;

}
