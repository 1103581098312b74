/*
 * Empty final utility class; its private constructor blocks instantiation from outside.
 */
package com.meituan.metrics.rn;

/**
 * RN采集关联工具类
 */
public final class RnUtils {

    private RnUtils() {

    }
}
