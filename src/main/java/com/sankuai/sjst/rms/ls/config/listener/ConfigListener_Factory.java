/*
 * Creates ConfigListener instances by calling the no-argument constructor and then passing the new
 * object through the stored members injector. That injector fills the Lazy service fields, so each
 * listener returned by get() is already wired.
 */
package com.sankuai.sjst.rms.ls.config.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfigListener_Factory implements Factory<ConfigListener> {

    private final MembersInjector<ConfigListener> configListenerMembersInjector;

    public ConfigListener_Factory(MembersInjector<ConfigListener> configListenerMembersInjector) {
        // The assert only runs when assertions are enabled with -ea; otherwise a null injector
        // fails later, inside get().
        assert configListenerMembersInjector != null;
        this.configListenerMembersInjector = configListenerMembersInjector;
    }

    @Override
    public ConfigListener get() {
        return MembersInjectors.injectMembers(
                configListenerMembersInjector, new ConfigListener());
    }

    public static Factory<ConfigListener> create(MembersInjector<ConfigListener> configListenerMembersInjector) {
        return new ConfigListener_Factory(configListenerMembersInjector);
    }
}
