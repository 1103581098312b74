/*
 * Sets the cloudApiService field of a QrCodeRemote from a CloudApi provider. The factory relies on
 * injectMembers after construction, and the static helper makes the same assignment from a
 * provider the caller passes in.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeRemote_MembersInjector implements MembersInjector<QrCodeRemote> {
    /**
     * Read on every injection, not once, so whether instances share a CloudApi depends on how this
     * provider is scoped.
     */
    private final Provider<CloudApi> cloudApiServiceProvider;

    public QrCodeRemote_MembersInjector(Provider<CloudApi> cloudApiServiceProvider) {
        assert cloudApiServiceProvider != null;
        this.cloudApiServiceProvider = cloudApiServiceProvider;
    }

    public static MembersInjector<QrCodeRemote> create(Provider<CloudApi> cloudApiServiceProvider) {
        return new QrCodeRemote_MembersInjector(cloudApiServiceProvider);
    }

    @Override
    public void injectMembers(QrCodeRemote instance) {
        // A null target is rejected with a message, before any field write is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cloudApiService = (CloudApi)this.cloudApiServiceProvider.get();
        }
    }

    /**
     * This path skips the explicit null check, so a null instance fails on the field access
     * itself.
     */
    public static void injectCloudApiService(QrCodeRemote instance, Provider<CloudApi> cloudApiServiceProvider) {
        instance.cloudApiService = (CloudApi)cloudApiServiceProvider.get();
    }
}
