/*
 * Keeps one FaceLivenessDet behind a single static holder. getInstance and getSharedInstance
 * return the same object, so a detector swapped in through setDetector is what every later
 * getDetector call returns.
 */
package com.meituan.android.yoda.fragment.face;

import com.meituan.android.facedetection.algo.FaceLivenessDet;

public class FaceLivenessDetHolder {

    private FaceLivenessDet detector = new FaceLivenessDet();

    public FaceLivenessDet getDetector() {
        return detector;
    }

    public void setDetector(FaceLivenessDet detector) {
        this.detector = detector;
    }

    private static final FaceLivenessDetHolder INSTANCE = new FaceLivenessDetHolder();

    public static FaceLivenessDetHolder getInstance() {
        return INSTANCE;
    }

    public static FaceLivenessDetHolder getSharedInstance() {
        return INSTANCE;
    }

    private FaceLivenessDetHolder() {
    }

}
