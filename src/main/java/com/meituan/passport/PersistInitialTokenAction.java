/*
 * RxJava action that ignores its item and calls persistInitialToken on the session manager;
 * refreshToken subscribes it to empty tokens, so an empty refresh result still ends with a login
 * event.
 */
package com.meituan.passport;

import rx.functions.Action1;

final class PersistInitialTokenAction implements Action1 {
    private final SessionManager2 manager;

    private PersistInitialTokenAction(final SessionManager2 manager)
    {
        this.manager = manager;
    }

    public static Action1 create(final SessionManager2 manager)
    {
        return new PersistInitialTokenAction(manager);
    }

    @Override
    public void call(final Object s )
    {
        manager.persistInitialToken();
    }

}
