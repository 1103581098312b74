/*
 * Dagger factory that builds MsgSendHelper through its no-argument constructor and then fills its
 * injected fields with the members injector it holds.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgSendHelper_Factory implements Factory<MsgSendHelper> {
    private final MembersInjector<MsgSendHelper> msgSendHelperMembersInjector;

    public MsgSendHelper_Factory(MembersInjector<MsgSendHelper> msgSendHelperMembersInjector) {
        assert msgSendHelperMembersInjector != null;
        this.msgSendHelperMembersInjector = msgSendHelperMembersInjector;
    }

    @Override
    public MsgSendHelper get() {
        // Injection runs right after construction, so each instance handed out already has both
        // senders set.
        return MembersInjectors.injectMembers(msgSendHelperMembersInjector, new MsgSendHelper());
    }

    public static Factory<MsgSendHelper> create(MembersInjector<MsgSendHelper> msgSendHelperMembersInjector) {
        return new MsgSendHelper_Factory(msgSendHelperMembersInjector);
    }
}
