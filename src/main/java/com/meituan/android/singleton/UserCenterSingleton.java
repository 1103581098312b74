package com.meituan.android.singleton;

import com.meituan.passport.UserCenter;

/**
 * The app's UserCenter, bound to the application context on first use.
 */
public class UserCenterSingleton {
    private static final LazySingletonProvider<UserCenter> provider = new LazySingletonProvider<UserCenter>() {
        @Override
        protected UserCenter createInstance() {
            return UserCenter.getInstance(ContextSingleton.getInstance());
        }
    };

    public static UserCenter getInstance() {
        return provider.get();
    }
}
