// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.yoga;

/** Holds the measure function; no layout engine runs. */
public class YogaNode {
    private YogaMeasureFunction mMeasureFunction;

    public void setMeasureFunction(YogaMeasureFunction measureFunction) {
        mMeasureFunction = measureFunction;
    }
}
