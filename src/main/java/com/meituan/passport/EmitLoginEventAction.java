/*
 * RxJava action that ignores the item it receives and pushes null onto the session manager's
 * loginSubject, notifying the subscribers of that subject.
 */
package com.meituan.passport;

import rx.functions.Action1;

final class EmitLoginEventAction implements Action1 {
    private final SessionManager2 manager;

    private EmitLoginEventAction(SessionManager2 manager)
    {
        this.manager = manager;
    }

    public static Action1 create(SessionManager2 manager)
    {
        return new EmitLoginEventAction(manager);
    }

    @Override
    public void call(final Object s)
    {
        this.manager.loginSubject.onNext(null);
    }

}
