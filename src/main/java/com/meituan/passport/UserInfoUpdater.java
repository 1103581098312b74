/*
 * Refreshes the signed-in user's profile from the server and stores it through UserCenter.
 * refreshUserToken sends the current token on an IO thread and handles the results on the main
 * thread. It saves any returned user with the original token copied onto it, and passes client
 * errors to AccountErrorHandler while the calling activity is still alive. The singleton prefers
 * the application context.
 */
package com.meituan.passport;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.pojo.User;
import com.meituan.passport.utils.ApiUtils;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoUpdater {

    private static UserInfoUpdater instance;

    private final Context context;

    /**
     * The context from the first call is kept; contexts passed in later calls are ignored.
     */
    public synchronized static UserInfoUpdater getInstance(Context context) {

        if (instance == null) {
            instance = new UserInfoUpdater(context);
        }

        return instance;
    }


    private UserInfoUpdater(@NonNull Context context) {
        // The application context is preferred so that the long-lived singleton does not keep an
        // activity alive; the passed context is used only when no application context is
        // available.
        if (context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    public void updateUserInfo2(User user) {
        UserCenter.getInstance(context).updateUserInfo(user);
    }

    public void refreshUserToken(final Activity activity) {
        final UserCenter userCenter = UserCenter.getInstance(context);

        // Callers must check the login state first, because calling while signed out throws
        // IllegalStateException.
        if (!userCenter.isLogin()) {
            throw new IllegalStateException("User do not login");
        }

        final String token = userCenter.getUser().token;
        // Held weakly so that the pending request does not keep a closed activity from being
        // garbage-collected.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);

        ApiUtils.getUserApi()
                .updateUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException errors are handled; other throwables are dropped
                        // silently.
                        if (!(e instanceof ApiException)) {
                            return;
                        }

                        ApiException error = (ApiException) e;
                        Activity currentActivity = activityRef.get();
                        if (currentActivity == null) {
                            return;
                        }

                        int errorCode = error.code;
                        String errorMesssage = error.getMessage();
                        // Codes 401 to 405 are handled, and only if the activity is not finishing
                        // and the user is still signed in; for example, 401 qualifies, while 400
                        // and 406 do not.
                        if (errorCode > 400 && errorCode < 406
                                && !currentActivity.isFinishing()
                                && userCenter.isLogin()) {
                            AccountErrorHandler.getInstance().handleError(currentActivity, errorCode, errorMesssage);
                        }
                    }

                    @Override
                    public void onNext(Object user) {
                        saveUser((User) user);
                    }

                    public void saveUser(User user) {

                        if (user != null) {
                            // The token used for the request is put on the returned user before
                            // saving, so the stored user keeps that token.
                            user.token = token;
                            updateUserInfo2(user);
                        }
                    }
                });
    }
}
