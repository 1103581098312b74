/*
 * Receives the tracker's notice that an activity was destroyed while none was started.
 */
package com.sankuai.meituan.Lifecycle;

public interface DestroyListener {
    void onDestroy();
}
