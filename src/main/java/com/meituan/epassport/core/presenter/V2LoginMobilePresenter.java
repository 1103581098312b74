/*
 * Builds and sends the SMS-code login request for the login screen. initLoginInfo keeps the info
 * and rewrites the inherited mobileMap, and generateRequest sends that map through
 * loginWithMobile, so the map must be filled before the request is generated.
 */
package com.meituan.epassport.core.presenter;

import android.support.annotation.NonNull;

import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

import rx.Observable;

public class V2LoginMobilePresenter extends AbsMobilePresenter {
    public V2LoginMobilePresenter(BizCallback<BizApiResponse<User>> callback) {
        super(callback);
    }

    @Override
    protected boolean isNeedWeakPassWord() {
        return true;
    }


    @Override
    protected void initLoginInfo(@NonNull MobileLoginInfo loginInfo) {
        if (loginInfo == null) {
            return;
        }
        // The info is stored before the map is rebuilt, so the base class sees the same object the
        // map was built from.
        this.loginInfo = loginInfo;
        mobileMap.clear();
        mobileMap.put("mobile", loginInfo.getMobile().toString());
        mobileMap.put("sms_code", loginInfo.getSmsCode().toString());
        // Appending an empty string turns the value into its text, e.g. an intercode of 86 becomes
        // "86".
        mobileMap.put("intercode", loginInfo.getInterCode() + "");
        mobileMap.put("part_type", loginInfo.getPartType() + "");
        // Left empty on the login path, while the verification presenters send "3" here.
        mobileMap.put("dynamic_bg_source", "");
        if (loginInfo.isWaiMaiLogin()) {
            mobileMap.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
    }

    @Override
    protected Observable<BizApiResponse<User>> generateRequest() {
        // Reads mobileMap when it is called, so a request built before initLoginInfo carries an
        // empty or stale map.
        return ApiServiceHolder.getInstance().loginWithMobile(mobileMap);
    }
}
