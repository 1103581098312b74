package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;

/**
 * Request to reopen a closed account: the account's value goes with the call beside the common
 * parameters.
 */
public class ReopenRequest<T> extends BaseRequest2 {

    public ActionValue<T> value;

    @Override
    public boolean isValid() {
        return value != null && value.get() != null;
    }

    @Override
    protected void reset() {
        value.clear();
    }
}
