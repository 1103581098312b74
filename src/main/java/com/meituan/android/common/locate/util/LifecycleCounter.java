/*
 * Reference-counts the users of a resource: onStart fires only when acquire takes the count from 0
 * to 1, and onStop only when release takes it from 1 to 0.
 */
package com.meituan.android.common.locate.util;

public abstract class LifecycleCounter {

    private int refCount = 0;

    public int getRefCount() {
        return refCount;
    }

    protected abstract void onStart();

    protected abstract void onStop();

    public abstract String getTag();

    public void acquire() {
        LogUtils.d(getTag() + "increase");
        refCount++;
        if (refCount == 1) {
            LogUtils.d(getTag() + "onStart");
            onStart();
        }
    }

    public boolean release() {
        LogUtils.d(getTag() + "decrease");
        // A release with no matching acquire leaves the count at zero, skips onStop and returns
        // false.
        if (refCount == 0) {
            return false;
        }
        refCount--;
        if (refCount == 0) {
            LogUtils.d(getTag() + "onStop");
            onStop();
        }
        return true;
    }

}
