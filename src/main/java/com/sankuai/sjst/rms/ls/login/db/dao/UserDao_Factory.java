/*
 * Supplies UserDao objects for Dagger: each get call constructs a new UserDao and runs the stored
 * members injector on it before returning it, and create only wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.login.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDao_Factory implements Factory<UserDao> {

    private final MembersInjector<UserDao> userDaoMembersInjector;

    public UserDao_Factory(MembersInjector<UserDao> userDaoMembersInjector) {
        // This check runs only when assertions are enabled at runtime.
        assert userDaoMembersInjector != null;
        this.userDaoMembersInjector = userDaoMembersInjector;
    }

    @Override
    public UserDao get() {
        return
                MembersInjectors.injectMembers(
                        userDaoMembersInjector, new UserDao());
    }

    public static Factory<UserDao> create(MembersInjector<UserDao> userDaoMembersInjector) {
        return new UserDao_Factory(userDaoMembersInjector);
    }
}
