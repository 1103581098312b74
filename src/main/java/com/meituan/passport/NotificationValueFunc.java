/*
 * Predicate over materialized notifications that is true only for error notifications;
 * refreshToken uses it so that a failed refresh still emits on loginSubject.
 */
package com.meituan.passport;

import rx.Notification;
import rx.functions.Func1;

final class NotificationValueFunc implements Func1 {

    public static Func1 getInstance()
    {
        return instance;
    }

    private NotificationValueFunc()
    {
    }

    @Override
    public Object call(Object o) {
        return ((Notification)o).isOnError();
    }


    private static final NotificationValueFunc instance = new NotificationValueFunc();

}
