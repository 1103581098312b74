/*
 * Value object naming one method to instrument by class name, method name, parameter-type string
 * and integer operation type. Equality and hashing cover all four fields, so the HashSet that
 * ProtocolBeanUtils builds keeps one entry for each distinct combination and drops exact
 * duplicates.
 */
package com.meituan.mtrace.instrument.remote;

import java.util.Objects;

public class AopMethodBean {
    private String className;

    private String methodName;

    /**
     * Holds one string, not a list; ProtocolBeanUtils stores the third '|'-separated segment here
     * unchanged.
     */
    private String parameterTypes;

    /**
     * Boxed, so it can be null after JSON decoding; equals and hashCode go through the Objects
     * helpers, which treat two null values as equal.
     */
    private Integer operationType;

    /**
     * Compares runtime classes with getClass, so an instance of a subclass is never equal to a
     * plain AopMethodBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AopMethodBean bean = (AopMethodBean) o;
        return Objects.equals(className, bean.className) &&
                Objects.equals(methodName, bean.methodName) &&
                Objects.equals(parameterTypes, bean.parameterTypes) &&
                Objects.equals(operationType, bean.operationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, methodName, parameterTypes, operationType);
    }

    @Override
    public String toString() {
        return "AopMethodBean{" +
                "className='" + className + '\'' +
                ", methodName='" + methodName + '\'' +
                ", parameterTypes='" + parameterTypes + '\'' +
                ", operationType='" + operationType + '\'' +
                '}';
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getParameterTypes() {
        return parameterTypes;
    }

    public void setParameterTypes(String parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }
}
