/*
 * Records a method name, the name of its return type and the returned value. The value is kept as
 * an Object and printed by its own toString, so a null value prints as null.
 */
package com.meituan.mtrace.instrument.model;

public class MethodReturnValue {
    private String methodName;
    private String returnValueType;
    private Object returnValue;

    public MethodReturnValue() {
        super();
    }

    public MethodReturnValue(String methodName, String returnValueType, Object returnValue) {
        super();
        this.methodName = methodName;
        this.returnValueType = returnValueType;
        this.returnValue = returnValue;
    }

    @Override
    public String toString() {
        return "MethodReturnValue{" +
                "methodName='" + methodName + '\'' +
                ", returnValueType='" + returnValueType + '\'' +
                ", returnValue=" + returnValue +
                '}';
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getReturnValueType() {
        return returnValueType;
    }

    public void setReturnValueType(String returnValueType) {
        this.returnValueType = returnValueType;
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
    }
}
