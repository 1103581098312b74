/*
 * Registers a single command, "send", backed by SendHandler, in a command module identified as
 * group "basic", module "proxy", version "0.0.1".
 */
package com.meituan.android.mtnb.basicBusiness.proxy;

import com.meituan.android.mtnb.CommandModule;

public class SendPlugin extends CommandModule {

    public SendPlugin() throws Exception {
    }

    @Override
    protected void registerCommands() throws Exception {
        registerCommand("send",SendHandler.class);
    }

    @Override
    protected String getModuleName() {
        return "proxy";
    }

     @Override
    protected String getGroupName() {
        return "basic";
    }

    @Override
    protected String getVersion() {
        return "0.0.1";
    }
}
