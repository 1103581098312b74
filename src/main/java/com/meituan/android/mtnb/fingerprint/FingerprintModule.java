/*
 * Declares a command module named "fingerprint" in group "basic", whose only command,
 * "getFingerprint", is handled by FingerprintHandler.
 */
package com.meituan.android.mtnb.fingerprint;

import com.meituan.android.mtnb.CommandModule;

public class FingerprintModule extends CommandModule {
    /**
     * The constructor is declared to throw Exception, so creating the module requires handling it.
     */
    public FingerprintModule() throws Exception {
        super();
    }


    @Override
    protected void registerCommands() throws Exception {
        registerCommand("getFingerprint",FingerprintHandler.class);
    }

    @Override
    protected String getModuleName() {
        return "fingerprint";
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
