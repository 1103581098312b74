/*
 * Presents the UserCenter's login state as a SessionInfo; each getter reads UserCenter when it is
 * called, so the values follow login and logout.
 */
package com.meituan.android.singleton;

import com.meituan.passport.UserCenter;
import com.sankuai.model.SessionInfo;

/**
 * UserCenter 提供的信息与 SessionInfo 的映射.
 */
public class UserInfoSingleton {

    private static final LazySingletonProvider<SessionInfo> provider = new LazySingletonProvider<SessionInfo>() {
        @Override
        protected SessionInfo createInstance() {
            return createUserInfo(UserCenterSingleton.getInstance());
        }
    };

    private static SessionInfo createUserInfo(final UserCenter userCenter) {
        SessionInfo _userInfo = new SessionInfo() {

            @Override
            public long getExpiry() {
                // Logged in, this returns the current user's id; logged out, it returns -1.
                return userCenter.isLogin() ? userCenter.getUser().id : -1l;
            }

            @Override
            public String getToken() {
                // An empty string stands for no token when logged out.
                return userCenter.isLogin() ? userCenter.getUser().token : "";
            }

        };
        return _userInfo;
    }

    public static SessionInfo getInstance() {
        return provider.get();
    }
}
