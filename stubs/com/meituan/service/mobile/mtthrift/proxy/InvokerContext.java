// Stand-in for the RPC framework's call context (com.meituan.service.mobile.mtthrift.proxy, not
// served by any registry): the called method, its arguments, what it threw and the value the
// call returns (an interceptor may replace it).
package com.meituan.service.mobile.mtthrift.proxy;

import java.lang.reflect.Method;

public class InvokerContext {
    private Method method;
    private Object[] args;
    private Throwable throwable;
    private Object returnVal;

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public Object getReturnVal() {
        return returnVal;
    }

    public void setReturnVal(Object returnVal) {
        this.returnVal = returnVal;
    }
}
