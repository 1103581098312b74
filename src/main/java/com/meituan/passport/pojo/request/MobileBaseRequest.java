package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;
import com.meituan.passport.pojo.Mobile;

/**
 * Request of a login with phone number and password.
 */
public class MobileBaseRequest extends BaseRequest2 {

    public ActionValue<Mobile> mobile;
    public ActionValue<String> password;

    @Override
    public boolean isValid() {
        return mobile != null && password != null;
    }

    @Override
    protected void reset() {
        mobile.clear();
        password.clear();
    }
}
