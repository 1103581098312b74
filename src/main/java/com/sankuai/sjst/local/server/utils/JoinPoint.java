package com.sankuai.sjst.local.server.utils;

/**
 * The code a profile runs around.
 */
public interface JoinPoint<T> {

    T proceed() throws Throwable;
}
