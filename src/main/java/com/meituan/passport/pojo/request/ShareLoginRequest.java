package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;

/**
 * Request of a login with a token shared by another app: the shared value goes with the call
 * beside the common parameters.
 */
public class ShareLoginRequest extends BaseRequest2 {

    public ActionValue<String> value;

    @Override
    public boolean isValid() {
        return value != null && value.get() != null;
    }

    @Override
    protected void reset() {
        value.clear();
    }
}
