/*
 * Configures the account-and-password login flow of AbsAccountPresenter, turning on both the
 * weak-password and Yoda hooks. initPassportData fills the inherited mAccountMap with the request
 * parameters taken from an AccountLoginInfo.
 */
package com.meituan.epassport.core.presenter;

import android.support.annotation.NonNull;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

public class V2LoginAccountPresenter extends AbsAccountPresenter {

    public V2LoginAccountPresenter(@NonNull BizCallback<BizApiResponse<User>> mCallBack) {
        super(mCallBack);
    }

    @Override
    protected boolean isNeedWeakPassWord() {
        return true;
    }

    @Override
    protected boolean isNeedYoda() {
        return true;
    }

    @Override
    public void initPassportData(@NonNull AccountLoginInfo mLoginInfo) {
        if (mLoginInfo == null) {
            return;
        }
        // Clearing first drops keys left by an earlier call, so an isWaiMaiLogin entry from a
        // previous login is gone when the flag is now false.
        mAccountMap.clear();
        this.mLoginInfo = mLoginInfo;
        // getLogin and getPassword must not return null, since calling toString on null throws
        // NullPointerException.
        mAccountMap.put("login", mLoginInfo.getLogin().toString());
        mAccountMap.put("password", mLoginInfo.getPassword().toString());
        mAccountMap.put("remember_password", String.valueOf(mLoginInfo.getRememberPwd()));
        mAccountMap.put("part_type", String.valueOf(mLoginInfo.getPartType()));
        mAccountMap.put("part_key", String.valueOf(mLoginInfo.getPartKey()));
        // The key is present only when the flag is set, and its value simply repeats the key.
        if (mLoginInfo.isWaiMaiLogin()) {
            mAccountMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }
}
