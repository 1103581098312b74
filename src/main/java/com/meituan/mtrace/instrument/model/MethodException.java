/*
 * Carries a method name together with its exception stack as plain text. Both fields are ordinary
 * strings that can be set by the constructor or by setters.
 */
package com.meituan.mtrace.instrument.model;

public class MethodException {
    private String methodName;
    private String exceptionStack;

    public MethodException() {
    }

    public MethodException(String methodName, String exceptionStack) {
        super();
        this.methodName = methodName;
        this.exceptionStack = exceptionStack;
    }

    @Override
    public String toString() {
        return "MethodException{" +
                "methodName='" + methodName + '\'' +
                ", exceptionStack='" + exceptionStack + '\'' +
                '}';
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getExceptionStack() {
        return exceptionStack;
    }

    public void setExceptionStack(String exceptionStack) {
        this.exceptionStack = exceptionStack;
    }
}
