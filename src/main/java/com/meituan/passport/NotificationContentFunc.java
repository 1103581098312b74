/*
 * Unwraps a materialized RxJava Notification to its value; completion and error notifications give
 * null, so in refreshToken it runs only after NotificationSuccessFilter.
 */
package com.meituan.passport;

import rx.Notification;
import rx.functions.Func1;

final class NotificationContentFunc implements Func1 {
    public static Func1 getInstance() {
        return instance;
    }

    private NotificationContentFunc() {
    }

    private static final NotificationContentFunc instance = new NotificationContentFunc();

    @Override
    public Object call(Object o) {
        return ((Notification) o).getValue();
    }
}
