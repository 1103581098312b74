/*
 * A login handle whose phone login requests go to the callback that has been set.
 */
package com.sankuai.ng.account.phonelogin;

import com.sankuai.ng.account.common.interfaces.ILoginHandle;

public interface PhoneLoginModule extends ILoginHandle {
    void setCallback(PhoneLoginCallback phoneLoginCallback);
}
