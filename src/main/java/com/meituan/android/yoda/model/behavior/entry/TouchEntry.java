package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.Stoppable;
import com.meituan.android.yoda.model.behavior.collection.ObjectPool;

/**
 * 封装点击: the screen position of a tap and the view (class name and id) it landed on.
 */
public class TouchEntry implements Stoppable {

    private static ObjectPool<TouchEntry> sPool = new ObjectPool<>(15);

    private float x;
    private float y;
    private String viewName;
    private int viewId;

    private TouchEntry() {
    }

    /**
     * 复用之前的对象
     */
    public static TouchEntry obtain(float x, float y, String viewName, int viewId) {
        TouchEntry entry = sPool.acquire();
        if (entry == null) {
            entry = new TouchEntry();
        }
        entry.x = x;
        entry.y = y;
        entry.viewName = viewName;
        entry.viewId = viewId;
        return entry;
    }

    /**
     * @return <code>(x,y,viewName,viewId)</code>
     */
    @Override
    public String toString() {
        return "(" + x + "," + y + "," + viewName + "," + viewId + ")";
    }

    /**
     * Stopping an evicted entry recycles it.
     */
    @Override
    public void stop() {
        x = 0;
        y = 0;
        viewName = null;
        viewId = 0;
        sPool.release(this);
    }

    public static void recycleAll() {
        sPool.clear();
    }
}
