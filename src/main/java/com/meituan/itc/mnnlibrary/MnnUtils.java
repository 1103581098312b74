package com.meituan.itc.mnnlibrary;

public final class MnnUtils {

    /**
     * The private constructor keeps this class from being instantiated.
     */
    private MnnUtils() {
    }
}
