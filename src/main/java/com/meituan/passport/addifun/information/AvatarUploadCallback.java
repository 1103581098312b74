/*
 * Handles a successful avatar upload in four steps. It copies the returned User's avatar type,
 * avatar URL and token into the stored user, and saves that user through UserCenter. It then
 * records the new avatar URL for the user's mobile number in SSO preferences. Finally it passes
 * the URL to the wrapped callback.
 */
package com.meituan.passport.addifun.information;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.UserCenter;
import com.meituan.passport.converter.Callback2;
import com.meituan.passport.pojo.User;
import com.meituan.passport.sso.SSOSharePrefrenceHelper;

final class AvatarUploadCallback implements Callback2 {
    private final FragmentActivity activity;
    private final Callback2 callback;

    private AvatarUploadCallback(FragmentActivity activity, Callback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static Callback2 of(FragmentActivity activity,Callback2 callback){
        return new AvatarUploadCallback(activity,callback) ;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a User; any other type throws ClassCastException here.
        User userUp = (User)result;
        UserCenter userCenter = UserCenter.getInstance(activity);
        User userIn = userCenter.getUser();
        // When no user is stored, nothing is saved and the wrapped callback is not called.
        if(userIn != null){
            userIn.avatartype = userUp.avatartype;
            userIn.avatarurl = userUp.avatarurl;
            userIn.token = userUp.token;
            userCenter.updateUserInfo(userIn);
            SSOSharePrefrenceHelper.updateUserAvatarUrl(activity,userIn.mobile,userIn.avatarurl);
            callback.onSuccess(userUp.avatarurl);
        }
    }
}
