/*
 * Supplies StorageContextListener instances to Dagger. Each get builds a new listener with its
 * no-argument constructor, then runs the members injector over it. This factory itself keeps no
 * instance, so each get returns a new listener even though the class is marked @Singleton.
 */
package com.sankuai.sjst.rms.ls.common.storage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StorageContextListener_Factory implements Factory<StorageContextListener> {
    private final MembersInjector<StorageContextListener> storageContextListenerMembersInjector;

    public StorageContextListener_Factory(
            MembersInjector<StorageContextListener> storageContextListenerMembersInjector) {
        this.storageContextListenerMembersInjector = storageContextListenerMembersInjector;
    }

    @Override
    public StorageContextListener get() {
        // The injector fills any injected members before the listener is handed out.
        return MembersInjectors.injectMembers(
                storageContextListenerMembersInjector, new StorageContextListener());
    }

    public static Factory<StorageContextListener> create(
            MembersInjector<StorageContextListener> storageContextListenerMembersInjector) {
        return new StorageContextListener_Factory(storageContextListenerMembersInjector);
    }
}
