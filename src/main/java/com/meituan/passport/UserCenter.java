package com.meituan.passport;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.passport.pojo.LogoutInfo;
import com.meituan.passport.pojo.User;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The signed-in user of the app: kept (as JSON) in the app's preferences across starts, with a
 * stream of login events (login, logout, cancel, update) for whoever must follow the session.
 */
public class UserCenter {

    private static final String PREFS = "com.meituan.passport.user";
    private static final String KEY_USER = "user";
    private static final String KEY_LOGIN_TYPE = "login_type";

    private static UserCenter instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private User user;

    /**
     * Every login event is pushed here; SessionManager2 pushes the token updates itself.
     */
    final PublishSubject<LoginEvent> eventPublishSubject = PublishSubject.create();

    private UserCenter(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_USER, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                user = gson.fromJson(json, User.class);
            } catch (RuntimeException e) {
                user = null;
            }
        }
    }

    public static synchronized UserCenter getInstance(Context context) {
        if (instance == null) {
            instance = new UserCenter(context);
        }
        return instance;
    }

    public synchronized User getUser() {
        return user;
    }

    /**
     * -1 when nobody is signed in.
     */
    public synchronized long getUserId() {
        return user != null ? user.id : -1L;
    }

    public synchronized boolean isLogin() {
        return user != null && !TextUtils.isEmpty(user.token);
    }

    public Observable<LoginEvent> loginEventObservable() {
        return eventPublishSubject;
    }

    /**
     * Stores the user signed in by the given login type and tells the followers.
     */
    public void loginSuccess(User user, int loginType) {
        synchronized (this) {
            this.user = user;
            preferences.edit().putString(KEY_USER, gson.toJson(user)).putInt(KEY_LOGIN_TYPE, loginType).apply();
        }
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.login, user));
    }

    /**
     * The sign-in page was left without signing in.
     */
    public void loginCancel() {
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.cancel, null));
    }

    /**
     * Replaces the stored user's data (e.g. a new avatar or token) while the session goes on.
     */
    public void updateUserInfo(User user) {
        synchronized (this) {
            if (this.user == null || user == null) {
                return;
            }
            this.user = user;
            preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
        }
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.update, user));
    }

    /**
     * Signs out without the user asking (e.g. the account signed in on too many devices). A token
     * given must be the current user's, else nothing happens; null means the current user.
     */
    public void negativeLogout(LogoutInfo logoutInfo, String token) {
        User old;
        synchronized (this) {
            old = user;
            if (old == null || (token != null && !TextUtils.equals(token, old.token))) {
                return;
            }
            user = null;
            preferences.edit().remove(KEY_USER).remove(KEY_LOGIN_TYPE).apply();
        }
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.logout, old));
    }

    public enum LoginEventType {
        login, logout, cancel, update
    }

    public static class LoginEvent {
        public final LoginEventType type;
        public final User user;

        public LoginEvent(LoginEventType type, User user) {
            this.type = type;
            this.user = user;
        }
    }
}
