/*
 * Carries a mobile number, its international code, a request code and an SMS code, and copies them
 * into request parameters. isValid requires all four wrappers to exist, because fillParams and
 * reset call each one without a null check.
 */
package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;

import java.util.Map;

public class MobileSmsRequest extends BaseRequest2 {
    public ActionValue<String> mobile;
    public ActionValue<String> mobileInterCode;
    public ActionValue<String> requestCode;
    public ActionValue<String> smsCode;

    @Override
    public boolean isValid() {
        return mobile != null &&
                mobileInterCode != null &&
                requestCode != null &&
                smsCode != null;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        // The request keys do not all match the field names ("request_code", "smscode"), so
        // renaming a field must leave these keys as they are.
        putParam(params, "mobile", mobile.get());
        putParam(params, "mobileInterCode", mobileInterCode.get());
        putParam(params, "request_code", requestCode.get());
        putParam(params, "smscode", smsCode.get());
    }

    @Override
    protected void reset() {
        mobile.clear();
        mobileInterCode.clear();
        requestCode.clear();
        smsCode.clear();
    }
}
