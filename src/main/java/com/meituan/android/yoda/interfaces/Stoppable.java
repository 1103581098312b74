package com.meituan.android.yoda.interfaces;

/**
 * Something running (an animation, an input recording) that can be stopped.
 */
public interface Stoppable {

    void stop();

    /**
     * Stops objects that may or may not be Stoppable.
     */
    final class Helper {
        private Helper() {
        }

        public static void stop(Object o) {
            if (o instanceof Stoppable) {
                ((Stoppable) o).stop();
            }
        }
    }
}
