/*
 * Describes a method to match by name, parameter types and a flag that says whether the types are
 * to be ignored. equals and hashCode compare all three fields, comparing the types array by
 * content, so two instances built from the same values count as one in a HashSet.
 */
package com.meituan.mtrace.instrument.model;

import java.util.Arrays;
import java.util.Objects;

public class AopMethod {
    private String methodName;
    /**
     * Defaults to an empty array, so a method with no parameters needs no setter call and the
     * array is never null unless set so.
     */
    private Class<?>[] parameterTypes = new Class<?>[0];
    private boolean ignoreParameterTypes;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AopMethod aopMethod = (AopMethod) o;
        // The flag takes part in equality, so the same name and types with the flag set and unset
        // are two different entries.
        return ignoreParameterTypes == aopMethod.ignoreParameterTypes
                && Objects.equals(methodName, aopMethod.methodName)
                && Arrays.equals(parameterTypes, aopMethod.parameterTypes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash consistent with the content-based equals; changing any
        // field after the object is in a hash set leaves it under the wrong bucket.
        return Objects.hash(methodName, Arrays.hashCode(parameterTypes), ignoreParameterTypes);
    }

    @Override
    public String toString() {
        return "AopMethod{" +
                "methodName='" + methodName + '\'' +
                ", parameterTypes=" + Arrays.toString(parameterTypes) +
                ", ignoreParameterTypes=" + ignoreParameterTypes +
                '}';
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public Class<?>[] getParameterTypes() {
        return parameterTypes;
    }

    public void setParameterTypes(Class<?>[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public boolean isIgnoreParameterTypes() {
        return ignoreParameterTypes;
    }

    public void setIgnoreParameterTypes(boolean ignoreParameterTypes) {
        this.ignoreParameterTypes = ignoreParameterTypes;
    }
}
