/*
 * Vector helpers for the motion detector's window statistics.
 */
package com.meituan.android.common.locate.posdrift;

import java.util.ArrayList;

class VectorMath{
    /**
     * Divides each term by size before adding, so only the first size samples are read.
     */
    public static float[] average(ArrayList<float[]> a, int size, int dim){
        float[] result = new float[dim];
        for(int i=0;i<size;i++)
            for(int j=0;j<dim;j++)
                result[j] += a.get(i)[j]/(float)size;
        return result;
    }

    public static double norm(float[] a, int size){
        double sum = 0;
        for(int i=0;i<size;i++)
            sum += a[i]*a[i];
        return Math.sqrt(sum);
    }
}
