/*
 * Registers the core commands under group "basic" and module "core". init runs CheckAuthHandler,
 * delay runs DelayHandler, getUA runs DeviceInfoHandler and checkVersion runs
 * PluginVersionChecker, while the webviewInit class comes from the subclass.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.mtnb.CommandModule;

public abstract class CoreModule extends CommandModule {

    public CoreModule() throws Exception {
    }

    @Override
    protected String getModuleName() {
        return "core";
    }

    @Override
    protected String getGroupName() {
        return "basic";
    }

    @Override
    protected String getVersion() {
        return "0.0.1";
    }

    @Override
    protected void registerCommands() throws Exception {
        registerCommand("init", CheckAuthHandler.class);
        registerCommand("delay", DelayHandler.class);
        registerCommand("webviewInit", getWebViewInitClass());
        registerCommand("getUA", DeviceInfoHandler.class);
        registerCommand("checkVersion", PluginVersionChecker.class);
    }

    /**
     * Subclasses return the command class bound to "webviewInit".
     */
    protected abstract Class<? extends JsCommand> getWebViewInitClass();
}
