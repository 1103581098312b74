/*
 * Static controls for a sampling thread: each stop clears the sampling flag, and every call
 * reaches SliverNative only once samplingThread has been set.
 */
package com.meituan.android.common.metricx.sliver;

public class SliverSampler {

    static long startTime;
    public static Thread samplingThread;
    public static volatile boolean sampling;

    public static void stopSampling(){
        sampling = false;
        if(samplingThread != null) {
            // Passes a delay of 0, where stopAndSampleAt passes the caller's value.
            SliverNative.sample(0);
        }
    }

    public static void stopAndSampleAt(int delay){
        sampling = false;
        if(samplingThread != null) {
            SliverNative.sample(delay);
        }
    }

    public static void sampleFromThread(){
        if(samplingThread != null) {
            SliverNative.sampleFromOther(samplingThread);
        }
    }
}
