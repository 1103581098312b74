package com.meituan.android.common.locate.posdrift;

import java.util.ArrayList;

/* Detects motion from the variance of two windows of 3-axis samples. Once both windows hold
 * windowSize samples, the accel samples are compared against gravity along their average direction,
 * and the second signal's squared components are weighted as small angles.
 */
class MotionDetector{

    /**
     * Static, so each constructor call overwrites them for every instance.
     */
    private static int windowSize;
    private static double gravity, noiseVariance, angleVariance;

    // variance above this value means the device is not still
    private static final double STILL_TIMEOUT_MS = 60000.0;

    private ArrayList<float[]> accelSamples;
    private ArrayList<float[]> magSamples;
    private double variance;

    /**
     * -1 means no sample since the last clear; the > 0 checks skip the gap test for it.
     */
    private double lastAccelTime = -1;
    private double lastMagTime = -1;

    // gap in seconds between samples after which we clear our sample arrays
    private static final double GAP_SECONDS = 10;

    public MotionDetector(double presumedVariance){
        windowSize = DriftConstants.WINDOW_SIZE;
        gravity = DriftConstants.GRAVITY;
        noiseVariance = Math.pow(DriftConstants.NOISE_SIGMA, 2);
        angleVariance = Math.pow(DriftConstants.DEG_TO_RAD, 2);
        reset();
    }

    public void reset(){
        accelSamples = new ArrayList<float[]>();
        magSamples = new ArrayList<float[]>();
        // Starts at 0, so a fresh detector reports still until a full window says otherwise.
        variance = 0.0;
    }

    private void clearSamples(){
        accelSamples.clear();
        magSamples.clear();
        // 100000 is above the 60000 threshold, so after a gap isStill stays false until both
        // windows refill and a new variance is computed.
        variance = 100000;
        lastAccelTime = -1;
        lastMagTime = -1;
    }

    public boolean isStill(){
        // Variance equal to the threshold still counts as still.
        return !(variance > STILL_TIMEOUT_MS);
    }

    public double getVariance() {return variance;}

    // adds a sample
    public void addAccelSample(long timeNanos, float[] accel){
        double accelTimeSeconds = timeNanos / 1E9;

        // if its been too long since our last sample, clear our samples and reset the variance
        if(lastAccelTime > 0 && (accelTimeSeconds - lastAccelTime) > GAP_SECONDS)
            clearSamples();

        // A gap in either stream clears both windows.
        lastAccelTime = accelTimeSeconds;

        // keep a window of windowSize samples
        if(accelSamples.size() == windowSize)
            accelSamples.remove(0);
        // The array is kept by reference; later writes to it change the window.
        accelSamples.add(accel);

        // make sure we have the same amount of accel and mag samples before computing variance
        if(accelSamples.size() == windowSize && magSamples.size() == windowSize){
            // Recomputed only on accel samples, once both windows hold windowSize entries.
            variance = computeVariance(accelSamples, magSamples);
        }
    }

    public void addMagSample(long timeNanos, float[] mag) {
        double magTimeSeconds = timeNanos / 1E9;

        if (lastMagTime > 0 && (magTimeSeconds - lastMagTime) > GAP_SECONDS)
            clearSamples();

        lastMagTime = magTimeSeconds;

        // keep a window of windowSize samples
        if (magSamples.size() == windowSize)
            magSamples.remove(0);
        // No recompute here; a new mag sample affects variance at the next accel sample.
        magSamples.add(mag);
    }

    // does the actual math of computing variance, that is how different our data is from "being still"
    private double computeVariance(ArrayList<float[]> accel, ArrayList<float[]> mag){
        // first calculate the vector part of the variance
        float[] accelAvg = VectorMath.average(accel, windowSize, 3);
        double norm = VectorMath.norm(accelAvg, 3);
        double accelVariance = 0.0d;

        // Accel and mag samples are paired by index, oldest first.
        for (int i = 0; i < windowSize; i++) {
            // first subtract average, normalized
            double diff[] = new double[3];
            for (int j = 0; j < 3; j++)
                diff[j] = accel.get(i)[j] - gravity * accelAvg[j] / norm;

            // for each element of this sample add the vector part and the direction part (an angle).
            // We use the small angle approximation, that is sin(theta) = theta
            for (int j = 0; j < 3; j++)
                accelVariance += (diff[j] * diff[j]) / noiseVariance
                        + (mag.get(i)[j] * mag.get(i)[j]) / angleVariance;
        }
        return accelVariance /windowSize;
    }
}
