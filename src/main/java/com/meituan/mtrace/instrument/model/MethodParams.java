/*
 * Records a method name with its parameter type names and the argument values passed in. toString
 * uses deepToString, so nested arrays among the arguments print their contents and not only their
 * identity.
 */
package com.meituan.mtrace.instrument.model;

import java.util.Arrays;

public class MethodParams {
    private String methodName;
    private String[] paramTypes;
    /**
     * Paired with paramTypes by index; the class itself does not check that the two arrays are the
     * same length.
     */
    private Object[] params;

    public MethodParams() {
        super();
    }

    public MethodParams(String methodName, String[] paramTypes, Object[] params) {
        super();
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.params = params;
    }

    @Override
    public String toString() {
        return "MethodParams{" +
                "methodName='" + methodName + '\'' +
                ", paramTypes=" + Arrays.toString(paramTypes) +
                ", params=" + Arrays.deepToString(params) +
                '}';
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String[] getParamTypes() {
        return paramTypes;
    }

    public void setParamTypes(String[] paramTypes) {
        this.paramTypes = paramTypes;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }
}
