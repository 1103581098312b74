/*
 * Creates ConfigMsgHandler instances by calling the constructor, which starts the background loop,
 * and then passing the object through the members injector. The injector then sets
 * configServiceFacade on it. Each get() call builds a new handler, and so starts one more loop
 * thread.
 */
package com.sankuai.sjst.rms.ls.config.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigMsgHandler_Factory implements Factory<ConfigMsgHandler> {

    private final MembersInjector<ConfigMsgHandler> configMsgHandlerMembersInjector;

    public ConfigMsgHandler_Factory(MembersInjector<ConfigMsgHandler> configMsgHandlerMembersInjector) {
        // The assert only runs when assertions are enabled with -ea.
        assert configMsgHandlerMembersInjector != null;
        this.configMsgHandlerMembersInjector = configMsgHandlerMembersInjector;
    }

    @Override
    public ConfigMsgHandler get() {
        // Injection happens after construction, so the loop started in the constructor may already
        // be running before configServiceFacade is set.
        return MembersInjectors.injectMembers(
                configMsgHandlerMembersInjector, new ConfigMsgHandler());
    }

    public static Factory<ConfigMsgHandler> create(MembersInjector<ConfigMsgHandler> configMsgHandlerMembersInjector) {
        return new ConfigMsgHandler_Factory(configMsgHandlerMembersInjector);
    }
}
