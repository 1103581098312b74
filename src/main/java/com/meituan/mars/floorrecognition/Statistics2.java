/*
 * Numeric helpers for FloorTracker: a least-squares slope and an arithmetic mean over lists of
 * doubles.
 */
package com.meituan.mars.floorrecognition;

import java.util.Iterator;
import java.util.List;

public class Statistics2 {

    /**
     * Ordinary least squares of y on x, with x measured from x[0] to keep the sums small.
     * All-equal x values make the denominator zero and give NaN or infinity.
     */
    protected static final double slope(List<Double> x, List<Double> y) {
        int n = x.size();
        double xmean = 0;
        double ymean = 0;
        double xxsum = 0;
        double xysum = 0;
        double xydelta = 0;

        for (int i = 0; i < x.size(); i++) {
            xydelta = x.get(i) - x.get(0);
            xmean += xydelta / n;
            ymean += y.get(i) / n;
            xxsum += Math.pow(xydelta, 2);
            xysum += xydelta * y.get(i);
        }

        return (xysum - n * xmean * ymean) / (xxsum - n * Math.pow(xmean, 2));
    }

    /**
     * Each term is divided by the size as it is added; an empty list returns 0.0.
     */
    protected static final double mean(List<Double> x) {
        double _sum = 0.0;

        Iterator<Double> iter = x.iterator();
        while (iter.hasNext()) {
            _sum += iter.next() / x.size();
        }
        return _sum;
    }

}
