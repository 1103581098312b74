/*
 * Fills the five dependency fields of an existing LoginManager from Dagger providers: the event
 * service, login service, account service, push sender and control service. The component builds
 * it through create, passing one provider per field, and then calls injectMembers on each
 * LoginManager it hands out. The static inject methods set one field at a time for callers that
 * hold a single provider. The only state kept is the final provider references, so one injector
 * can serve many instances.
 */
package com.sankuai.sjst.rms.ls.login.manager;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.login.service.AccountService;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LoginService;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManager_MembersInjector implements MembersInjector<LoginManager> {

    /**
     * Each provider is fixed at construction and read on every injection, so a provider that
     * returns a new object per get gives each LoginManager its own copy.
     */
    private final Provider<IEventService> eventServiceProvider;

    private final Provider<LoginService> loginServiceProvider;

    private final Provider<AccountService> accountServiceProvider;

    private final Provider<PushSender> pushSenderProvider;

    private final Provider<ControlService> controlServiceProvider;

    public LoginManager_MembersInjector(Provider<IEventService> eventServiceProvider, Provider<LoginService> loginServiceProvider,
            Provider<AccountService> accountServiceProvider, Provider<PushSender> pushSenderProvider, Provider<ControlService> controlServiceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException inside injectMembers.
        assert eventServiceProvider != null;
        this.eventServiceProvider = eventServiceProvider;
        assert loginServiceProvider != null;
        this.loginServiceProvider = loginServiceProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert pushSenderProvider != null;
        this.pushSenderProvider = pushSenderProvider;
        assert controlServiceProvider != null;
        this.controlServiceProvider = controlServiceProvider;
    }

    public static MembersInjector<LoginManager> create(Provider<IEventService> eventServiceProvider,
                                                       Provider<LoginService> loginServiceProvider,
                                                       Provider<AccountService> accountServiceProvider,
                                                       Provider<PushSender> pushSenderProvider,
                                                       Provider<ControlService> controlServiceProvider) {
        return new LoginManager_MembersInjector(eventServiceProvider,
                loginServiceProvider,
                accountServiceProvider,
                pushSenderProvider,
                controlServiceProvider);
    }

    /**
     * Rejects a null instance before asking any provider, then calls get on the five providers in
     * field order. If a provider throws, the earlier fields are already set and the later ones are
     * left untouched.
     */
    @Override
    public void injectMembers(LoginManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventService = eventServiceProvider.get();
            instance.loginService = loginServiceProvider.get();
            instance.accountService = accountServiceProvider.get();
            instance.pushSender = pushSenderProvider.get();
            instance.controlService = controlServiceProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these single-field setters do not check instance for null: the
     * provider's get still runs, and then the assignment throws a NullPointerException.
     */
    public static void injectEventService(LoginManager instance, Provider<IEventService> eventServiceProvider) {
        instance.eventService = eventServiceProvider.get();
    }

    public static void injectLoginService(LoginManager instance, Provider<LoginService> loginServiceProvider) {
        instance.loginService = loginServiceProvider.get();
    }

    public static void injectAccountService(LoginManager instance, Provider<AccountService> accountServiceProvider) {
        instance.accountService = accountServiceProvider.get();
    }

    public static void injectPushSender(LoginManager instance, Provider<PushSender> pushSenderProvider) {
        instance.pushSender = pushSenderProvider.get();
    }

    public static void injectControlService(LoginManager instance, Provider<ControlService> controlServiceProvider) {
        instance.controlService = controlServiceProvider.get();
    }
}
