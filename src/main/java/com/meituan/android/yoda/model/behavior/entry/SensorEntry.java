package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.Stoppable;
import com.meituan.android.yoda.model.behavior.collection.ObjectPool;

/**
 * 封装传感器采样: the three axis values of one sensor event and the time since recording started.
 */
public class SensorEntry implements Stoppable {

    private static ObjectPool<SensorEntry> sPool = new ObjectPool<>(60);

    private float x;
    private float y;
    private float z;
    private long timestamp;

    private SensorEntry() {
    }

    /**
     * 复用之前的对象
     */
    public static SensorEntry obtain(float x, float y, float z, long timestamp) {
        SensorEntry entry = sPool.acquire();
        if (entry == null) {
            entry = new SensorEntry();
        }
        entry.x = x;
        entry.y = y;
        entry.z = z;
        entry.timestamp = timestamp;
        return entry;
    }

    /**
     * @return <code>(x,y,z,timestamp)</code>
     */
    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + "," + timestamp + ")";
    }

    /**
     * Stopping an evicted entry recycles it.
     */
    @Override
    public void stop() {
        x = 0;
        y = 0;
        z = 0;
        timestamp = 0;
        sPool.release(this);
    }

    public static void recycleAll() {
        sPool.clear();
    }
}
