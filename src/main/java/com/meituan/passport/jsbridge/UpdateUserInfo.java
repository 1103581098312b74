/*
 * Refreshes the locally stored user information when invoked from a web page bridge, using objects
 * that the base handler provides.
 */
package com.meituan.passport.jsbridge;

import com.dianping.titans.js.jshandler.BaseJsHandler;
import com.meituan.passport.UserInfoUpdater;

/**
 * 刷新本地用户信息
 */
public class UpdateUserInfo extends BaseJsHandler {

    @Override
    public void c() {
        // The update and the following m() call run only when both j() and j().i() are non-null;
        // otherwise the call does nothing.
        if (j() != null && j().i() != null) {
            UserInfoUpdater.getInstance(j().h()).updateUserInfo(j().i());
            m();
        }

    }

    @Override
    public String p() {

        return "fFsP4/k1WbETDT+JP+5JbAZpabiGtRgNfOGDzXH9tjJfqsFFIvhMivsWDZLZ2dfBTuurTifK9f3sWIGyVTqrBA==";
    }
}
