/*
 * Groups AopMethod entries for one class by method name. addMethod records each name in a flat set
 * and the entry itself in a name-to-set map, so overloads that share a name sit together under one
 * key. Both getters return the live collections.
 */
package com.meituan.mtrace.instrument.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AopClassMethods {
    private String className;
    private Set<String> methods = new HashSet<String>();
    /**
     * Maps a method name to every distinct AopMethod added under it; equal entries, by
     * AopMethod.equals, are stored once.
     */
    private Map<String, Set<AopMethod>> methodMap = new HashMap<String, Set<AopMethod>>();

    public AopClassMethods() {
    }

    public AopClassMethods(String className) {
        this.className = className;
    }

    /**
     * A second AopMethod with the same name and different parameter types adds a second entry
     * under that key, for example two overloads of save give one key holding two elements.
     */
    public void addMethod(AopMethod aopMethod) {
        methods.add(aopMethod.getMethodName());
        Set<AopMethod> methodSet = methodMap.get(aopMethod.getMethodName());
        if (null == methodSet) {
            methodSet = new HashSet<AopMethod>();
            methodMap.put(aopMethod.getMethodName(), methodSet);
        }
        methodSet.add(aopMethod);
    }

    @Override
    public String toString() {
        return "AopClassMethods{" +
                "className='" + className + '\'' +
                ", methods=" + methods +
                ", methodMap=" + methodMap +
                '}';
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Map<String, Set<AopMethod>> getMethodMap() {
        return methodMap;
    }

    public Set<String> getMethods() {
        return methods;
    }
}
