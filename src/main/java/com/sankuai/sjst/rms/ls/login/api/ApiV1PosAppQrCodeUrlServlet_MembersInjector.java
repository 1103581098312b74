/*
 * Gives an ApiV1PosAppQrCodeUrlServlet its masterPosInfoController field as a Lazy around a
 * MasterPosInfoController provider. Creating the controller waits until the servlet's doGet first
 * calls get().
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosAppQrCodeUrlServlet_MembersInjector implements MembersInjector<ApiV1PosAppQrCodeUrlServlet> {
    private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

    public ApiV1PosAppQrCodeUrlServlet_MembersInjector(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {

        assert masterPosInfoControllerProvider != null;
        this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
    }

    public static MembersInjector<ApiV1PosAppQrCodeUrlServlet> create(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        return new ApiV1PosAppQrCodeUrlServlet_MembersInjector(masterPosInfoControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1PosAppQrCodeUrlServlet instance) {
        // Rejects a null servlet with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DoubleCheck.lazy caches the first value the provider returns and hands back that same
        // instance on later get() calls. It locks so that two threads racing on the first call do
        // not each keep a separate value.
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }

    public static void injectMasterPosInfoController(ApiV1PosAppQrCodeUrlServlet instance, Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }
}
