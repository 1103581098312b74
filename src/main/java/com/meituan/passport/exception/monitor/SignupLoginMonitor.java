/*
 * CodeResultMonitor fixed to code 200. After the parent handles a result, it sets
 * ExceptionMonitor's dynamic_detail extra to signup or login, depending on the flag.
 */
package com.meituan.passport.exception.monitor;

import com.meituan.passport.pojo.User;

class SignupLoginMonitor extends CodeResultMonitor {
    protected boolean signup = false;

    SignupLoginMonitor(boolean signup) {
        super(200);
        this.signup = signup;
    }

    @Override
    public void onResult(User data) {
        super.onResult(data);
        ExceptionMonitor.getInstance().putExtra("dynamic_detail", signup ? "signup" : "login");
    }
}
