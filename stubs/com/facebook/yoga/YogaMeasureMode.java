// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.yoga;

public enum YogaMeasureMode {
    UNDEFINED, EXACTLY, AT_MOST
}
