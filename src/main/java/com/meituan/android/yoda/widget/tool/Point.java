package com.meituan.android.yoda.widget.tool;

/**
 * One recorded touch: position, pressure and time (ms since the view started recording). A tap
 * also keeps the offsets of its down and up events.
 */
public class Point {
    private final float x;
    private final float y;
    private final float t;
    private final float p;
    private final long downOffset;
    private final long upOffset;

    /** A move sample of a drawn path. */
    public Point(float x, float y, long time, float pressure) {
        this.x = x;
        this.y = y;
        this.t = time;
        this.p = pressure;
        this.downOffset = time;
        this.upOffset = time;
    }

    /** A tap, with the times of its down and up events. */
    public Point(int x, int y, float pressure, long downOffset, long upOffset) {
        this.x = x;
        this.y = y;
        this.t = upOffset;
        this.p = pressure;
        this.downOffset = downOffset;
        this.upOffset = upOffset;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getT() {
        return t;
    }

    public float getP() {
        return p;
    }

    /** A tap as sent to the server: x, y, pressure, down time, up time. */
    public Object[] toArray() {
        return new Object[]{(int) x, (int) y, p, downOffset, upOffset};
    }
}
