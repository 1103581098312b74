/*
 * Dagger factory that gives out OfflineAccountDao instances. Each one is made with the empty
 * constructor and passed through the supplied members injector before it is returned, and every
 * get call builds a new DAO.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OfflineAccountDao_Factory implements Factory<OfflineAccountDao> {

    private final MembersInjector<OfflineAccountDao> offlineAccountDaoMembersInjector;

    public OfflineAccountDao_Factory(MembersInjector<OfflineAccountDao> offlineAccountDaoMembersInjector) {
        assert offlineAccountDaoMembersInjector != null;
        this.offlineAccountDaoMembersInjector = offlineAccountDaoMembersInjector;
    }

    @Override
    public OfflineAccountDao get() {
        return MembersInjectors.injectMembers(offlineAccountDaoMembersInjector, new OfflineAccountDao());
    }

    public static Factory<OfflineAccountDao> create(MembersInjector<OfflineAccountDao> offlineAccountDaoMembersInjector) {
        return new OfflineAccountDao_Factory(offlineAccountDaoMembersInjector);
    }
}
