/*
 * Keeps a process-wide sequence counter for reported gestures and reduces a touch trail to fewer
 * points. simplify keeps the two ends and finds the interior point farthest from the line between
 * them. When that distance exceeds the tolerance, it splits there and simplifies each half
 * recursively; otherwise only the ends remain. Distances come from pointDistance and
 * perpendicularDistance, which relies on triangleArea.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import java.util.ArrayList;
import java.util.List;

public class TrailSimplifier {

    /**
     * -1 makes the first nextSequenceId after a reset return 0.
     */
    private static final int NONE = -1;

    private static int sequenceId = NONE;

    /**
     * Increments under the class lock; at Integer.MAX_VALUE it wraps to 0 instead of overflowing
     * to a negative value.
     */
    public static synchronized int nextSequenceId() {
        if(sequenceId < Integer.MAX_VALUE) {
            sequenceId ++;
        } else {
            sequenceId = 0;
        }
        return sequenceId;
    }

    public static synchronized void resetSequence() {
        sequenceId = NONE;
    }

    /**
     *  使用Douglas-Peucker 算法简化轨迹
     *
     * @param tolerance tolerance in the same measurement as positions are
     */
    public static List<TouchPoint> simplify(final List<TouchPoint> points, final int tolerance) {
        // The list must hold at least one point; with two, the loop does not run, dmax stays 0 and
        // both ends are returned.
        final int size = points.size();
        double dmax = 0.0;
        int index = 0;
        for (int i = 1; i < size - 1; i++) {
            final TouchPoint point = points.get(i);
            // When the first and last points coincide, the base length is 0 and the distance to
            // that shared point is used instead.
            final double d = perpendicularDistance(point, points.get(0), points.get(size - 1));
            if (d > dmax) {
                index = i;
                dmax = d;
            }
        }
        List<TouchPoint> results = new ArrayList<TouchPoint>();
        // E.g. (0,0), (10,20), (20,0) with tolerance 15: the middle point is 20 from the chord, so
        // the list splits at index 1, each half keeps its two ends, and three points result.
        if (dmax > tolerance) {
            List<TouchPoint> list1 = new ArrayList<TouchPoint>();
            List<TouchPoint> list2 = new ArrayList<TouchPoint>();
            for (int i = 0; i < size; i++) {
                final TouchPoint point = points.get(i);
                // 分割点同时属于两段
                if (i <= index) {
                    list1.add(point);
                }
                if (i >= index) {
                    list2.add(point);
                }
            }

            List<TouchPoint> resultList1 = new ArrayList<TouchPoint>();
            List<TouchPoint> resultList2 = new ArrayList<TouchPoint>();
            resultList1 = simplify(list1, tolerance);
            resultList2 = simplify(list2, tolerance);
            // The split point ends the first result and starts the second, so one copy is removed.
            resultList2.remove(0);
            resultList1.addAll(resultList2);
            results = resultList1;
        } else {
            // Both ends are kept even when they coincide, so a closed loop within tolerance still
            // yields two points.
            results.add(points.get(0));
            results.add(points.get(size - 1));
        }

        return results;
    }

    /**
     * 计算点到线段的垂直距离
     */
    private static double perpendicularDistance(TouchPoint point, TouchPoint lineStart, TouchPoint lineEnd) {

        double s;
        double distance;
        double a, b, c;
        c = pointDistance(lineStart, lineEnd);
        a = pointDistance(point, lineStart);
        b = pointDistance(point, lineEnd);
        if (c == 0) {
            return a;
        }
        s = triangleArea(a, b, c);
        distance = s * 2.0 / c;
        return distance;
    }

    /**
     * 计算两点之间的距离
     */
    private static double pointDistance(TouchPoint p1, TouchPoint p2) {

        double x1, y1, x2, y2;

        x1 = p1.rawX;
        y1 = p1.rawY;

        x2 = p2.rawX;
        y2 = p2.rawY;

        double distance = Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2); // 斜线长度的平方
        return Math.sqrt(distance);
    }

    /**
     * 计算面积
     */
    private static double triangleArea(double a, double b, double c) {
        // Heron's formula, with p as the semi-perimeter.
        double p = (a + b + c) / 2;
        return Math.sqrt(p * (p - a) * (p - b) * (p - c));
    }
}
