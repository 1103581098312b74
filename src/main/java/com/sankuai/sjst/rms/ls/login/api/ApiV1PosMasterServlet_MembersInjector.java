/*
 * Injects ApiV1PosMasterServlet's masterPosInfoController field with a Lazy wrapping the held
 * Provider. The controller is not created until the servlet's doGet first calls get().
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosMasterServlet_MembersInjector implements MembersInjector<ApiV1PosMasterServlet> {
    private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

    public ApiV1PosMasterServlet_MembersInjector(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {

        assert masterPosInfoControllerProvider != null;
        this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
    }

    public static MembersInjector<ApiV1PosMasterServlet> create(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        return new ApiV1PosMasterServlet_MembersInjector(masterPosInfoControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1PosMasterServlet instance) {
        // An explicit NullPointerException guards against injecting into a null servlet.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Lazy caches the first controller it gets from the provider and returns that one on
        // later calls.
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }

    /**
     * Same write as above, without the null guard.
     */
    public static void injectMasterPosInfoController(ApiV1PosMasterServlet instance, Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }
}
