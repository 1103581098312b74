/*
 * Final class whose private constructor stops any instance from being created.
 */
package com.sankuai.meituan.serviceloader;

public final class ServiceLoaderUtils {
    private ServiceLoaderUtils() {

    }
}
