/*
 * Predicate that passes an item only while the session manager holds a user; the item itself is
 * ignored, and the check happens as each item arrives.
 */
package com.meituan.passport;

import rx.functions.Func1;

final class HasUserFunc implements Func1 {
    private final SessionManager2 manager;

    private HasUserFunc(SessionManager2 manager) {
        this.manager = manager;
    }

    public static Func1 create(SessionManager2 manager) {
        return new HasUserFunc(manager);
    }

    @Override
    public Object call(final Object s) {
        return manager.user != null;
    }
}
