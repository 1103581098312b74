/*
 * Fills the masterPosInfoController field of ApiV1PosAppRecommandUrlServlet with a Lazy built from
 * the held Provider. The controller is not created until the servlet first calls get().
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosAppRecommandUrlServlet_MembersInjector implements MembersInjector<ApiV1PosAppRecommandUrlServlet> {
    private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

    public ApiV1PosAppRecommandUrlServlet_MembersInjector(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {

        assert masterPosInfoControllerProvider != null;
        this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
    }

    public static MembersInjector<ApiV1PosAppRecommandUrlServlet> create(Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        return new ApiV1PosAppRecommandUrlServlet_MembersInjector(masterPosInfoControllerProvider);
    }

    @Override
    public void injectMembers(ApiV1PosAppRecommandUrlServlet instance) {
        // Rejects a null target with a NullPointerException before writing anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Lazy returns one cached controller after its first get().
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }

    /**
     * Static variant of the same write, taking the provider as an argument and doing no null check
     * on the instance.
     */
    public static void injectMasterPosInfoController(ApiV1PosAppRecommandUrlServlet instance, Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
        instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
    }
}
