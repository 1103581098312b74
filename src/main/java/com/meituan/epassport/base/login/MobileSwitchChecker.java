/*
 * Answers whether to switch mobile for a response and whether to handle an error; both methods
 * return false for any input.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.MobileSwitchResponse;

public class MobileSwitchChecker {

    public boolean shouldSwitchMobile(MobileSwitchResponse response) {
        return false;
    }

    public boolean shouldHandleError(Throwable error) {
        return false;
    }

}
