/*
 * Assigns VipRemote.cloudApi from a Provider of CloudApi, querying the provider once per injected
 * object. This is the injector type that VipRemote_Factory applies after constructing an instance.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRemote_MembersInjector implements MembersInjector<VipRemote> {
    private final Provider<CloudApi> cloudApiProvider;

    public VipRemote_MembersInjector(Provider<CloudApi> cloudApiProvider) {
        // The check runs only when the JVM has assertions enabled; otherwise a null provider fails
        // later, at injection.
        assert cloudApiProvider != null;
        this.cloudApiProvider = cloudApiProvider;
    }

    public static MembersInjector<VipRemote> create(Provider<CloudApi> cloudApiProvider) {
        return new VipRemote_MembersInjector(cloudApiProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VipRemote vipRemote) {
        if (vipRemote == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        vipRemote.cloudApi = this.cloudApiProvider.get();
    }

    public static void injectCloudApi(VipRemote vipRemote, Provider<CloudApi> cloudApiProvider) {
        vipRemote.cloudApi = cloudApiProvider.get();
    }
}
