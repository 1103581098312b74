/*
 * Carries a value through an activity's lifecycle as a listener and drops it on destroy; the other
 * callbacks do nothing unless overridden.
 */
package com.sankuai.xm.base.lifecycle;

import android.content.Context;
import android.support.annotation.CallSuper;

public class LifecycleAdapter<T> implements LifecycleListener {

    private T value;

    public LifecycleAdapter(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Subclass overrides must call super so the value is cleared; getValue returns null
     * afterwards.
     */
    @CallSuper
    public void onDestroy(Context activity) {
        //gc 一下
        value = null;
    }

    public void onCreate(Context context) {

    }

    public void onStart(Context context) {

    }

    public void onResume(Context context) {

    }

    public void onPause(Context context) {

    }

    public void onStop(Context context) {

    }
}
