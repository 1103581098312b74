package com.meituan.android.common.holmes.commands.method;

import java.util.List;

/**
 * One call of a watched method: its target (null for a static method), the method's number, the
 * arguments, the calling class and method, and the stack beneath the call.
 */
public class MethodInvocation {
    private final Object target;
    private final String methodNumber;
    private final Object[] args;
    private final String className;
    private final String methodName;
    private final List<StackTraceElement> stackTrace;

    public MethodInvocation(Object target, String methodNumber, Object[] args, String className,
                            String methodName, List<StackTraceElement> stackTrace) {
        this.target = target;
        this.methodNumber = methodNumber;
        this.args = args;
        this.className = className;
        this.methodName = methodName;
        this.stackTrace = stackTrace;
    }

    public Object getTarget() {
        return target;
    }

    public String getMethodNumber() {
        return methodNumber;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<StackTraceElement> getStackTrace() {
        return stackTrace;
    }
}
