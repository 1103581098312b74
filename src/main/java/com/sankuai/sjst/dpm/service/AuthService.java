package com.sankuai.sjst.dpm.service;

/**
 * The unified auth an application provides: the login, operation-permission, data-permission and
 * field-permission checks, and what to do when a check throws or refuses.
 */
public interface AuthService {

    boolean loginAuth(AuthContext authContext) throws Throwable;

    boolean upmAuth(AuthContext authContext) throws Throwable;

    boolean dpmAuth(AuthContext authContext) throws Throwable;

    /** The value (a method's result) with the fields the caller may not see removed. */
    Object fieldAuth(AuthContext authContext, Object value);

    /** Whether the call may go on after a check threw. */
    boolean onAuthException(AuthContext authContext, Class<?> exClass, Throwable throwable);

    /** The value the refused call returns instead. */
    Object onAuthFailure(AuthContext authContext, Class<?> returnType);
}
