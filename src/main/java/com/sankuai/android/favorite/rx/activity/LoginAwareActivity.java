/*
 * Base activity that reacts to login events. On create it subscribes to the user center's login
 * stream: a login event calls the onLogin hook, and a cancel event finishes the activity. Other
 * event types do nothing. The subscription ends in onDestroyTrack. startSignIn opens the sign-in
 * page through a VIEW intent with a signin path, limited to this app's package.
 */
package com.sankuai.android.favorite.rx.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.meituan.passport.UserCenter;
import com.sankuai.android.spawn.base.BaseActivity2;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LoginAwareActivity extends BaseActivity2 {

    private Subscription loginSubscription;
    protected UserCenter userCenter;

    @Override
    protected void injectOnCreate(Bundle savedInstanceState) {
        super.injectOnCreate(savedInstanceState);
        userCenter = UserCenter.getInstance(getApplicationContext());
        // The stream is used as a raw Observable, so each event is cast to LoginEvent inside the
        // callback.
        loginSubscription = ((Observable)userCenter.loginEventObservable()).subscribe(new Action1() {
            @Override
            public void call(Object event) {
                UserCenter.LoginEvent loginEvent = (UserCenter.LoginEvent)event;
                if (loginEvent.type == UserCenter.LoginEventType.login) {
                    onLogin();
                } else if (loginEvent.type == UserCenter.LoginEventType.cancel) {
                    exitActivity();
                }
            }
        });
    }

    @Override
    protected void onDestroyTrack() {
        // The subscription is created in injectOnCreate, so that method must have run before this
        // one.
        loginSubscription.unsubscribe();
        super.onDestroyTrack();
    }

    /**
     * Empty by default; subclasses override it to react once a login completes.
     */
    protected void onLogin() {}

    protected boolean isLoggedIn() {
        return userCenter.isLogin();
    }

    protected void startSignIn() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("iapp");
        builder.authority("www.app.example");
        builder.appendEncodedPath("signin");
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(builder.build());
        // Setting the package means only this app's own activities can handle the sign-in intent.
        intent.setPackage(getPackageName());
        startActivity(intent);
    }

    protected void exitActivity() {
        finish();
    }


}
