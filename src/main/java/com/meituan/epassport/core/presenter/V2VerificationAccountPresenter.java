/*
 * Account-and-password presenter for the verification flow: the weak-password hook is off and the
 * Yoda hook is on. initPassportData fills mAccountMap like the login variant, but pins part_type
 * and adds a dynamic_bg_source value.
 */
package com.meituan.epassport.core.presenter;

import android.support.annotation.NonNull;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

public class V2VerificationAccountPresenter extends AbsAccountPresenter {

    public V2VerificationAccountPresenter(BizCallback<BizApiResponse<User>> callback) {
        super(callback);
    }

    @Override
    protected boolean isNeedWeakPassWord() {
        // Differs from V2LoginAccountPresenter, which returns true here.
        return false;
    }

    @Override
    protected boolean isNeedYoda() {
        return true;
    }

    @Override
    protected void initPassportData(@NonNull AccountLoginInfo mLoginInfo) {
        if (mLoginInfo == null) {
            return;
        }
        // Clearing first means a dropped isWaiMaiLogin flag also drops its key.
        mAccountMap.clear();
        this.mLoginInfo = mLoginInfo;
        mAccountMap.put("login", mLoginInfo.getLogin().toString());
        mAccountMap.put("password", mLoginInfo.getPassword().toString());
        mAccountMap.put("remember_password", String.valueOf(mLoginInfo.getRememberPwd()));
        // Always sends 0 as the part type and ignores whatever the login info holds.
        mAccountMap.put("part_type", String.valueOf(0));
        mAccountMap.put("part_key", String.valueOf(mLoginInfo.getPartKey()));
        // Fixed at "3" for verification, where the mobile login presenter sends an empty string.
        mAccountMap.put("dynamic_bg_source", "3");
        if (mLoginInfo.isWaiMaiLogin()) {
            mAccountMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }
}
