/*
 * Untyped Func1 adapter passed to onErrorResumeNext. It casts the incoming value to Throwable and
 * returns whatever Observable the handler's handleError produces as the replacement stream.
 */
package com.meituan.passport.handler.resume;

import rx.functions.Func1;

final class ResumeErrorFunc implements Func1 {
    private final ResumeHandler handler;

    private ResumeErrorFunc(ResumeHandler handler) {
        this.handler = handler;
    }

    public static Func1 create(ResumeHandler handler) {
        return new ResumeErrorFunc(handler);
    }

    @Override
    public Object call(Object throwable) {
        return handler.handleError((Throwable) throwable);
    }
}
