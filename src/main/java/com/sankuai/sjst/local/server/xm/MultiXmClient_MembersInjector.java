/*
 * Dagger members injector that fills MultiXmClient.userDao with a fresh value from the XmUserDao
 * provider on each call. injectMembers rejects a null instance with NullPointerException. The
 * static injectUserDao performs the same assignment for a given provider without that check.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.sjst.local.server.xm.db.XmUserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiXmClient_MembersInjector implements MembersInjector<MultiXmClient> {
    private final Provider<XmUserDao> userDaoProvider;

    public MultiXmClient_MembersInjector(Provider<XmUserDao> userDaoProvider) {
        this.userDaoProvider = userDaoProvider;
    }

    public static MembersInjector<MultiXmClient> create(Provider<XmUserDao> userDaoProvider) {
        return new MultiXmClient_MembersInjector(userDaoProvider);
    }

    @Override
    public void injectMembers(MultiXmClient instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userDao = userDaoProvider.get();
    }

    public static void injectUserDao(MultiXmClient instance, Provider<XmUserDao> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }
}
