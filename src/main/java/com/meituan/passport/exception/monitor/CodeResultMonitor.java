package com.meituan.passport.exception.monitor;

import com.meituan.passport.pojo.User;

/**
 * Records the outcome of one sign-in request, tagged with the request's code: a success as an
 * event, a failure as a report carrying the code.
 */
class CodeResultMonitor implements ResultCallback<User> {
    protected final int code;

    CodeResultMonitor(int code) {
        this.code = code;
    }

    @Override
    public void onResult(User data) {
        ExceptionMonitor.getInstance().record("request_success", String.valueOf(code));
    }

    @Override
    public void onError(Throwable error) {
        ExceptionMonitor.getInstance().putExtra("request_code", String.valueOf(code));
        ExceptionMonitor.getInstance().report(error);
    }
}
