/*
 * Dagger factory for SellingOffRemote: each get call constructs a new instance and passes it
 * through the members injector, so goodsSellingOffService is assigned before the object is handed
 * out.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SellingOffRemote_Factory implements Factory<SellingOffRemote> {
    private final MembersInjector<SellingOffRemote> sellingOffRemoteMembersInjector;

    public SellingOffRemote_Factory(MembersInjector<SellingOffRemote> sellingOffRemoteMembersInjector) {
        // Only enforced when assertions are enabled.
        assert sellingOffRemoteMembersInjector != null;
        this.sellingOffRemoteMembersInjector = sellingOffRemoteMembersInjector;
    }

    @Override
    public SellingOffRemote get() {
        // A separate SellingOffRemote is returned on each call.
        return (SellingOffRemote)MembersInjectors.injectMembers(this.sellingOffRemoteMembersInjector, new SellingOffRemote());
    }

    public static Factory<SellingOffRemote> create(MembersInjector<SellingOffRemote> sellingOffRemoteMembersInjector) {
        return new SellingOffRemote_Factory(sellingOffRemoteMembersInjector);
    }
}
