/*
 * Static factory returning ResultCallback<User> monitors: a CodeResultMonitor for a given code, or
 * a SignupLoginMonitor built from a signup flag.
 */
package com.meituan.passport.exception.monitor;

import com.meituan.passport.pojo.User;

public class MonitorFactory {
    public static ResultCallback<User> createCodeMonitor(int code) {
        return new CodeResultMonitor(code);
    }

    public static ResultCallback<User> createSignupMonitor(boolean signup) {
        return new SignupLoginMonitor(signup);
    }
}
