/*
 * Provides a synchronized id counter that wraps around, and a recursive Douglas-Peucker
 * simplification of touch paths. simplify finds the point farthest from the line through the first
 * and last points. pointLineDistance gets that distance from the three side lengths that
 * pointDistance measures.
 */
package com.meituan.android.common.statistics.gesture;

import java.util.ArrayList;
import java.util.List;

public class GestureUtils {

    /**
     * Starts at -1 so the first nextId call returns 0; resetId restores this state.
     */
    private static int idCounter = -1;

    public static synchronized int nextId() {
        // At Integer.MAX_VALUE the counter wraps to 0 instead of overflowing to a negative value.
        if (idCounter < Integer.MAX_VALUE) {
            idCounter += 1;
        } else {
            idCounter = 0;
        }
        return idCounter;
    }

    private final static int NO_ID = -1;

    public synchronized static void resetId() {
        idCounter = NO_ID;
    }

    //Douglas-Peucker算法简化触摸序列
    public static List<TouchPoint> simplify(List<TouchPoint> src, int distance) {
        // src must hold at least one point, because get(0) is called. distance uses the same units
        // as rawX and rawY.
        int count = src.size();
        double d, dmax = 0;
        int idx = 0;

        for (int i = 1; i < count - 1; i++) {
            d = pointLineDistance(src.get(i), src.get(0), src.get(count - 1));
            if (d > dmax) {
                idx = i;
                dmax = d;
            }
        }

        List<TouchPoint> left = new ArrayList<>();
        List<TouchPoint> right = new ArrayList<>();
        List<TouchPoint> result = new ArrayList<>();

        // For example, take (0,0), (5,3), (10,0) with distance 2. The middle point is 3 from the
        // chord, so the path splits at index 1 and all three points are kept. With distance 3 or
        // more, only the two endpoints come back.
        if (dmax > distance) {
            // both halves share the split point; the duplicate is dropped from the right half below
            for (int i = 0; i < count; i++) {
                if (i <= idx) {
                    left.add(src.get(i));
                }
                if (i >= idx) {
                    right.add(src.get(i));
                }
            }

            left = simplify(left, distance);
            right = simplify(right, distance);
            // Each half's result begins or ends with the split point, so removing it here keeps
            // that point only once in the merged list.
            right.remove(0);
            result = left;
            result.addAll(right);
        } else {
            result.add(src.get(0));
            result.add(src.get(count - 1));
        }
        return result;

    }

    private static double pointLineDistance(TouchPoint tp1, TouchPoint tp2, TouchPoint tp3) {
        double a = pointDistance(tp2, tp3);
        double b = pointDistance(tp1, tp2);
        double c = pointDistance(tp1, tp3);
        double s = triangleArea(b, c, a);
        // Heron's formula gives the area, and 2 * area / base is the height from tp1 to the line
        // through tp2 and tp3. For example, sides 3, 4 and base 5 give area 6, so the height is
        // 2.4.
        return 2 * s / a;
    }

    private static double triangleArea(double a, double b, double c) {
        double p = (a + b + c) / 2;
        return Math.sqrt(p * (p - a) * (p - b) * (p - c));
    }

    private static double pointDistance(TouchPoint tp1, TouchPoint tp2) {
        // Widening to double before subtracting keeps float precision in the difference and its
        // square.
        double x2 = ((double) tp1.rawX - tp2.rawX) * ((double) tp1.rawX - tp2.rawX);
        double y2 = ((double) tp1.rawY - tp2.rawY) * ((double) tp1.rawY - tp2.rawY);
        return Math.sqrt(x2 + y2);
    }
}
