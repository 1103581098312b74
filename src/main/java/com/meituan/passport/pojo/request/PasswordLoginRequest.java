/*
 * Fills login parameters from the inherited mobile and password wrappers, sending only the number
 * part of the mobile value.
 */
package com.meituan.passport.pojo.request;

import java.util.Map;

public class PasswordLoginRequest extends MobileBaseRequest {
    @Override
    protected void fillParams(Map<String, Object> params) {
        putParam(params, "mobile", mobile.get().number);
        putParam(params, "password", password.get());
    }
}
