/*
 * Mutable holder that pairs an aspect context with the permission codes handed to a field auth
 * handler's pre and post checks.
 */
package com.sankuai.sjst.erp.skeleton.core.auth.field;

import com.sankuai.sjst.erp.skeleton.core.aspect.AspectContext;

import java.util.Arrays;

public class DataFieldAuthContext {

    private AspectContext aspectContext;

    private String[] codes;

    public DataFieldAuthContext(){

    }

    /**
     * Stores both references as given, without copying the array or checking for null.
     */
    public DataFieldAuthContext(AspectContext aspectContext,String[] codes){
        this.aspectContext = aspectContext;
        this.codes = codes;

    }

    public AspectContext getAspectContext() {
        return aspectContext;
    }

    public void setAspectContext(AspectContext aspectContext) {
        this.aspectContext = aspectContext;
    }

    public String[] getCodes() {
        return codes;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the codes' contents rather than the array reference, and prints a
        // null array as null.
        return "DataFieldAuthContext{" +
                "aspectContext=" + aspectContext +
                ", codes=" + Arrays.toString(codes) +
                '}';
    }
}
