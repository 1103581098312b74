package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.login.api.MasterPosInfoController
 */
public final class MasterPosInfoController_Factory implements Factory<MasterPosInfoController> {
  private final MembersInjector<MasterPosInfoController> masterPosInfoControllerMembersInjector;

  public MasterPosInfoController_Factory(MembersInjector<MasterPosInfoController> masterPosInfoControllerMembersInjector) {
    assert masterPosInfoControllerMembersInjector != null;
    this.masterPosInfoControllerMembersInjector = masterPosInfoControllerMembersInjector;
  }

  @Override
  public MasterPosInfoController get() {
    return MembersInjectors.injectMembers(masterPosInfoControllerMembersInjector, new MasterPosInfoController());
  }

  public static Factory<MasterPosInfoController> create(MembersInjector<MasterPosInfoController> masterPosInfoControllerMembersInjector) {
    return new MasterPosInfoController_Factory(masterPosInfoControllerMembersInjector);
  }
}
