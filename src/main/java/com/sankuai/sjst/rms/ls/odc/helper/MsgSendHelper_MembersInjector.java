/*
 * Dagger members injector that fills MsgSendHelper's two sender fields from their providers. The
 * factory calls it after construction; the static methods set a single field each.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgSendHelper_MembersInjector implements MembersInjector<MsgSendHelper> {
    private final Provider<PushSender> pushSenderProvider;

    private final Provider<MsgCenterSender> msgCenterSenderProvider;

    public MsgSendHelper_MembersInjector(Provider<PushSender> pushSenderProvider, Provider<MsgCenterSender> msgCenterSenderProvider) {
        assert pushSenderProvider != null;
        this.pushSenderProvider = pushSenderProvider;
        assert msgCenterSenderProvider != null;
        this.msgCenterSenderProvider = msgCenterSenderProvider;
    }

    public static MembersInjector<MsgSendHelper> create(Provider<PushSender> pushSenderProvider, Provider<MsgCenterSender> msgCenterSenderProvider) {
        return new MsgSendHelper_MembersInjector(pushSenderProvider, msgCenterSenderProvider);
    }

    @Override
    public void injectMembers(MsgSendHelper instance) {
        // Rejects null early with a clear message, not a failure on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether instances share senders depends on how
        // those providers are scoped.
        instance.pushSender = pushSenderProvider.get();
        instance.msgCenterSender = msgCenterSenderProvider.get();
    }

    /**
     * Sets just the push sender; unlike injectMembers, it has no null check on the instance.
     */
    public static void injectPushSender(MsgSendHelper instance, Provider<PushSender> pushSenderProvider) {
        instance.pushSender = pushSenderProvider.get();
    }

    public static void injectMsgCenterSender(MsgSendHelper instance, Provider<MsgCenterSender> msgCenterSenderProvider) {
        instance.msgCenterSender = msgCenterSenderProvider.get();
    }
}
