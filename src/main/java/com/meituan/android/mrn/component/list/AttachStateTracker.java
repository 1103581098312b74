/*
 * Records a two-step state: markAttached sets attached once, and markReady sets ready only if
 * attached is already true.
 */
package com.meituan.android.mrn.component.list;

import android.content.Context;

public class AttachStateTracker {

    boolean attached = false;
    boolean ready = false;

    public void markAttached(Context context) {
        if (attached || ready) {
            return;
        }

        attached = true;
    }

    public void markReady() {
        if (attached) {
            ready = true;
        }
    }
}
