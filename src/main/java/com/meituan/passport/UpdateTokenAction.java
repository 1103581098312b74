/*
 * RxJava action that casts each item to String and hands it to updateToken; in refreshToken it
 * receives only non-empty tokens while a user is signed in.
 */
package com.meituan.passport;

import rx.functions.Action1;

final class UpdateTokenAction implements Action1 {
    private final SessionManager2 manager;

    private UpdateTokenAction(SessionManager2 manager)
    {
        this.manager = manager;
    }

    public static Action1 create(SessionManager2 manager)
    {
        return new UpdateTokenAction(manager);
    }

    @Override
    public void call(final Object s )
    {
        this.manager.updateToken((String)s);
    }

}
