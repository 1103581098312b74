// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.yoga;

public interface YogaMeasureFunction {
    /** Returns the size packed by {@link YogaMeasureOutput#make}. */
    long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
