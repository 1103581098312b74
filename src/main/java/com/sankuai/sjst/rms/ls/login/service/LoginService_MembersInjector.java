/*
 * Fills the three package-private dependency fields of a LoginService from Providers.
 * injectMembers sets all three in one call and rejects a null instance, while each static inject
 * method sets a single field on its own. The providers are stored at construction and called on
 * every injection, so each call takes whatever its provider returns at that moment.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginService_MembersInjector implements MembersInjector<LoginService> {
    private final Provider<ControlService> controlServiceProvider;
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<UserDao> userDaoProvider;

    public LoginService_MembersInjector(Provider<ControlService> controlServiceProvider, Provider<AccountService> accountServiceProvider, Provider<UserDao> userDaoProvider) {
        // These null checks are plain asserts, so they run only when assertions are enabled in the
        // JVM.
        assert controlServiceProvider != null;
        this.controlServiceProvider = controlServiceProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
    }

    public static MembersInjector<LoginService> create(Provider<ControlService> controlServiceProvider, Provider<AccountService> accountServiceProvider, Provider<UserDao> userDaoProvider) {
        return new LoginService_MembersInjector(controlServiceProvider, accountServiceProvider, userDaoProvider);
    }

    @Override
    public void injectMembers(LoginService instance) {
        // A null target throws NullPointerException with a clear message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.controlService = this.controlServiceProvider.get();
            instance.accountService = this.accountServiceProvider.get();
            instance.userDao = this.userDaoProvider.get();
        }
    }

    public static void injectControlService(LoginService instance, Provider<ControlService> controlServiceProvider) {
        instance.controlService = controlServiceProvider.get();
    }

    public static void injectAccountService(LoginService instance, Provider<AccountService> accountServiceProvider) {
        instance.accountService = accountServiceProvider.get();
    }

    public static void injectUserDao(LoginService instance, Provider<UserDao> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }
}
