package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.Stoppable;
import com.meituan.android.yoda.model.behavior.collection.ObjectPool;

/**
 * 封装手势轨迹点: the screen position of one sampled motion event, its pointer count and the time
 * since recording started.
 */
public class GestureEntry implements Stoppable {

    private static ObjectPool<GestureEntry> sPool = new ObjectPool<>(60);

    private float x;
    private float y;
    private int pointerCount;
    private long timestamp;

    private GestureEntry() {
    }

    /**
     * 复用之前的对象
     */
    public static GestureEntry obtain(float x, float y, int pointerCount, long timestamp) {
        GestureEntry entry = sPool.acquire();
        if (entry == null) {
            entry = new GestureEntry();
        }
        entry.x = x;
        entry.y = y;
        entry.pointerCount = pointerCount;
        entry.timestamp = timestamp;
        return entry;
    }

    /**
     * @return <code>(x,y,pointerCount,timestamp)</code>
     */
    @Override
    public String toString() {
        return "(" + x + "," + y + "," + pointerCount + "," + timestamp + ")";
    }

    /**
     * Stopping an evicted entry recycles it.
     */
    @Override
    public void stop() {
        x = 0;
        y = 0;
        pointerCount = 0;
        timestamp = 0;
        sPool.release(this);
    }

    public static void recycleAll() {
        sPool.clear();
    }
}
