/*
 * Builds a mobile verification request from six wrapped values. The values are added after the
 * parameters the superclass fills, and the mobile value goes through Encryptor.encrypt first.
 * isValid combines the superclass check with a non-null check on every wrapper, which fillParams
 * depends on because it calls get on each.
 */
package com.meituan.passport.pojo.request;

import com.meituan.passport.clickaction.ActionValue;
import com.meituan.passport.encryption.Encryptor;

import java.util.Map;

public class MobileVerifyRequest extends BaseRequest2 {
    public ActionValue<String> encryptMobile;
    public ActionValue<String> countryCode;
    public ActionValue<String> ticket;
    public ActionValue<String> requestCode;
    public ActionValue<String> responseCode;
    public ActionValue<String> pwd;

    @Override
    public boolean isValid() {
        return super.isValid() && encryptMobile != null &&
                countryCode != null &&
                ticket != null &&
                requestCode != null &&
                responseCode != null &&
                pwd != null;
    }

    @Override
    protected void fillParams(Map<String, Object> params) {
        // The superclass parameters are put into the map first, and these six are added after
        // them.
        super.fillParams(params);
        putParam(params, "encryptMobile", Encryptor.encrypt(encryptMobile.get()));
        putParam(params, "countryCode", countryCode.get());
        putParam(params, "pwd", pwd.get());
        putParam(params, "ticket", ticket.get());
        putParam(params, "requestCode", requestCode.get());
        putParam(params, "responseCode", responseCode.get());
    }
}
