/*
 * Declares a final class with a private constructor and no members.
 */
package com.dianping.clogan;

/**
 * Clogan Utils
 */
public final class CLoganUtils {
    private CLoganUtils() {
    }
}
