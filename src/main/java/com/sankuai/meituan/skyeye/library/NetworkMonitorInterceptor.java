/*
 * Joins the Interceptor and RetrofitMonitor contracts so that one instance can serve as both.
 */
package com.sankuai.meituan.skyeye.library;

import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.RetrofitMonitor;

public interface NetworkMonitorInterceptor extends Interceptor, RetrofitMonitor {
}
