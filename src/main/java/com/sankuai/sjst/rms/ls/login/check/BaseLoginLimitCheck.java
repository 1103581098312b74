/*
 * Base login limit check with a fixed priority that sends each check to an online or offline hook
 * depending on the context's mode; every hook is empty, so subclasses override only the mode they
 * restrict.
 */
package com.sankuai.sjst.rms.ls.login.check;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;

public class BaseLoginLimitCheck implements LoginLimitCheck{
    private final int priority;

    @Override
    public int getPriority() {
        return priority;
    }

    public BaseLoginLimitCheck(int priority) {
        this.priority = priority;
    }

    @Override
    public void checkLoginLimit(LoginInitContext context) {
        // A null context is treated as offline and goes to checkOfflineLogin.
        if(context!=null && context.isOnline()){
            checkOnlineLogin(context);
        } else {
            checkOfflineLogin(context);
        }
    }

    protected void checkOfflineLogin(LoginInitContext context) {

    }

    protected void checkOnlineLogin(LoginInitContext context) {
    }

    @Override
    public void checkLoginLimitOnFilter() throws RmsException {
    }

}
