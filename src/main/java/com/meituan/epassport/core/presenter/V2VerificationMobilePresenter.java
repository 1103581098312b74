/*
 * SMS-code login for the verification flow with the weak-password hook off. initLoginInfo rebuilds
 * mobileMap from a MobileLoginInfo, and generateRequest sends that map through the same
 * loginWithMobile call as the login presenter, so the two differ only in the hook and
 * dynamic_bg_source.
 */
package com.meituan.epassport.core.presenter;

import android.support.annotation.NonNull;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

import rx.Observable;

public class V2VerificationMobilePresenter extends AbsMobilePresenter {
    public V2VerificationMobilePresenter(BizCallback<BizApiResponse<User>> callback) {
        super(callback);
    }

    @Override
    protected boolean isNeedWeakPassWord() {
        return false;
    }

    @Override
    protected void initLoginInfo(@NonNull MobileLoginInfo loginInfo) {
        if (loginInfo == null) {
            return;
        }
        // Clears first so keys from a previous call, such as isWaiMaiLogin, are not resent.
        mobileMap.clear();
        mobileMap.put("mobile", loginInfo.getMobile().toString());
        mobileMap.put("sms_code", loginInfo.getSmsCode().toString());
        mobileMap.put("intercode", loginInfo.getInterCode() + "");
        mobileMap.put("part_type", loginInfo.getPartType() + "");
        // "3" here, where V2LoginMobilePresenter sends an empty string.
        mobileMap.put("dynamic_bg_source", "3");
        if (loginInfo.isWaiMaiLogin()) {
            mobileMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }

    @Override
    protected Observable<BizApiResponse<User>> generateRequest() {
        // Uses whatever mobileMap holds at call time, so initLoginInfo must run first.
        return ApiServiceHolder.getInstance().loginWithMobile(mobileMap);
    }
}
