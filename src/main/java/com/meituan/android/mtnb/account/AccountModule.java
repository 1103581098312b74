/*
 * Registers the "account" module's commands: "login" and "logout" are bound to classes that
 * subclasses supply, and "getUserInfo" is always bound to GetUserInfoHandler.
 */
package com.meituan.android.mtnb.account;

import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.mtnb.CommandModule;

public abstract class AccountModule extends CommandModule {
    public AccountModule() throws Exception {
    }

    @Override
    protected String getModuleName() {
        return "account";
    }

    @Override
    protected void registerCommands() throws Exception {
        registerCommand("login", getLoginClass());
        registerCommand("logout", getLogoutClass());
        registerCommand("getUserInfo", GetUserInfoHandler.class);
    }

    /**
     * Subclasses return the command class bound to "login" in registerCommands; "logout" is bound
     * the same way through getLogoutClass.
     */
    protected abstract Class<? extends JsCommand> getLoginClass();

    protected abstract Class<? extends JsCommand> getLogoutClass();
}
