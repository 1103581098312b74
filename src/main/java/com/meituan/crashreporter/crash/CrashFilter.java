/*
 * Decides from a crash's text and app-crash flag whether to accept it.
 */
package com.meituan.crashreporter.crash;

public interface CrashFilter {
    boolean accept(String crash, boolean isAppCrash);
}
