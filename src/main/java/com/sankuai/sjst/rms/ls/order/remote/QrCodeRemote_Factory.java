/*
 * Supplies QrCodeRemote objects to Dagger: each get call builds a new instance with the
 * no-argument constructor and passes it through the stored members injector, which sets its
 * injected fields before the object is returned.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QrCodeRemote_Factory implements Factory<QrCodeRemote> {
    private final MembersInjector<QrCodeRemote> qrCodeRemoteMembersInjector;

    public QrCodeRemote_Factory(MembersInjector<QrCodeRemote> qrCodeRemoteMembersInjector) {
        // The assert only runs when the JVM has assertions enabled.
        assert qrCodeRemoteMembersInjector != null;
        this.qrCodeRemoteMembersInjector = qrCodeRemoteMembersInjector;
    }

    @Override
    public QrCodeRemote get() {
        // Nothing is cached here, so every call yields a separate instance.
        return (QrCodeRemote) MembersInjectors.injectMembers(this.qrCodeRemoteMembersInjector, new QrCodeRemote());
    }

    public static Factory<QrCodeRemote> create(MembersInjector<QrCodeRemote> qrCodeRemoteMembersInjector) {
        return new QrCodeRemote_Factory(qrCodeRemoteMembersInjector);
    }
}
