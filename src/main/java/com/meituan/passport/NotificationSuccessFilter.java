/*
 * Predicate over materialized notifications that keeps only onNext items with a non-null value,
 * dropping errors, the completion signal and null emissions, so the mapping steps after it always
 * see a real value.
 */
package com.meituan.passport;

import rx.Notification;
import rx.functions.Func1;

final class NotificationSuccessFilter implements Func1 {
    public static Func1 getInstance() {
        return instance;
    }

    private NotificationSuccessFilter() {
    }

    private static final NotificationSuccessFilter instance = new NotificationSuccessFilter();

    @Override
    public Object call(Object o) {
        Notification notification = (Notification) o;
        return notification.isOnNext() && notification.getValue() != null;
    }
}
