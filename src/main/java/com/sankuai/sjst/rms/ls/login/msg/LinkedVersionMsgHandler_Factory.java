/*
 * Dagger factory that builds a LinkedVersionMsgHandler with its no-argument constructor and then
 * fills its injected fields through the members injector given to create.
 */
package com.sankuai.sjst.rms.ls.login.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LinkedVersionMsgHandler_Factory implements Factory<LinkedVersionMsgHandler> {

    private final MembersInjector<LinkedVersionMsgHandler> linkedVersionMsgHandlerMembersInjector;

    public LinkedVersionMsgHandler_Factory(MembersInjector<LinkedVersionMsgHandler> linkedVersionMsgHandlerMembersInjector) {
        assert linkedVersionMsgHandlerMembersInjector != null;
        this.linkedVersionMsgHandlerMembersInjector = linkedVersionMsgHandlerMembersInjector;
    }

    /**
     * Each call constructs a fresh handler and returns it after injection; reuse as a single
     * instance has to come from whatever caches this factory's result.
     */
    @Override
    public LinkedVersionMsgHandler get() {
        return MembersInjectors.injectMembers(linkedVersionMsgHandlerMembersInjector, new LinkedVersionMsgHandler());
    }

    public static Factory<LinkedVersionMsgHandler> create(
            MembersInjector<LinkedVersionMsgHandler> linkedVersionMsgHandlerMembersInjector) {
        return new LinkedVersionMsgHandler_Factory(linkedVersionMsgHandlerMembersInjector);
    }
}
