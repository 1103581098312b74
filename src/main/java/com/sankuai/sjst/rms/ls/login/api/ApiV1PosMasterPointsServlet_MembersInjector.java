/*
 * Sets the masterPosInfoController field of ApiV1PosMasterPointsServlet to a Lazy over a
 * MasterPosInfoController provider. Nothing is created until the servlet first calls get() on that
 * Lazy.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosMasterPointsServlet_MembersInjector implements MembersInjector<ApiV1PosMasterPointsServlet> {
    private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

    public ApiV1PosMasterPointsServlet_MembersInjector(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {

        assert masterPosInfoControllerProvider != null;
        this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
    }

    public static MembersInjector<ApiV1PosMasterPointsServlet> create(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        return new ApiV1PosMasterPointsServlet_MembersInjector(masterPosInfoControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1PosMasterPointsServlet instance) {
        // A null servlet is rejected with a NullPointerException before the field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DoubleCheck.lazy remembers the first controller the provider yields and returns it on
        // every later get(), synchronizing the first call across threads.
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }

    /**
     * Performs the same write without checking instance for null.
     */
    public static void injectMasterPosInfoController(ApiV1PosMasterPointsServlet instance, Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }
}
