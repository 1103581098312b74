// Stand-in for the RPC framework's call interceptor (com.meituan.service.mobile.mtthrift.proxy,
// not served by any registry): called before a thrift call, after it, and when it threw.
package com.meituan.service.mobile.mtthrift.proxy;

public interface ThriftInterceptor {
    void beforeInvoker(InvokerContext context);

    void afterInvoker(InvokerContext context);

    void afterThrowing(InvokerContext context);
}
