/*
 * Login restriction contract: a priority for ordering, a login-time check and a filter-time check.
 */
package com.sankuai.sjst.rms.ls.login.check;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;

public interface LoginLimitCheck {

    int getPriority();

    void checkLoginLimit(LoginInitContext context) throws RmsException;

    void checkLoginLimitOnFilter() throws RmsException;
}
