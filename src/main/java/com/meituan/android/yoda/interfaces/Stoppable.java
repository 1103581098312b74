package com.meituan.android.yoda.interfaces;

/**
 * Something running (an animation, an input recording) that can be stopped.
 */
public interface Stoppable {

    void stop();
}
